package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;

/**
 * Shows an OrderDetailMode's status content in one bound text view; countdownLayout is only
 * mapped, never written here. setMode, or setVariable with BR.DATA, stores the mode, sets bit 0
 * and requests a rebind. executeBindings takes and clears the bits under the lock and writes the
 * text.
 */
public class IncludeOrderHeadInfoBindingImpl extends IncludeOrderHeadInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one id-only view takes the slot after the two bound ones.
        sViewsWithIds.put(R.id.countdownLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public IncludeOrderHeadInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the text view at 1 and countdownLayout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeOrderHeadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TimeRunBlackLinearLayout) bindings[2]
            );
        // The root and the text view stay private; only countdownLayout reaches the superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has set all ones; this leaves 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to pending bits, which the 0x3 mask makes harmless.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for other ids, and a wrong value type fails the cast.
        if (BR.DATA == variableId) {
            setMode((OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable OrderDetailMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Calls made before the rebind OR into the same bit, so they share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setMode during this pass sets a new bit after the clear and requests another pass.
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = mMode;
        String modeStatusContent = null;

        // With a null mode the text view receives null.
        if ((dirtyFlags & 0x3L) != 0 && mode != null) {
            modeStatusContent = mode.getStatusContent();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modeStatusContent);
        }
    }

    // dirty flag: bit 0 = mode changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
