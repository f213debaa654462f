/*
 * Abstract data-binding class for the main screen layout: it exposes the bottom menu and the view
 * pager, which a subclass finds in the inflated view tree and passes into this constructor.
 */
package com.galvolia.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

        @NonNull
        public final com.obriren.core.ui.custom.BottomMenuView bottomMenuView;
        @NonNull
        public final com.obriren.core.ui.custom.CustomViewPager viewPager;

    /**
     * The line view is accepted here but not stored in any field, so code using this binding can
     * reach only bottomMenuView and viewPager.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obriren.core.ui.custom.BottomMenuView bottomMenuView
        , View line
        , com.obriren.core.ui.custom.CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenuView = bottomMenuView;
        this.viewPager = viewPager;
    }

}
