/*
 * Declares the binding for a pay-info layout. It exposes two views found by id, copyButton and
 * copyLayout, and one bindable item of type OrderDetailMode.OrderDetailsVOSBean. The constructor
 * fixes the views once, and the item is set through setItem, which
 * IncludeOrderBuyerPayInfoBindingImpl implements to store it and request a rebind.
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

public abstract class IncludeOrderBuyerPayInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyButton;

    @NonNull
    public final LinearLayout copyLayout;

    @Bindable
    protected OrderDetailMode.OrderDetailsVOSBean mItem;

    protected IncludeOrderBuyerPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyButton
        , LinearLayout copyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.copyLayout = copyLayout;
    }

    public abstract void setItem(@Nullable OrderDetailMode.OrderDetailsVOSBean item);
}
