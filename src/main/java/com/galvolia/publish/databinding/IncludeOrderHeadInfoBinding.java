/*
 * Declares the binding for an order head layout. It exposes countdownLayout, a
 * TimeRunBlackLinearLayout found by id, plus one bindable OrderDetailMode. The constructor keeps
 * the view as a final field, and IncludeOrderHeadInfoBindingImpl supplies it and implements
 * setMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;

public abstract class IncludeOrderHeadInfoBinding extends ViewDataBinding {
    @NonNull
    public final TimeRunBlackLinearLayout countdownLayout;

    @Bindable
    protected OrderDetailMode mMode;

    protected IncludeOrderHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimeRunBlackLinearLayout countdownLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownLayout = countdownLayout;
    }

    public abstract void setMode(@Nullable OrderDetailMode mode);
}
