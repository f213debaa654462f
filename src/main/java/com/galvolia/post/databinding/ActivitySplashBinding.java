/*
 * Abstract data-binding class for the splash layout, exposing its root RelativeLayout and the
 * setService text view to the code that inflates it.
 */
package com.galvolia.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

        @NonNull
        public final android.widget.RelativeLayout rootLayout;
        @NonNull
        public final android.widget.TextView setService;

    /**
     * adLayout and container are passed in but not kept as fields, so only rootLayout and
     * setService are reachable.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView adLayout
        , android.widget.FrameLayout container
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView setService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.setService = setService;
    }

}
