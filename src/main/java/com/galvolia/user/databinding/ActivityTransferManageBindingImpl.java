/*
 * Binds a UserPayMode's account real name and account number into two TextViews and keeps the
 * included title binding current. setVariable or setPayMode stores the object and sets bit 1 of
 * mDirtyFlags. executeBindings then snapshots and clears the flags under the lock, reads both
 * strings only when bit 1 or 2 is set, and writes them to the views. A change to the title include
 * sets only bit 0, which skips the text update but still runs the title's bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.ui.mode.UserPayMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityTransferManageBindingImpl extends ActivityTransferManageBinding {

    /**
     * One include_simple_title sits inside the root and is bound at slot 3. The 5 matches the
     * count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0: title binding, bit 1: pay mode, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{3}, new int[]{R.layout.include_simple_title});
        // Only payLogo is found by id, at slot 4. Slots 1 and 2 are filled from the views' binding
        // tags, which is why the tags on those views are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.payLogo, 4);
    }

    public ActivityTransferManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTransferManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 means only slot 0, the title include, is observed. Slot 2 goes to
        // acctNoText and slot 1 to acctRealNameText; swapping them still compiles but shows each
        // value in the other view.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (IncludeSimpleTitleBinding) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(includeTitle);
        this.acctNoText.setTag(null);
        this.acctRealNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which also passes the 0x6 mask in executeBindings, so the first pass
            // writes both texts even if no pay mode is set.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the layout variable data is accepted. A value that is not a UserPayMode throws
        // ClassCastException.
        if (com.galvolia.user.BR.data == variableId) {
            setPayMode((UserPayMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayMode(@Nullable UserPayMode PayMode) {
        this.mPayMode = PayMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying BR.data lets observers of this binding see the new object; the views
        // themselves update on the scheduled rebind, not here.
        notifyPropertyChanged(com.galvolia.user.BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setPayMode that arrives during
            // the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAcctRealName = null;
        String dataAcctNo = null;
        com.galvolia.user.ui.mode.UserPayMode payMode = mPayMode;

        // 0x6 covers bits 1 and 2. After setPayMode the flags are 0x2, and 0x2 & 0x6 = 2, so the
        // texts refresh; a title-only change leaves 0x1, and 0x1 & 0x6 = 0 skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null pay mode both strings stay null, so both TextViews are set to null text.
            if (payMode != null) {
                // read data.acctRealName
                dataAcctRealName = payMode.getAcctRealName();
                // read data.acctNo
                dataAcctNo = payMode.getAcctNo();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.acctNoText, dataAcctNo);
            TextViewBindingAdapter.setText(this.acctRealNameText, dataAcctRealName);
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
