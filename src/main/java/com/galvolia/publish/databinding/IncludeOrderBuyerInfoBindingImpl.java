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

/**
 * Shows an OrderDetailMode's num, price and total amount in three text views. setOrderDetail, or
 * setVariable with BR.DATA, stores the object, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes the three strings. The
 * constructor maps the inflated views, clears their tags and forces a first pass through
 * invalidateAll.
 */
public class IncludeOrderBuyerInfoBindingImpl extends IncludeOrderBuyerInfoBinding {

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

    public IncludeOrderBuyerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeOrderBuyerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buyerInfoText1.setTag(null);
        this.buyerInfoText2.setTag(null);
        this.buyerInfoText3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; a pending bit 0 is lost harmlessly because the mask 0x3
            // treats both bits alike.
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
        // Other ids return false, and a non-OrderDetailMode value fails the cast.
        if (BR.DATA == variableId) {
            setOrderDetail((OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetailMode OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Example: 0x2 after construction becomes 0x3, and further calls before the rebind
            // leave 0x3, so they share one pass.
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
            // Reading and clearing in one lock means a setter called during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode orderDetail = mOrderDetail;
        String orderDetailNum = null;
        String orderDetailPrice = null;
        String orderDetailTotalAmount = null;

        // A null orderDetail skips the getters, so all three views receive null.
        if ((dirtyFlags & 0x3L) != 0 && orderDetail != null) {
            orderDetailNum = orderDetail.getNum();
            orderDetailPrice = orderDetail.getPrice();
            orderDetailTotalAmount = orderDetail.getTotalAmount();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.buyerInfoText1, orderDetailNum);
            TextViewBindingAdapter.setText(this.buyerInfoText2, orderDetailPrice);
            TextViewBindingAdapter.setText(this.buyerInfoText3, orderDetailTotalAmount);
        }
    }

    // dirty flag: bit 0 = orderDetail changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
