package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;

public class ItemSpinnerListBindingImpl extends ItemSpinnerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centent, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSpinnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This asks for 4 slots: the root at 0, plus the three ids mapped above.
        this(bindingComponent, root, v(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        B(root);
        s();
    }

    /**
     * This starts non-zero, so r() reports pending work even before s() runs.
     */
    private long mDirtyFlags = -1L;

    protected void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void s() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        z();
    }
    @Override
    public boolean r() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    protected boolean w(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
