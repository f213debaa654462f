// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): holds one content view;
// a pull down with the content at its top refreshes, a pull up at its bottom loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Runs a small drag state machine over its first child: once past the touch slop, a pull down at
 * the top or up at the bottom moves the content by half the finger's travel, and lifting past 100
 * dp or 60 dp enters Refreshing or Loading and calls the listener. Unlike SmartRefreshLayout, it
 * draws no header or footer, never loads more by itself on reaching the bottom, and springs the
 * content back as the finger lifts instead of holding it open until finishRefresh or
 * finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    // 松手触发所需的拉动距离（dp），同原库头部、尾部的默认高度
    private static final int HEADER_HEIGHT = 100;
    private static final int FOOTER_HEIGHT = 60;
    // 内容随手指移动的比例
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    private final float mDensity;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableLoadMore;
    // setEnableLoadMore 调用过后，设置监听不再自动开启加载更多
    private boolean mManualLoadMore;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private float mTouchY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    private boolean isDragging() {
        return mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad;
    }

    /**
     * 记录按下位置；移动超过触摸阈值时，内容在顶部且向下拉则开始下拉刷新，内容在底部且向上拉则开始上拉加载
     */
    private boolean startDrag(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None) {
            float dy = ev.getY() - mTouchY;
            if (dy > mTouchSlop && mRefreshListener != null && !content.canScrollVertically(-1)) {
                mState = RefreshState.PullDownToRefresh;
            } else if (dy < -mTouchSlop && mEnableLoadMore && mLoadMoreListener != null && !content.canScrollVertically(1)) {
                mState = RefreshState.PullUpToLoad;
            }
            if (isDragging()) {
                mTouchY = ev.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return isDragging();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    float offset = (ev.getY() - mTouchY) * DRAG_RATE;
                    if (mState == RefreshState.PullDownToRefresh) {
                        content.setTranslationY(Math.max(offset, 0));
                    } else {
                        content.setTranslationY(Math.min(offset, 0));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging()) {
                    release(content, ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                break;
            default:
                startDrag(ev);
                break;
        }
        return true;
    }

    /**
     * 松手：拉够距离则进入刷新或加载状态并通知监听，内容弹回原位
     */
    private void release(View content, boolean up) {
        float offset = content.getTranslationY();
        content.animate().translationY(0).setDuration(250);
        if (up && mState == RefreshState.PullDownToRefresh && offset >= HEADER_HEIGHT * mDensity) {
            mState = RefreshState.Refreshing;
            mRefreshListener.onRefresh(this);
        } else if (up && mState == RefreshState.PullUpToLoad && -offset >= FOOTER_HEIGHT * mDensity) {
            mState = RefreshState.Loading;
            mLoadMoreListener.onLoadMore(this);
        } else {
            mState = RefreshState.None;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(content.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
    }
}
