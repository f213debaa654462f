/*
 * Declares the binding for an order contact layout. It exposes callButton and callLayout, found by
 * id, plus one bindable OrderDetailMode. The constructor stores the two views as final fields, and
 * IncludeOrderContactBindingImpl supplies them and implements setMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView callButton;

    @NonNull
    public final LinearLayout callLayout;

    @Bindable
    protected OrderDetailMode mMode;

    protected IncludeOrderContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView callButton
        , LinearLayout callLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.callLayout = callLayout;
    }

    /**
     * Both view fields are set once and never change; only mMode varies.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);
}
