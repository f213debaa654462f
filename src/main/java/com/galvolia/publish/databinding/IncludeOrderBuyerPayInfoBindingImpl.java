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

/**
 * Shows an order detail item's pay type, account real name and account number in three privately
 * held text views. copyButton and copyLayout are only mapped, for outside code to use. setItem, or
 * setVariable with BR.DATA, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes the three strings.
 */
public class IncludeOrderBuyerPayInfoBindingImpl extends IncludeOrderBuyerPayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots after the bound ones: copyLayout at
        // 4 and copyButton at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyLayout, 4);
        sViewsWithIds.put(R.id.copyButton, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public IncludeOrderBuyerPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the three bound text views at 1 to 3, then the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOrderBuyerPayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes copyButton before copyLayout, hence slot 5 before slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all ones, so the flags start at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation replaces any pending bits, which the 0x3 mask in executeBindings
            // makes equivalent.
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
        // Only BR.DATA is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.DATA == variableId) {
            setItem((OrderDetailMode.OrderDetailsVOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderDetailMode.OrderDetailsVOSBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits accumulate, so several setItem calls before the rebind leave one bit set and
            // one pass to run.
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
            // Clearing inside the same lock as the read keeps a concurrent setItem from being
            // dropped.
            mDirtyFlags = 0;
        }
        OrderDetailMode.OrderDetailsVOSBean item = mItem;
        String itemPayType = null;
        String itemUserAcctRealName = null;
        String itemUserAcctNo = null;

        // With flags 0x1 or 0x2 and a null item, the three views are set with null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemPayType = item.getPayType();
            itemUserAcctRealName = item.getUserAcctRealName();
            itemUserAcctNo = item.getUserAcctNo();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPayType);
            TextViewBindingAdapter.setText(this.mboundView2, itemUserAcctRealName);
            TextViewBindingAdapter.setText(this.mboundView3, itemUserAcctNo);
        }
    }

    // dirty flag: bit 0 = item changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
