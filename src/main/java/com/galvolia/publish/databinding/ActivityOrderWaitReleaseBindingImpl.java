/*
 * Binds the order-awaiting-release screen by filling three text views from an OrderDetailMode and
 * driving four included layouts: trading info, time info, contact and title. Setters and include
 * changes mark bits in mDirtyFlags under this object's lock and request a rebind. executeBindings
 * then snapshots and clears the bits, rewrites the texts only when the order-detail or
 * invalidate-all bit is present, and runs each include's pending bindings. Each include's slot
 * number, local field id and dirty bit must stay in agreement across the tables, onFieldChange and
 * the flag map.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;

public class ActivityOrderWaitReleaseBindingImpl extends ActivityOrderWaitReleaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. Slot 0, the root, holds include_simple_title in slot 8. Slot 1,
        // the LinearLayout, holds the trading-info, time-info and contact layouts in slots 5, 6
        // and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{8}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_trading_info", "include_order_time_info", "include_order_contact"},
                        new int[]{5, 6, 7},
                        new int[]{com.galvolia.publish.R.layout.include_order_trading_info, com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_contact});
        // Views reached only by id take slots 9 to 13. Slots 2 to 4 are numText, priceText and
        // toBeReceivedNumText, which this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatus, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.payImg, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderWaitReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array, so any slot used below must be under 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per include observed through onFieldChange ids 0
        // to 3. The casts must match each slot's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.galvolia.publish.databinding.IncludeOrderContactBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root and on each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of each include, so a rebind requested by an include is
        // routed here.
        setContainedBinding(this.includeOrderContact);
        setContainedBinding(this.includeOrderTimeInfo);
        setContainedBinding(this.includeSimpleTitle);
        this.toBeReceivedNumText.setTag(null);
        this.numText.setTag(null);
        setContainedBinding(this.includeOrderTradingInfo);
        this.priceText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first pass fills the texts even with no order detail
        // given.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing it in, and makes every include invalidate
     * itself as well. The pass is only scheduled here, not run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeOrderTradingInfo.invalidateAll();
        includeOrderTimeInfo.invalidateAll();
        includeOrderContact.invalidateAll();
        includeSimpleTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any own bit is set, then asks the includes in turn outside the lock. The
     * first include with work ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOrderTradingInfo.hasPendingBindings()) {
            return true;
        }
        if (includeOrderTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (includeOrderContact.hasPendingBindings()) {
            return true;
        }
        if (includeSimpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local ids here are 0 for title, 1 for contact, 2 for time info and 3 for trading info.
     * Reordering them without changing the handlers' bits would mark the wrong include.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeOrderContact((com.galvolia.publish.databinding.IncludeOrderContactBinding) object, fieldId);
            case 2 :
                return onChangeOrderTimeInfo((com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) object, fieldId);
            case 3 :
                return onChangeOrderTradingInfo((com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-binding change (BR.ALL). Since 0x1 & 0x30 is 0, this alone
     * never rewrites the texts.
     */
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x2 for the contact include.
     */
    private boolean onChangeOrderContact(com.galvolia.publish.databinding.IncludeOrderContactBinding OrderContact, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x4 for the time-info include.
     */
    private boolean onChangeOrderTimeInfo(com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding OrderTimeInfo, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x8 for the trading-info include.
     */
    private boolean onChangeOrderTradingInfo(com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding OrderTradingInfo, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.data is accepted; it is cast to OrderDetailMode and passed to setOrderDetail. Other
     * ids return false with no side effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galvolia.publish.BR.data == variableId) {
            setOrderDetail((com.galvolia.publish.ui.activity.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x10 is raised, so the scheduled pass sees the new value.
     * Listeners for BR.data are notified before the rebind request.
     */
    @Override
    public void setOrderDetail(@Nullable com.galvolia.publish.ui.activity.mode.OrderDetailMode OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galvolia.publish.BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together under the lock means a change arriving mid-pass is
        // kept for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null order detail leaves all three strings null, and null is what the text views then
        // receive.
        OrderDetailMode orderDetail = mOrderDetail;
        String toBeReceivedNum = null;
        String num = null;
        String price = null;

        // the order detail changed or everything was invalidated
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: after setOrderDetail only, dirtyFlags is 0x10 and 0x10 & 0x30 is non-zero,
            // so the texts refresh. After only a contact change, dirtyFlags is 0x2, which masks to
            // 0, so the texts are left as they are.
            if (orderDetail != null) {
                toBeReceivedNum = orderDetail.getToBeReceivedNum();
                num = orderDetail.getNum();
                price = orderDetail.getPrice();
            }
            // Each getter feeds the view of the matching name: toBeReceivedNum, num and price.
            TextViewBindingAdapter.setText(this.toBeReceivedNumText, toBeReceivedNum);
            TextViewBindingAdapter.setText(this.numText, num);
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        // Include passes run on every call, after the texts, in the same order used by
        // invalidateAll.
        executeBindingsOn(includeOrderTradingInfo);
        executeBindingsOn(includeOrderTimeInfo);
        executeBindingsOn(includeOrderContact);
        executeBindingsOn(includeSimpleTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeSimpleTitle
        flag 1 (0x2L): includeOrderContact
        flag 2 (0x4L): includeOrderTimeInfo
        flag 3 (0x8L): includeOrderTradingInfo
        flag 4 (0x10L): OrderDetail
        flag 5 (0x20L): null
    flag mapping end*/
}
