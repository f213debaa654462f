/*
 * Pull-to-refresh header view for SmartRefreshLayout. It inflates a caller-supplied layout into
 * itself and shows a loading image on a white background. The three constructors chain down to one
 * that inflates the layout. The refresh layout then asks for its spinner style, view and finish
 * delay, and reports state changes to it. The drag, colour and animation callbacks do nothing.
 */
package com.obriren.lib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.obriren.lib.R;
import com.obriren.lib.image.ImageLoadUtil;

public class CustomRefreshHeader extends InternalAbstract implements RefreshHeader {

    private Context context;
    private ImageView headerImage;
    private RelativeLayout primaryLayout;

    public CustomRefreshHeader(Context context, @LayoutRes int layoutId) {
        this(context, null, layoutId);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, @LayoutRes int layoutId) {
        this(context, attrs, 0, layoutId);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, @LayoutRes int layoutId) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(layoutId);
    }

    private void initView( @LayoutRes int layoutId) {
        // The layout must contain views with ids header and primary, or the next lines dereference
        // null.
        View view = View.inflate(context, layoutId, this);
        headerImage = view.findViewById(R.id.header);
        primaryLayout = view.findViewById(R.id.primary);
        ImageLoadUtil.loadResourceImage(context,headerImage, R.mipmap.refresh_loading);
        primaryLayout.setBackgroundResource(R.color.white);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale tells the refresh layout to resize the header as it is pulled, rather than move
        // it.
        return SpinnerStyle.Scale;
    }

    @Override
    public View getView() {
        // The header is itself the view added to the refresh layout.
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int headerHeight, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The refresh layout keeps the header shown for 960 ms after a finish before closing it,
        // whatever the success flag.
        return 960;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Only these three states touch the image, and they make it visible. Nothing in this class
        // hides it, so other states leave it as it was.
        switch (newState){
            case PullDownToRefresh:
            case None:
            case Refreshing:
                headerImage.setVisibility(VISIBLE);
                break;
        }

    }
}
