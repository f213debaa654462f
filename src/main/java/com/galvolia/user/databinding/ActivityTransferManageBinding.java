/*
 * Holds the transfer-manage screen's title include and two account TextViews, plus the bindable
 * mPayMode that a subclass writes into those views.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.ui.mode.UserPayMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityTransferManageBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final TextView acctNoText;
    @NonNull
    public final TextView acctRealNameText;

    /**
     * payLogo is accepted only to keep the fixed argument order and is not stored, so this class
     * offers no field for it.
     */
    protected ActivityTransferManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView payLogo, IncludeSimpleTitleBinding includeTitle
        , TextView acctNoText, TextView acctRealNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.acctNoText = acctNoText;
        this.acctRealNameText = acctRealNameText;
    }

    @Bindable
    protected UserPayMode mPayMode;

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setPayMode(@Nullable UserPayMode PayMode);
}
