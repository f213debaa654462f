/*
 * Declares a binding that exposes the layout's root linear layout, taken from mapped slot 0.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomBottomMenuViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout menuRoot;

    /**
     * _localFieldCount is 0 from the subclass because nothing is observed.
     */
    protected CustomBottomMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout menuRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuRoot = menuRoot;

    }

}
