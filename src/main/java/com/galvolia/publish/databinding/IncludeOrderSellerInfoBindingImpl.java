/*
 * Fills five TextViews of an order's seller section from one OrderDetailMode. setMode, or
 * setVariable with BR.DATA, stores the object, sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. If bit 0 or bit 1 was set, it
 * reads the five getters and writes each result to its view. The flags are read and written inside
 * synchronized(this) blocks, because setMode and the rebind pass can touch them at different
 * times.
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

public class IncludeOrderSellerInfoBindingImpl extends IncludeOrderSellerInfoBinding {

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

    public IncludeOrderSellerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five tagged TextViews at 1 to 5. No id map
        // is passed, so only views that carry binding tags are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOrderSellerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is serviceFeeView, 5 is
        // totalDemandNumView, 3 is totalAmountView, 1 is numView and 2 is priceView. Swapping an
        // index here would put text in the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings read.
        this.serviceFeeView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalDemandNumView.setTag(null);
        this.totalAmountView.setTag(null);
        this.numView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass has all its targets. It
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is accepted; any other id returns false and leaves the mode unchanged. A
        // value of another type fails the cast with a ClassCastException.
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
            // The OR keeps a pending full-invalidation bit. Example: after construction the flags
            // are 0x2, and a setMode before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setMode that arrives during
            // this pass therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = this.mode;
        String modeServiceFee = null;
        String modeNum = null;
        String modePrice = null;
        String modeTotalAmount = null;
        String modeTotalDemandNum = null;

        // With a null mode the five strings stay null, so the views below are cleared rather than
        // keeping old text.
        if ((dirtyFlags & 0x3L) != 0 && mode != null) {
            modeServiceFee = mode.getServiceFee();
            modeNum = mode.getNum();
            modePrice = mode.getPrice();
            modeTotalAmount = mode.getTotalAmount();
            modeTotalDemandNum = mode.getTotalDemandNum();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.serviceFeeView, modeServiceFee);
            TextViewBindingAdapter.setText(this.totalDemandNumView, modeTotalDemandNum);
            TextViewBindingAdapter.setText(this.totalAmountView, modeTotalAmount);
            TextViewBindingAdapter.setText(this.numView, modeNum);
            TextViewBindingAdapter.setText(this.priceView, modePrice);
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
            // This is an assignment, not an OR, so any pending bit is replaced by 0x2, which still
            // passes the 0x3 test in executeBindings.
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
