/*
 * Abstract binding for one message list row. It exposes the row's root layout and holds the
 * bindable MessageMode, which subclasses set through setMode and read when binding the row's
 * texts.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.ui.mode.MessageMode;

public abstract class ItemMessageListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected MessageMode mMode;

    protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setMode(@Nullable MessageMode mode);
}
