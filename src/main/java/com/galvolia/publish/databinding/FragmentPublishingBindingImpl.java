/*
 * Maps the publishing form into an eight-slot array and passes its views to the superclass. Unlike
 * the other layouts here, the root in slot 0 is the SmartRefreshLayout itself, so there is no
 * separate root field. With no variables or observed fields, the binding pass only clears the
 * dirty flag.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPublishingBindingImpl extends FragmentPublishingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Ids fill slots 1 to 7 in layout order: actionShell, actionGoldShell,
        // unitPrice, number, minNumber, totalPrice and actionPublish.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.actionShell, 1);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionGoldShell, 2);
        sViewsWithIds.put(com.galvolia.publish.R.id.unitPrice, 3);
        sViewsWithIds.put(com.galvolia.publish.R.id.number, 4);
        sViewsWithIds.put(com.galvolia.publish.R.id.minNumber, 5);
        sViewsWithIds.put(com.galvolia.publish.R.id.totalPrice, 6);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionPublish, 7);
    }

    public FragmentPublishingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPublishingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. refreshLayout is taken from slot 0, the root, and the other arguments
        // are ordered by the superclass parameters, for example minNumber from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            );
        // The root's mapping tag is cleared through refreshLayout, since that is the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit stands for the one empty pass still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns false, as this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag ends pending work; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
