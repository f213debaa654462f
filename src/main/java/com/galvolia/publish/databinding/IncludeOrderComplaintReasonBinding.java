/*
 * Declares the binding for a complaint-reason layout with one bindable OrderDetailMode and no
 * exposed views; setMode is implemented by IncludeOrderComplaintReasonBindingImpl.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderComplaintReasonBinding extends ViewDataBinding {
    @Bindable
    protected OrderDetailMode mMode;

    protected IncludeOrderComplaintReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the mode and requests a rebind.
     */
    public abstract void setMode(@Nullable OrderDetailMode mode);
}
