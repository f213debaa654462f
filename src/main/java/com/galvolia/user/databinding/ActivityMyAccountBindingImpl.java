/*
 * Binds the account layout to a UserAccountMode and refreshes six amount texts from it.
 * mapBindings fills an 18-slot array, and the constructor casts those slots into the parent's
 * fields. mDirtyFlags records each change: setMode sets 0x2, invalidateAll sets 0x4, and a
 * whole-object title change sets 0x1. executeBindings snapshots and clears these bits under the
 * lock and rewrites the texts only for 0x2 or 0x4. After that it always lets the included title
 * run its own bindings.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds the one include, whose binding lands in slot 7. The size 18 must equal
        // the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {7},
            new int[] {R.layout.include_simple_title});
        // Views found by id fill slots 8 to 17. Slots 1 to 6, the amount texts, are found by their
        // binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferToMainAccount, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.tv1, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.llNumber1, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferRecords, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoExchangeRecords, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.tv2, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.llNumber2, 15);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferRecords2, 16);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoExchangeRecords2, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title, at local field id 0. The casts
        // follow the parent's parameter order. For example, slot 13 must be a LinearLayout for
        // exchangeRecordsLayout1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // The tags were needed only by mapBindings to locate these views, so they are cleared once
        // the slots are filled.
        this.jbAllowAmountText.setTag(null);
        this.jbFrozenAmountText.setTag(null);
        this.jbTotalAmountText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hqbAllowAmountText.setTag(null);
        this.hqbFrozenAmountText.setTag(null);
        this.hqbTotalAmountText.setTag(null);
        // Marks the title as contained in this binding, so the title's rebind requests go through
        // this one.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone selects every branch in
                // executeBindings. This assignment replaces the all-ones start value during
                // construction.
                mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The mode is registered under the id BR.DATA. Any other id returns false and changes
        // nothing.
        if (com.galvolia.user.BR.DATA == variableId) {
            setMode((com.galvolia.user.ui.mode.UserAccountMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.user.ui.mode.UserAccountMode Mode) {
        this.mode = Mode;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, a pending 0x1 from the title
            // becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galvolia.user.BR.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1. Any other field id returns false and sets
        // nothing.
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A bit set by another thread after the clear stays set
        // and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hqbAllowAmount = null;
        java.lang.String hqbFrozenAmount = null;
        java.lang.String jbFrozenAmount = null;
        java.lang.String hqbTotalAmount = null;
        java.lang.String jbTotalAmount = null;
        java.lang.String jbAllowAmount = null;
        com.galvolia.user.ui.mode.UserAccountMode mode = this.mode;

        // 0x6 combines mode (0x2) and invalidate-all (0x4). With only the title bit, 0x1 & 0x6 =
        // 0, so no getter is called and no text is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null mode every string stays null, and null is what the six texts receive
                // below.
                if (mode != null) {
                    // read mode.hqbAllowAmount
                    hqbAllowAmount = mode.getHqbAllowAmount();
                    // read mode.hqbTotalAmount
                    hqbTotalAmount = mode.getHqbTotalAmount();
                    // read mode.jbFrozenAmount
                    jbFrozenAmount = mode.getJbFrozenAmount();
                    // read mode.jbAllowAmount
                    jbAllowAmount = mode.getJbAllowAmount();
                    // read mode.jbTotalAmount
                    jbTotalAmount = mode.getJbTotalAmount();
                    // read mode.hqbFrozenAmount
                    hqbFrozenAmount = mode.getHqbFrozenAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbAllowAmountText, jbAllowAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbFrozenAmountText, jbFrozenAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jbTotalAmountText, jbTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqbAllowAmountText, hqbAllowAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqbFrozenAmountText, hqbFrozenAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqbTotalAmountText, hqbTotalAmount);
        }
        // Runs whatever the flags were, and the title decides from its own state what to apply.
        executeBindingsOn(includedTitle);
    }
    /**
     * The all-ones start value holds until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}
