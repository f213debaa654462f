/*
 * Binds a linear root with six text views laid out as value, tag, value, tag, value, tag.
 * mapBindings puts the root in slot 0 and finds the text views by id into slots 1 to 6. The
 * constructor maps those slots onto the parent's fields. There are no variables or observed
 * fields, so executeBindings only clears the dirty flag.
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

public class CustomTimeRunLayoutBindingImpl extends CustomTimeRunLayoutBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // The id-to-slot order follows the row: hour 1, tag1 2, min 3, tag2 4, second 5, tag3 6.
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
     * All bits set, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1;
    public CustomTimeRunLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        // 7 slots: the root and the six text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includedLayouts, viewIds));
    }
    private CustomTimeRunLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Values take the odd slots and tags the even slots. For example, R.id.tag2 maps to slot
        // 4, the fifth argument, tag2Text.
        super(_bindingComponent, _root, 0

            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);
        // Records this binding as the root view's tag.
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
                // 1 is enough: hasPendingBindings only tests for nonzero.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so no change triggers a rebind.
            return false;
    }

}
