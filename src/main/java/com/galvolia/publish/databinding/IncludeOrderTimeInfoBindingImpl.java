/*
 * Writes an order's placement time and order number from one OrderDetailMode into two TextViews.
 * setMode stores the mode, sets bit 0 and requests a rebind. executeBindings later reads and
 * clears the flags together under this object's lock. If bit 0 or bit 1 was set, it reads both
 * getters and passes the values to TextViewBindingAdapter.setText, which leaves a view alone when
 * its text already matches.
 */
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
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public class IncludeOrderTimeInfoBindingImpl extends IncludeOrderTimeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeOrderTimeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeOrderTimeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is placeAnOrderTimeView and slot 2 is orderNoView, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeAnOrderTimeView.setTag(null);
        this.orderNoView.setTag(null);
        setRootTag(root);
        // Must come after the fields are set. It sets the flags to 0x2 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.DATA returns false without touching mode.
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
        this.mode = Mode;
        synchronized(this) {
            // The OR keeps the 0x2 bit from invalidateAll if no pass has run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = this.mode;
        String modePlaceAnOrderTime = null;
        String modeOrderNo = null;

        // If mode is null, both strings stay null and both views are cleared on this pass.
        if ((dirtyFlags & 0x3L) != 0 && mode != null) {
            modeOrderNo = mode.getOrderNo();
            modePlaceAnOrderTime = mode.getPlaceAnOrderTime();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.placeAnOrderTimeView, modePlaceAnOrderTime);
            TextViewBindingAdapter.setText(this.orderNoView, modeOrderNo);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 = mode changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
