/*
 * Declares the transfer-to-main-account screen's view fields and a bindable TransferInfoMode that
 * a subclass renders into the limit and fee ratio texts.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.ui.mode.TransferInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityTransferToMainAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView actionAll;
    @NonNull
    public final TextView actionCommitText;
    @NonNull
    public final EditText amount;
    @NonNull
    public final TextView transferLimitText;
    @NonNull
    public final TextView serviceFees;
    @NonNull
    public final TextView transferFeeRatioText;
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    @NonNull
    public final TextView transferNumber;
    @NonNull
    public final TextView totalNumber;

    /**
     * Arguments are positional and many share the TextView type, so a subclass must pass them in
     * exactly this order or views are swapped without any error. totalNumber comes before
     * transferNumber here, and scrollView is taken but not kept as a field.
     */
    protected ActivityTransferToMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountNumber, TextView actionAll, TextView actionCommit, EditText amount
        , TextView transferLimit, NestedScrollView scrollView, TextView serviceFees, TextView transferFeeRatio
        , IncludeSimpleTitleBinding includeTitle, TextView totalNumber, TextView transferNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.actionAll = actionAll;
        // Three parameters are stored under names with a Text suffix: actionCommit, transferLimit
        // and transferFeeRatio.
        this.actionCommitText = actionCommit;
        this.amount = amount;
        this.transferLimitText = transferLimit;
        this.serviceFees = serviceFees;
        this.transferFeeRatioText = transferFeeRatio;
        this.includeTitle = includeTitle;
        this.totalNumber = totalNumber;
        this.transferNumber = transferNumber;
    }

    /**
     * Set through setTransferInfo. Null is allowed and leaves the bound texts empty.
     */
    @Bindable
    protected TransferInfoMode mTransferInfo;

    public abstract void setTransferInfo(@Nullable TransferInfoMode TransferInfo);
}
