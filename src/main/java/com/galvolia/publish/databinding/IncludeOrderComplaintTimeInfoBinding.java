/*
 * Declares the binding for a complaint time layout. It exposes timeLayout and handleTimeLayout for
 * outside code, plus one bindable OrderDetailMode. The constructor keeps the two layouts passed by
 * the subclass as final fields, and setMode is implemented by
 * IncludeOrderComplaintTimeInfoBindingImpl.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderComplaintTimeInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout handleTimeLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @Bindable
    protected OrderDetailMode mMode;

    protected IncludeOrderComplaintTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout handleTimeLayout
        , LinearLayout timeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handleTimeLayout = handleTimeLayout;
        this.timeLayout = timeLayout;
    }

    public abstract void setMode(@Nullable OrderDetailMode mode);
}
