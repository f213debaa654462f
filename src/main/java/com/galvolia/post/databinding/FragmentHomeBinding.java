/*
 * Abstract data-binding class for the home fragment layout. It exposes the search input and button
 * and the two text views showing today's count and price. Two container layouts are passed in but
 * kept only as constructor arguments.
 */
package com.galvolia.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

        @NonNull
        public final android.widget.TextView searchBtn;
        @NonNull
        public final android.widget.EditText searchEdit;
        @NonNull
        public final android.widget.TextView todayCount;
        @NonNull
        public final android.widget.TextView todayPrice;

    /**
     * Arguments come in alphabetical order: contentLayout, searchBtn, searchEdit, searchLayout,
     * todayCount, todayPrice. contentLayout and searchLayout are dropped, so the four stored views
     * are the only ones reachable.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView searchBtn
        , android.widget.EditText searchEdit
        , android.widget.RelativeLayout searchLayout
        , android.widget.TextView todayCount
        , android.widget.TextView todayPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBtn = searchBtn;
        this.searchEdit = searchEdit;
        this.todayCount = todayCount;
        this.todayPrice = todayPrice;
    }

}
