/*
 * Binds a layout whose single mapped view is its relative root, passed up as titleRoot. The dirty
 * flag starts fully set, invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it. No variables or fields are bound.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomTitleViewBindingImpl extends CustomTitleViewBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // No includes and no id lookups, so only the tagged root is mapped.
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;
    public CustomTitleViewBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        // One slot, holding the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, includedLayouts, viewIds));
    }
    private CustomTitleViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0

            , (RelativeLayout) bindings[0]
        );
        // Clears the tag mapBindings matched to find the root.
        this.titleRoot.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
                // Any nonzero value marks a pass as owed. 1 is used here.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields, every change returns false.
            return false;
    }

}
