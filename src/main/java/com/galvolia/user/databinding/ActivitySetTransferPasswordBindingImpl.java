/*
 * Wires the transfer-password layout into its parent's fields and keeps the included title in
 * step. mapBindings fills 16 slots: slot 0 is the root LinearLayout, slot 1 the title, and slots 2
 * to 15 views found by id. There are no expressions or variables. The dirty flags therefore record
 * only invalidate-all (0x2) and a whole-object title change (0x1). executeBindings just clears
 * them before running the title's pending bindings.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivitySetTransferPasswordBindingImpl extends ActivitySetTransferPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots, matching the size passed to mapBindings. The include sits under root slot 0
        // and binds into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
        // Each id maps to one slot. For example, R.id.passwordEdit2 goes to slot 12 and is later
        // cast to EditText for passwordEdit2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.phoneText, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.codeText, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.codeEdit, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.codeDelete, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.sendCodeBtn, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.passwordText1, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.passwordEdit1, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.password1Delete, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.show1Pwd, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.passwordText2, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.passwordEdit2, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.password2Delete, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.show2Pwd, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.commitBtn, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySetTransferPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetTransferPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed child, the title at local field id 0. The casts
        // follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the title as part of this binding, so rebinds it requests are routed through this
        // one.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything. The title keeps separate flags, so it is invalidated on
                // its own.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is accepted.
        return false;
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
        // Only BR.__all sets bit 0x1; any other field id returns false.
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
        // Cleared under the same lock the other methods use to set bits. A bit set after this
        // clear stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
