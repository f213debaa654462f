/*
 * Binds the seller's complained-order detail screen, whose own views take no values from a
 * variable. It maps the view tree into 11 slots, passes the views and four included bindings to
 * the base class, and relays refreshes to those includes. Include changes and invalidateAll set
 * bits in a dirty mask; these make hasPendingBindings report work and lead to a rebind.
 * executeBindings then clears the mask and runs each include's pending bindings without testing
 * any bit.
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

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityOrderSellerBeingComplainedDetailBindingImpl extends ActivityOrderSellerBeingComplainedDetailBinding  {

    /**
     * Slot 0, the root, holds the title include in slot 5. Slot 1, the container, holds the seller
     * info, seller pay info and complaint time info includes in slots 2, 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id, in slots 6 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 covers slots 0 to 10 and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{5}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_seller_info", "include_order_seller_pay_info", "include_order_complaint_time_info"}, new int[]{2, 3, 4}, new int[]{com.galvolia.publish.R.layout.include_order_seller_info, com.galvolia.publish.R.layout.include_order_seller_pay_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 6);
        sViewsWithIds.put(com.galvolia.publish.R.id.headBg, 7);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 8);
        sViewsWithIds.put(com.galvolia.publish.R.id.complaintTitle, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * The slot 0 root and the slot 1 container are kept only here, and their tags are cleared in
     * the constructor.
     */
    @NonNull
    private final LinearLayout mContainerLayout;

    /**
     * Fills an 11-slot array from the root's views, then delegates to the private constructor.
     */
    public ActivityOrderSellerBeingComplainedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order: 0 root, 1 container, 2 to 4 container includes, 5 title, 6 to 10 id-mapped
     * views. The 4 passed up is the number of local field ids that onFieldChange handles.
     */
    private ActivityOrderSellerBeingComplainedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (IncludeOrderComplaintTimeInfoBinding) bindings[4]
                , (IncludeOrderSellerInfoBinding) bindings[2]
                , (IncludeOrderSellerPayInfoBinding) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (NestedScrollView) bindings[6]
                , (IncludeSimpleTitleBinding) bindings[5]
        );
        // Only the root and container tags are cleared, since no other view here is bound from a
        // value.
        this.mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        this.mContainerLayout = (LinearLayout) bindings[1];
        mContainerLayout.setTag(null);
        // Each include is marked as contained by this binding, so its rebind requests pass through
        // this binding.
        this.setContainedBinding(complaintTimeInfo);
        this.setContainedBinding(sellerInfo);
        this.setContainedBinding(sellerPayInfo);
        this.setContainedBinding(simpleTitle);
        // invalidateAll sets bit 0x20, which keeps hasPendingBindings true until the first pass.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, then invalidates the four includes and schedules one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        this.sellerInfo.invalidateAll();
        this.sellerPayInfo.invalidateAll();
        this.complaintTimeInfo.invalidateAll();
        this.simpleTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if any bit of the own mask is set, or if any include reports pending work, checked in
     * order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sellerInfo.hasPendingBindings()) {
            return true;
        }
        if (this.sellerPayInfo.hasPendingBindings()) {
            return true;
        }
        if (this.complaintTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field ids map to bits as follows: 0 is complaint time info (0x1), 1 is the title
     * (0x2), 2 is seller info (0x4) and 3 is seller pay info (0x8). A true result makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComplaintTimeInfo((IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1:
                return onChangeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);
            case 2:
                return onChangeSellerInfo((IncludeOrderSellerInfoBinding) object, fieldId);
            case 3:
                return onChangeSellerPayInfo((IncludeOrderSellerPayInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.ALL) sets the bit; any other field id returns false.
     */
    private boolean onChangeComplaintTimeInfo(IncludeOrderComplaintTimeInfoBinding ComplaintTimeInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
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
    private boolean onChangeSellerInfo(IncludeOrderSellerInfoBinding SellerInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerPayInfo(IncludeOrderSellerPayInfoBinding SellerPayInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For BR.DATA this casts the value, throwing ClassCastException if it is not an
     * OrderDetailMode, calls setMode and returns true. Any other id returns false.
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

    @Override
    public void setMode(@Nullable OrderDetailMode mode) {}

    /**
     * Clears the whole mask without reading it, so any set bit, whether an include's or the 0x20
     * from invalidateAll, leads to the same work: running each include's pending bindings in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(sellerInfo);
        executeBindingsOn(sellerPayInfo);
        executeBindingsOn(complaintTimeInfo);
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintTimeInfo
        flag 1 (0x2L): simpleTitle
        flag 2 (0x4L): sellerInfo
        flag 3 (0x8L): sellerPayInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
