/*
 * Casts the server-settings layout's views into the parent's fields and forwards binding work to
 * the included title. mapBindings fills 13 slots: slot 0 is the root LinearLayout, slot 1 the
 * title, and slots 2 to 12 views with ids. With no expressions or variables, mDirtyFlags records
 * only invalidate-all (0x2) and a whole-object title change (0x1). executeBindings clears them and
 * runs the title's bindings.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivitySetserviceBindingImpl extends ActivitySetserviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 must equal the slot count given to mapBindings. The one include under root slot 0
        // binds into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
        // For example, R.id.spinner lands in slot 3 and is cast to Spinner for serviceSpinner.
        // R.id.saveAndUse, in slot 12, becomes saveAndUseButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.currentService, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.spinner, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.saveNew, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.httpSetMain, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.radioBtnHttpsMain, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.radioBtnHttpMain, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.hostMain, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.hostEditMain, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.portMain, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.portEditMain, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.saveAndUse, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySetserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. A view whose real type differs from its cast
        // here fails with ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Sets the first-pass bits, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, then has the title invalidate itself too.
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
        // No variables: every id gets false and nothing is stored.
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
        // Other field ids leave the flags alone and return false.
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
        // The flags are only cleared, not read, because no view here depends on them. The title
        // still gets its pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
