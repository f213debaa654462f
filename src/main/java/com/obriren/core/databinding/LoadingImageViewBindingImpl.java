package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;

public class LoadingImageViewBindingImpl extends LoadingImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image maps to slot 1 and text to slot 2. The casts below rely on these numbers.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LoadingImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, v(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, which is a RelativeLayout in this layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        B(root);
        s();
    }

    private long mDirtyFlags = -1L;

    protected void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void s() {
        // Taking the lock on this makes the write visible to r() and h() on other threads.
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
    /**
     * This is always false, because nothing in this layout is observed.
     */
    protected boolean w(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
