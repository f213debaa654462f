/*
 * Renders a TransferInfoMode's transfer limit and service fee ratio into two TextViews and keeps
 * the included title binding current; the other views are only exposed as fields. setVariable with
 * BR.data, or setTransferInfo, stores the object, sets bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the object's lock, reads both strings when bit
 * 1 or 2 is set, then runs the title's pending bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.ui.mode.TransferInfoMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityTransferToMainAccountBindingImpl extends ActivityTransferToMainAccountBinding {

    /**
     * Slot 0 includes include_simple_title at slot 3. The size 12 must match the count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0: title binding, bit 1: transfer info, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{3}, new int[]{R.layout.include_simple_title});
        // Ids map to slots 4 to 11. Slots 1 and 2, the limit and fee ratio TextViews, have no
        // entry and are found through their binding tags, which is why their tags are cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.amount, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.actionAll, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.accountNumber, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.transferNumber, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.serviceFees, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.totalNumber, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.actionCommit, 11);
    }

    public ActivityTransferToMainAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTransferToMainAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 10 (id totalNumber)
        // comes before slot 8 (id transferNumber), slot 1 feeds transferLimit and slot 2 feeds
        // transferFeeRatio.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (EditText) bindings[5]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (IncludeSimpleTitleBinding) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.transferLimitText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transferFeeRatioText.setTag(null);
        setContainedBinding(includeTitle);
        setRootTag(root);
        // Starts with bit 2 set, so the first pass writes both texts even if no TransferInfoMode
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also counts, so a caller waiting on this binding waits
        // for both.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable data is handled and other ids return false. A value that is not a
        // TransferInfoMode throws ClassCastException.
        if (com.galvolia.user.BR.data == variableId) {
            setTransferInfo((TransferInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferInfo(@Nullable TransferInfoMode TransferInfo) {
        this.mTransferInfo = TransferInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying BR.data tells observers of this binding about the new object; the views update
        // on the scheduled rebind.
        notifyPropertyChanged(com.galvolia.user.BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags while holding the lock means a setTransferInfo during the pass
            // sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galvolia.user.ui.mode.TransferInfoMode transferInfo = mTransferInfo;
        java.lang.String transferInfoTransferServiceFeeRatio = null;
        java.lang.String transferInfoTransferLimit = null;

        // After setTransferInfo the flags are 0x2, and 0x2 & 0x6 = 2, so both strings are read. A
        // title change alone gives 0x1 & 0x6 = 0, and the texts keep their current values.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null TransferInfoMode leaves both strings null, so the two TextViews are set to
            // null text.
            if (transferInfo != null) {
                // read data.transferServiceFeeRatio
                transferInfoTransferServiceFeeRatio = transferInfo.getTransferServiceFeeRatio();
                // read data.transferLimit
                transferInfoTransferLimit = transferInfo.getTransferLimit();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.transferLimitText, transferInfoTransferLimit);
            TextViewBindingAdapter.setText(this.transferFeeRatioText, transferInfoTransferServiceFeeRatio);
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
