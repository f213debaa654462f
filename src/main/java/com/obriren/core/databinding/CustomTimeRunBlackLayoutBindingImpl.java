/*
 * Binds a linear root holding six text views: hour, minute and second values alternating with
 * three tags. mapBindings places the root in slot 0 and finds the six text views by id into slots
 * 1 to 6. The private constructor reorders the slots to match the parent's parameters. No
 * variables or fields are bound, so a pass only clears the dirty flag.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;

public class CustomTimeRunBlackLayoutBindingImpl extends CustomTimeRunBlackLayoutBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // The ids set slot order across the row: hour 1, tag1 2, min 3, tag2 4, second 5, tag3 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.hour, 1);
        viewIds.put(R.id.tag1, 2);
        viewIds.put(R.id.min, 3);
        viewIds.put(R.id.tag2, 4);
        viewIds.put(R.id.second, 5);
        viewIds.put(R.id.tag3, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 reads as pending until the first pass.
     */
    private long dirtyFlags = -1;
    public CustomTimeRunBlackLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        // 7 slots: the root plus six text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includedLayouts, viewIds));
    }
    private CustomTimeRunBlackLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Odd slots fill the value fields and even slots the tag fields. For example, R.id.min
        // maps to slot 3, which is the second argument, minuteText.
        super(_bindingComponent, _root, 0

            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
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
                // Set to 1. Any nonzero value means a pass is owed.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so every change returns false.
            return false;
    }

}
