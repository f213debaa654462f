/*
 * Maps the publish layout into a nine-slot array and passes the tab views, total-demand text and
 * view pager to the superclass. No variable or observed field exists, so a binding pass only
 * clears the single dirty bit set by invalidateAll.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPublishBindingImpl extends FragmentPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and each id takes the next slot in layout order. Tab
        // one uses slots 2 to 4, tab two uses 5 to 7, and the mViewPage id fills slot 8, which
        // becomes viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.totalDemand, 1);
        sViewsWithIds.put(com.galvolia.publish.R.id.tabItem1Layout, 2);
        sViewsWithIds.put(com.galvolia.publish.R.id.itemText1, 3);
        sViewsWithIds.put(com.galvolia.publish.R.id.itemTag1, 4);
        sViewsWithIds.put(com.galvolia.publish.R.id.tabItem2Layout, 5);
        sViewsWithIds.put(com.galvolia.publish.R.id.itemText2, 6);
        sViewsWithIds.put(com.galvolia.publish.R.id.itemTag2, 7);
        sViewsWithIds.put(com.galvolia.publish.R.id.mViewPage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments are ordered by the superclass parameters, so itemTag1 comes
        // from slot 4 and totalDemand from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's mapping tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings true until the scheduled pass runs.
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
        // Any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written by this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
