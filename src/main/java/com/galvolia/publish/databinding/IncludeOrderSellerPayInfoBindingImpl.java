/*
 * Shows the payment type and account number of one OrderDetailsVOSBean in two TextViews under a
 * LinearLayout root. setBean, or setVariable with BR.DATA, stores the bean, sets bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags to zero under the lock. When
 * bit 0 or bit 1 is set, it copies getPayType and getUserAcctNo into the views, and writes null to
 * both if the bean is null.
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

public class IncludeOrderSellerPayInfoBindingImpl extends IncludeOrderSellerPayInfoBinding {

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

    public IncludeOrderSellerPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, payTypeView at 1 and userAcctNoView at 2. All are found by
        // binding tags, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeOrderSellerPayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payTypeView.setTag(null);
        this.userAcctNoView.setTag(null);
        setRootTag(root);
        // Called after the fields are assigned. It sets the flags to 0x2, so the first pass writes
        // both views even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA maps to the bean; other ids return false. The cast throws if the object is
        // not an OrderDetailsVOSBean.
        if (BR.DATA == variableId) {
            setBean((OrderDetailMode.OrderDetailsVOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable OrderDetailMode.OrderDetailsVOSBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of BR.DATA on this binding. requestRebind
        // schedules the pass that ends in executeBindings.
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
        OrderDetailMode.OrderDetailsVOSBean bean = this.bean;
        String beanPayType = null;
        String beanUserAcctNo = null;

        // Example: after setBean(null) the flags are 0x1, which still passes the mask, so both
        // views get null text.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanPayType = bean.getPayType();
            beanUserAcctNo = bean.getUserAcctNo();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.payTypeView, beanPayType);
            TextViewBindingAdapter.setText(this.userAcctNoView, beanUserAcctNo);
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

    // dirty flag: bit 0 = bean changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
