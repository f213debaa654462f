/*
 * Binds a layout of a linear root and four linear rows. mapBindings finds them by their binding
 * tags into slots 0 through 4. No include tags and no id lookups are used. The constructor clears
 * each tag and invalidates once. The dirty flag only records whether a pass is owed, since
 * executeBindings has nothing to bind.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CostomerKeyboardBindingImpl extends CostomerKeyboardBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Both are null: no includes exist, and every mapped view is found by tag rather than by
        // id.
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    private final LinearLayout keyLayout1;
    @NonNull
    private final LinearLayout keyLayout2;
    @NonNull
    private final LinearLayout keyLayout3;
    @NonNull
    private final LinearLayout keyLayout4;
    /**
     * -1 makes the binding read as pending until the first pass sets it to 0.
     */
    private long dirtyFlags = -1;
    public CostomerKeyboardBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        // 5 slots: the root at 0 and the four rows at 1 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, viewIds));
    }
    private CostomerKeyboardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 0 local fields, since nothing here is observed.
        super(_bindingComponent, _root, 0

            , (LinearLayout) bindings[0]
        );
        // keyboardRoot is slot 0, the root, so clearing its tag also clears the root's mapping
        // tag.
        this.keyboardRoot.setTag(null);
        // Rows 1 to 4 come from slots 1 to 4. Each tag is cleared after it has been found.
        this.keyLayout1 = (LinearLayout) bindings[1];
        this.keyLayout1.setTag(null);
        this.keyLayout2 = (LinearLayout) bindings[2];
        this.keyLayout2.setTag(null);
        this.keyLayout3 = (LinearLayout) bindings[3];
        this.keyLayout3.setTag(null);
        this.keyLayout4 = (LinearLayout) bindings[4];
        this.keyLayout4.setTag(null);
        // Stores this binding as the root view's tag for later lookup from the view.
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
                // Set to 1 because any nonzero value marks a pass as owed.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so every change is ignored and triggers no rebind.
            return false;
    }

}
