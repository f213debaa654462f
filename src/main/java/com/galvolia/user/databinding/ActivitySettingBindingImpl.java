/*
 * Wires the settings screen's inflated views into ActivitySettingBinding's fields and keeps its
 * one included title layout in step with it. The public constructor has mapBindings fill an
 * 11-slot array from the layout. The private constructor casts each slot into the parent's
 * parameters, then invalidateAll schedules the first pass. mDirtyFlags is guarded by this object's
 * lock; the layout has no variables, so executeBindings only clears the flags and runs the title's
 * own bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Slot 0, the root, holds one include_simple_title layout, which is bound into slot 1. The
     * size 11 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0: title binding, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{R.layout.include_simple_title});
        // Maps view ids to slots 2 to 10 of the bindings array. Each slot number must match the
        // index cast for that view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoAuth, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.authLevel, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoSettingTransferPwd, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.actionGotoTransferManage, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.actionUpdate, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.versionText, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.setServiceLine, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.setService, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.actionLogout, 10);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so only field 0, the title binding, is observed. Casts
        // follow the parent's parameter order, not slot order: slot 10 (id actionLogout) goes in
        // as the fourth view argument.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (android.view.View) bindings[8]
                , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(titleBinding);
        setRootTag(root);
        // Sets the invalidate-all state and requests a rebind, so the views get their first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. Any nonzero value keeps hasPendingBindings true until executeBindings
            // clears it, and the title is invalidated too so one rebind covers both.
            mDirtyFlags = 2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout reads variables, so resetting the flags is the whole local
            // pass; the title include then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is the title binding; any other id is not watched and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR.ALL) marks bit 0 and returns true, which tells the base
        // class to rebind; specific property ids are ignored.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
