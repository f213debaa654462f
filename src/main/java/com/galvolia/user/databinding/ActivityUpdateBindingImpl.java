/*
 * Maps the update screen's inflated views into ActivityUpdateBinding's fields and keeps the
 * included title binding in step. The public constructor gets a 9-slot array from mapBindings, and
 * the private one casts the slots into the parent's parameters. invalidateAll then schedules the
 * first pass. The layout has no variables, so executeBindings only clears mDirtyFlags and runs the
 * title's own bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    /**
     * Slot 0 holds one include_simple_title, bound at slot 1. The 9 equals the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 0: title binding, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{R.layout.include_simple_title});
        // Slots 2 to 8 come from these ids. Each slot number must match the cast for that view in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.topImage, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.topImage2, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.logo, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.name, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.currentVersion, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.uploadLayout, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.newVersionText, 8);
    }

    public ActivityUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order: slot 6 (id currentVersion)
        // comes first and slot 7, the uploadLayout LinearLayout, comes last.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (IncludeSimpleTitleBinding) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
        );
        // The root view must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1. The title is invalidated as well, so one rebind covers both.
            mDirtyFlags = 2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are read, so clearing the flags is the whole local pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
        // Only BR.ALL from the title include marks bit 0 and returns true, so a rebind follows;
        // other field ids are ignored.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
