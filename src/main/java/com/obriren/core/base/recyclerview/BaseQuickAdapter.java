/*
 * RecyclerView adapter that lays out rows from a data list with one item layout. One footer row
 * follows the items, and one empty row replaces them while the list is empty. Row counts and view
 * types come from the list size and from whether the footer and empty containers exist. Holders
 * for the footer and empty rows reuse those same container views, and item rows pass clicks to the
 * listener.
 */
package com.obriren.core.base.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One item layout over a data list, with footer views below the items and an empty view shown
 * alone while the list is empty. The list is held by reference; callers change it and then call
 * notifyDataSetChanged.
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Both view types differ from 0, the type used for data rows.
     */
    private static final int FOOTER_VIEW = 0x00000222;
    private static final int EMPTY_VIEW = 0x00000555;

    private int mLayoutResId;
    protected List mData;
    protected LayoutInflater mLayoutInflater;

    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId, List data) {
        // A null list becomes a new empty list, so mData is never null.
        this.mData = data == null ? new ArrayList() : data;
        this.mLayoutResId = layoutResId;
    }

    protected abstract void convert(BaseViewHolder helper, Object item);

    /**
     * 局部刷新（notifyItemChanged 带 payload 时调用）
     */
    protected void refreshItem(BaseViewHolder helper, int position, List payloads) {
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * 头部布局数量（本适配器不添加头部）
     */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            // All footers share one vertical LinearLayout, which counts as a single adapter row.
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            // The container size is taken from the first empty view only; later calls just swap
            // the child.
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(lp.width, lp.height));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mData.size() == 0;
    }

    @Override
    public int getItemCount() {
        // The empty row wins over the footer, so an empty list with an empty view gives 1 row.
        // Otherwise, 3 items and a footer give 4 rows.
        if (showEmpty()) {
            return 1;
        }
        return mData.size() + (mFooterLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        // With no header rows, position equals the data index. In the 4-row example, position 3 is
        // the footer.
        if (position < mData.size()) {
            return 0;
        }
        return FOOTER_VIEW;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is set here, so getItemView works only after a holder has been created.
        mLayoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == EMPTY_VIEW) {
            // The shared container is first removed from any earlier holder, because a view can
            // have only one parent and a new holder may be created for the same row type.
            return new BaseViewHolder(detach(mEmptyLayout));
        }
        if (viewType == FOOTER_VIEW) {
            return new BaseViewHolder(detach(mFooterLayout));
        }
        final BaseViewHolder holder = new BaseViewHolder(getItemView(mLayoutResId, parent));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it reflects later inserts and moves.
            // NO_POSITION, as for a row being removed, is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    private View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Footer and empty rows need no binding; only data rows reach convert.
        if (holder.getItemViewType() == 0) {
            convert(holder, mData.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads come from notifyItemChanged with a payload. Without them, or for footer and
        // empty rows, a full bind runs instead of refreshItem.
        if (payloads.isEmpty() || holder.getItemViewType() != 0) {
            onBindViewHolder(holder, position);
        } else {
            refreshItem(holder, position, payloads);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
