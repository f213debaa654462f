/*
 * Binds the order payment screen. It maps the inflated view tree into 18 fixed slots, hands the
 * views and six included layout bindings to the ActivityOrderPayBinding base, and keeps a bit mask
 * of what needs rebinding. setMode and invalidateAll set bits and request a rebind.
 * executeBindings then snapshots and clears the mask, writes three strings from the
 * OrderDetailMode into text views when the mode bit or the full-refresh bit is set, and runs every
 * included binding's pending work on each pass. A whole-object change reported by an include sets
 * that include's own bit, so another pass follows.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {

    /**
     * Included layouts by parent slot: slot 0, the root, holds the title include in slot 10. Slot
     * 1, the container, holds the trading, time, buyer pay, upload and contact includes in slots 5
     * to 9, in the same order as the layout id array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by id rather than by binding tag, placed in slots 11 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 18 must equal the slot count passed to mapBindings, which is the highest slot,
        // 17, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{10}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_trading_info", "include_order_time_info", "include_order_buyer_pay_info", "include_order_upload", "include_order_contact"}, new int[]{5, 6, 7, 8, 9}, new int[]{com.galvolia.publish.R.layout.include_order_trading_info, com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_buyer_pay_info, com.galvolia.publish.R.layout.include_order_upload, com.galvolia.publish.R.layout.include_order_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderCountdown, 13);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 14);
        sViewsWithIds.put(com.galvolia.publish.R.id.bottomAction, 15);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionComplaint, 16);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionConfirm, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * The slot 0 root and this slot 1 container are held here rather than in the base class, and
     * the constructor clears their tags.
     */
    @NonNull
    private final LinearLayout mContainerLayout;

    /**
     * Fills an 18-slot array from the root's view tree, using sIncludes for included layouts and
     * sViewsWithIds for id lookups, then delegates to the private constructor.
     */
    public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order: 0 root, 1 container, 2 totalNumber, 3 totalPrice, 4 toBeReceivedNum, 5 to 9
     * container includes, 10 title include, 11 to 17 id-mapped views. The 6 passed up is the
     * number of local field ids that onFieldChange handles, 0 to 5.
     */
    private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[15]
                , (IncludeOrderContactBinding) bindings[9]
                , (TimeRunBlackLinearLayout) bindings[13]
                , (ImageView) bindings[12]
                , (TextView) bindings[14]
                , (IncludeOrderBuyerPayInfoBinding) bindings[7]
                , (NestedScrollView) bindings[11]
                , (IncludeOrderTimeInfoBinding) bindings[6]
                , (IncludeSimpleTitleBinding) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (IncludeOrderTradingInfoBinding) bindings[5]
                , (TextView) bindings[3]
                , (IncludeOrderUploadBinding) bindings[8]
        );
        // Registers each include as contained by this binding, so the include's rebind requests
        // are routed through this binding.
        this.setContainedBinding(orderContact);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        mRootLayout.setTag(null);
        this.mContainerLayout = (LinearLayout) bindings[1];
        mContainerLayout.setTag(null);
        this.setContainedBinding(buyerPayInfo);
        this.setContainedBinding(orderTimeInfo);
        this.setContainedBinding(simpleTitle);
        this.toBeReceivedNum.setTag(null);
        this.totalNumber.setTag(null);
        this.setContainedBinding(orderTradingInfo);
        this.totalPrice.setTag(null);
        this.setContainedBinding(orderUpload);
        // Marks the root as owned by this binding. invalidateAll then leaves only the full-refresh
        // bit set, so the first pass binds all three text views.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, which drops any pending include bits. executeBindings
     * never tests those bits and always runs the includes, so nothing is lost. Each include is
     * invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x80L;
        }
        this.orderTradingInfo.invalidateAll();
        this.orderTimeInfo.invalidateAll();
        this.buyerPayInfo.invalidateAll();
        this.orderUpload.invalidateAll();
        this.orderContact.invalidateAll();
        this.simpleTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true at the first sign of work: any bit in this binding's mask, read under the same
     * lock its writers use, or then any include reporting pending bindings, checked in order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderTradingInfo.hasPendingBindings()) {
            return true;
        }
        if (this.orderTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.buyerPayInfo.hasPendingBindings()) {
            return true;
        }
        if (this.orderUpload.hasPendingBindings()) {
            return true;
        }
        if (this.orderContact.hasPendingBindings()) {
            return true;
        }
        if (this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The base class calls this with a local field id from 0 to 5, and each id names one include.
     * A true result makes the base class schedule a rebind. Ids outside that range return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderBuyerPayInfo((IncludeOrderBuyerPayInfoBinding) object, fieldId);
            case 1:
                return onChangeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);
            case 2:
                return onChangeOrderContact((IncludeOrderContactBinding) object, fieldId);
            case 3:
                return onChangeOrderTimeInfo((IncludeOrderTimeInfoBinding) object, fieldId);
            case 4:
                return onChangeOrderTradingInfo((IncludeOrderTradingInfoBinding) object, fieldId);
            case 5:
                return onChangeOrderUpload((IncludeOrderUploadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.ALL) marks the include dirty, here with bit 0x4. Any other
     * field id returns false and leaves the include to rebind itself. The other onChange methods
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeOrderContact(IncludeOrderContactBinding OrderContact, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBuyerPayInfo(IncludeOrderBuyerPayInfoBinding OrderBuyerPayInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTimeInfo(IncludeOrderTimeInfoBinding OrderTimeInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTradingInfo(IncludeOrderTradingInfoBinding OrderTradingInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderUpload(IncludeOrderUploadBinding OrderUpload, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.DATA, which goes to setMode after a cast. A value that is not an
     * OrderDetailMode throws ClassCastException, while null passes. Any other id returns false, so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.DATA == variableId) {
            setMode((OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mode, sets bit 0x40 under the lock, notifies BR.DATA listeners and schedules a
     * rebind. Calling it twice before a pass only re-sets the same bit, so one pass covers both
     * calls.
     */
    @Override
    public void setMode(@Nullable OrderDetailMode mode) {
        this.mode = mode;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock first. A change that arrives
        // during this pass then sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        String dataNum = null;
        String dataPrice = null;
        String dataToBeReceivedNum = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetailMode data = mode;
        // 0xc0 is the mode bit (0x40) plus the full-refresh bit (0x80). For example, the
        // constructor leaves 0x80, and 0x80 & 0xc0 = 0x80, so the texts are bound. An upload
        // include change alone gives 0x20 & 0xc0 = 0, so the texts are skipped.
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null mode the three strings stay null, and the text views are set to null
            // text, which clears them.
            if (data != null) {
                // read data.toBeReceivedNum
                dataToBeReceivedNum = data.getToBeReceivedNum();
                // read data.num
                dataNum = data.getNum();
                // read data.price
                dataPrice = data.getPrice();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.toBeReceivedNum, dataToBeReceivedNum);
            TextViewBindingAdapter.setText(this.totalNumber, dataNum);
            TextViewBindingAdapter.setText(this.totalPrice, dataPrice);
        }
        // Included bindings run on every pass whatever their bits are, since each one tracks its
        // own pending state.
        executeBindingsOn(orderTradingInfo);
        executeBindingsOn(orderTimeInfo);
        executeBindingsOn(buyerPayInfo);
        executeBindingsOn(orderUpload);
        executeBindingsOn(orderContact);
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyerPayInfo
        flag 1 (0x2L): simpleTitle
        flag 2 (0x4L): orderContact
        flag 3 (0x8L): orderTimeInfo
        flag 4 (0x10L): orderTradingInfo
        flag 5 (0x20L): orderUpload
        flag 6 (0x40L): mode
        flag 7 (0x80L): null
    flag mapping end*/
}
