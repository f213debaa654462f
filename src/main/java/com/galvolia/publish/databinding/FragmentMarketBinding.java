/*
 * Exposes the market screen's RecyclerView and SmartRefreshLayout as final fields set once by the
 * constructor. No bindable variable is declared.
 */
package com.galvolia.publish.databinding;

import android.view.View;

public abstract class FragmentMarketBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * A subclass passes the two views in this order after mapping them.
     */
    protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
