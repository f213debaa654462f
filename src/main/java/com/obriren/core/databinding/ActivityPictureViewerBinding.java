/*
 * Declares the binding for a layout with a progress bar, the included title bar's own binding and
 * a view pager. All three are final and set once in the constructor from views that a subclass has
 * already located.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPictureViewerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final IncludeSimpleTitleBinding includeSimpleTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount sets the size of the base class's table of observed fields. The subclass
     * passes 1, for the included title binding.
     */
    protected ActivityPictureViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressbar, IncludeSimpleTitleBinding includeSimpleTitle, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.includeSimpleTitle = includeSimpleTitle;
        this.viewPager = viewPager;

    }

}
