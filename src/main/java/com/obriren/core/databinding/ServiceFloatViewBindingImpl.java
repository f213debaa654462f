package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;

public class ServiceFloatViewBindingImpl extends ServiceFloatViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots do not follow the constructor order: titil is 1, mRecycler is 2 and scale is
        // 3.
        sViewsWithIds.put(R.id.titil, 1);
        sViewsWithIds.put(R.id.mRecycler, 2);
        sViewsWithIds.put(R.id.scale, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ServiceFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This asks for 4 slots: the root at 0 and the three ids above.
        this(bindingComponent, root, v(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts therefore read slot 2, then 3, then 1, so firstButton is scale and
        // secondButton is titil.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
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
