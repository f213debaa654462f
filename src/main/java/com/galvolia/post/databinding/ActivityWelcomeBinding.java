/*
 * Abstract data-binding class for the welcome layout, exposing the pager and the button image that
 * other code uses from the inflated tree.
 */
package com.galvolia.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

        @NonNull
        public final androidx.viewpager.widget.ViewPager mViewPage;
        @NonNull
        public final android.widget.ImageView openMainBtn;

    /**
     * emptyView1 and emptyView2 are accepted but not stored, so only mViewPage and openMainBtn are
     * reachable.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView1
        , View emptyView2
        , androidx.viewpager.widget.ViewPager mViewPage
        , android.widget.ImageView openMainBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mViewPage = mViewPage;
        this.openMainBtn = openMainBtn;
    }

}
