package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;

public class ListEmptyViewBindingImpl extends ListEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers fix the bindings indexes used below: image is 1 and text is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This asks for 3 slots: the root layout at 0 and the two mapped ids.
        this(bindingComponent, root, v(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // This marks everything dirty under the same lock that r() and h() use.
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
     * The local field count is 0, so there is no observed field and a change is never reported.
     */
    protected boolean w(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
