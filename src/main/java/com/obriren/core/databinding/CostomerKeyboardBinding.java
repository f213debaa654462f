/*
 * Declares a binding exposing one linear layout, which the subclass takes from slot 0, the
 * layout's root.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CostomerKeyboardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout keyboardRoot;

    /**
     * The subclass passes 0 for _localFieldCount, because this layout observes no fields.
     */
    protected CostomerKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout keyboardRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardRoot = keyboardRoot;

    }

}
