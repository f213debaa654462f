/*
 * Concrete binding that resolves a 12-slot view array and ties four included-layout bindings to
 * this one. Each child's BR.ALL notification sets one dirty bit and requests a rebind.
 * executeBindings then clears the flags and runs the children in a fixed order. invalidateAll uses
 * bit 0x20, which no child change sets, so a full refresh can be told apart from a child change.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;

public class ActivityOrderBuyerComplaintDetailBindingImpl extends ActivityOrderBuyerComplaintDetailBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
    static {
        // Slots: 0 is the root, 1 the content container, 2 to 4 the includes under it, 5 the title
        // under the root, and 6 to 11 the views found by id.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0,
                new String[] {"include_simple_title"},
                new int[] {5},
                new int[] {R.layout.include_simple_title});
        // Arrays aligned by position: include_order_complaint_reason goes to slot 2,
        // include_order_buyer_info to 3 and include_order_complaint_time_info to 4.
        includedLayouts.setIncludes(1, 
                new String[] {"include_order_complaint_reason", "include_order_buyer_info", "include_order_complaint_time_info"
                },
                new int[] {2, 3, 4},
                new int[] {com.galvolia.publish.R.layout.include_order_complaint_reason, com.galvolia.publish.R.layout.include_order_buyer_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
        // Views found by id; for example, R.id.complaintImg goes to slot 11, which the constructor
        // casts to ImageView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galvolia.publish.R.id.scrollView, 6);
        viewIdMap.put(com.galvolia.publish.R.id.headBg, 7);
        viewIdMap.put(com.galvolia.publish.R.id.orderStatusImg, 8);
        viewIdMap.put(com.galvolia.publish.R.id.complaintTitle, 9);
        viewIdMap.put(com.galvolia.publish.R.id.orderTips, 10);
        viewIdMap.put(com.galvolia.publish.R.id.complaintImg, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityOrderBuyerComplaintDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private ActivityOrderBuyerComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match localFieldId 0 to 3 in onFieldChange. The slot order
        // differs from the order of the arguments, so each cast reads the index fixed by the
        // tables; complaintReason, for example, comes from bindings[2].
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (com.galvolia.publish.databinding.IncludeOrderComplaintReasonBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) bindings[4]
            , (com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[5]
            );
        // complaintReason is linked as a child before the root views are read. All four links are
        // in place before invalidateAll runs at the end.
        setContainedBinding(this.complaintReason);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.complaintTimeInfo);
        setContainedBinding(this.buyerInfo);
        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Takes only BR.DATA and casts the value to OrderDetailMode; any other id returns false.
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
    }
    @Override
    protected void executeBindings() {
        // No expressions of this binding are evaluated; the flags are cleared under the lock
        // before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(complaintReason);
        executeBindingsOn(buyerInfo);
        executeBindingsOn(complaintTimeInfo);
        executeBindingsOn(simpleTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each child in the same order executeBindings
        // uses, returning on the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (complaintReason.hasPendingBindings()) {
            return true;
        }
        if (buyerInfo.hasPendingBindings()) {
            return true;
        }
        if (complaintTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x20 rather than or-ing, then invalidates each of the four
            // children and schedules a single rebind.
            mDirtyFlags = 0x20L;
        }
        complaintReason.invalidateAll();
        buyerInfo.invalidateAll();
        complaintTimeInfo.invalidateAll();
        simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow the order of the bits: id 3 is complaintReason, yet
        // its bit is 0x8, while ids 0 to 2 use 0x1, 0x2 and 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintTimeInfo((com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1 :
                return onChangeBuyerInfo((com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) object, fieldId);
            case 2 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 3 :
                return onChangeComplaintReason((com.galvolia.publish.databinding.IncludeOrderComplaintReasonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.ALL sets bit 0x8 and returns true; any other field id from this child is ignored.
     */
    private boolean onChangeComplaintReason(com.galvolia.publish.databinding.IncludeOrderComplaintReasonBinding ComplaintReason, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComplaintTimeInfo(com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding ComplaintTimeInfo, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBuyerInfo(com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding BuyerInfo, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is the last child bit handled. Together the four child bits fill 0xF, below the 0x20
     * used by invalidateAll.
     */
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaintTimeInfo
        flag 1 (0x2L): buyerInfo
        flag 2 (0x4L): simpleTitle
        flag 3 (0x8L): complaintReason
        flag 5 (0x20L): null
    flag mapping end*/
}
