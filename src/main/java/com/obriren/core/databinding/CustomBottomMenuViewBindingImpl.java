/*
 * Binds a layout whose only mapped view is its linear root. mapBindings fills a single slot, and
 * the root is passed up as menuRoot. The dirty flag starts fully set, is set to 1 by invalidateAll
 * and is cleared by executeBindings. Neither variables nor fields are bound.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomBottomMenuViewBindingImpl extends CustomBottomMenuViewBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // With no includes and no id lookups, the root is the only view mapped.
        includedLayouts = null;
        viewIds = null;
    }

    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long dirtyFlags = -1;
    public CustomBottomMenuViewBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        // A single slot, which holds the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, includedLayouts, viewIds));
    }
    private CustomBottomMenuViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0

            , (LinearLayout) bindings[0]
        );
        // Clears the tag mapBindings used to find the root.
        this.menuRoot.setTag(null);
        // Records this binding on the root view's tag.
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
        // No variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observed fields, so every change returns false.
            return false;
    }

}
