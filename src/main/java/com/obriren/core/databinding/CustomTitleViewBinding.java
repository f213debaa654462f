/*
 * Declares a binding that exposes the layout's root relative layout, which comes from mapped slot
 * 0.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTitleViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleRoot;

    /**
     * The subclass passes 0 for _localFieldCount because there are no observed fields.
     */
    protected CustomTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleRoot = titleRoot;

    }

}
