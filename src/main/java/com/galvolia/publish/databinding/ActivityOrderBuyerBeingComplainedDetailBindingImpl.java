/*
 * Concrete binding that finds the views of the inflated layout, passes them to the base class and
 * keeps five included-layout bindings in step with this one. The static tables tell mapBindings
 * where each include and each id-bearing view belongs in a 13-slot array, and the private
 * constructor casts those slots into fields. A change reported by a child arrives in
 * onFieldChange, sets that child's bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the flags and runs each child's pending bindings.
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

public class ActivityOrderBuyerBeingComplainedDetailBindingImpl extends ActivityOrderBuyerBeingComplainedDetailBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
    static {
        // Thirteen slots, one per binding index used below: 0 is the root, 1 the content
        // container, 2 to 6 the includes, and 7 to 12 the views found by id.
        includedLayouts = new IncludedLayouts(13);
        // Includes placed directly under index 0. The title layout is stored at slot 6, and its
        // layout id is read from com.obriren.core.R because that is the R this file imports.
        includedLayouts.setIncludes(0,
                new String[] {"include_simple_title"},
                new int[] {6},
                new int[] {R.layout.include_simple_title});
        // Includes placed under index 1. The three arrays line up by position, so
        // include_order_trading_info lands in slot 2 and include_order_complaint_time_info in slot
        // 5. Reordering one array without the others would put the wrong binding into a slot.
        includedLayouts.setIncludes(1, 
                new String[] {"include_order_trading_info", "include_order_buyer_info", "include_order_buyer_pay_info", "include_order_complaint_time_info"
                },
                new int[] {2, 3, 4, 5},
                new int[] {com.galvolia.publish.R.layout.include_order_trading_info, com.galvolia.publish.R.layout.include_order_buyer_info, com.galvolia.publish.R.layout.include_order_buyer_pay_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
        // Maps view ids to slots for views found by id. For example, R.id.complaintTitle goes to
        // slot 10, which the constructor casts to the TextView passed as complaintTitle.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galvolia.publish.R.id.scrollView, 7);
        viewIdMap.put(com.galvolia.publish.R.id.headBg, 8);
        viewIdMap.put(com.galvolia.publish.R.id.orderStatusImg, 9);
        viewIdMap.put(com.galvolia.publish.R.id.complaintTitle, 10);
        viewIdMap.put(com.galvolia.publish.R.id.orderTips, 11);
        viewIdMap.put(com.galvolia.publish.R.id.payImg, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Public entry point: mapBindings walks root once and fills the 13-slot array from the two
     * static tables, then the private constructor takes over.
     */
    public ActivityOrderBuyerBeingComplainedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private ActivityOrderBuyerBeingComplainedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching localFieldId 0 to 4 in onFieldChange. The
        // arguments must follow the base constructor's order, and each cast reads the slot fixed
        // by the static tables; for example, bindings[2] becomes tradingInfo.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) bindings[5]
            , (com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) bindings[3]
            , (com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[6]
            , (com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, leaving the tag unused once the view
        // is resolved.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links each included binding to this one as its parent, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.complaintTimeInfo);
        setContainedBinding(this.buyerInfo);
        setContainedBinding(this.buyerPayInfo);
        setContainedBinding(this.simpleTitle);
        setContainedBinding(this.tradingInfo);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass. It runs last, once every
        // field and child link has been set.
        invalidateAll();
    }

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
    public void setMode(@Nullable OrderDetailMode Mode) {
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tradingInfo);
        executeBindingsOn(buyerInfo);
        executeBindingsOn(buyerPayInfo);
        executeBindingsOn(complaintTimeInfo);
        executeBindingsOn(simpleTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradingInfo.hasPendingBindings()) {
            return true;
        }
        if (buyerInfo.hasPendingBindings()) {
            return true;
        }
        if (buyerPayInfo.hasPendingBindings()) {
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
            mDirtyFlags = 0x40L;
        }
        tradingInfo.invalidateAll();
        buyerInfo.invalidateAll();
        buyerPayInfo.invalidateAll();
        complaintTimeInfo.invalidateAll();
        simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintTimeInfo((com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBinding) object, fieldId);
            case 1 :
                return onChangeBuyerInfo((com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) object, fieldId);
            case 2 :
                return onChangeBuyerPayInfo((com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding) object, fieldId);
            case 3 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 4 :
                return onChangeTradingInfo((com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.ALL notification sets bit 0x1 and returns true; a change to a single property of
     * the child returns false and leaves this binding clean. The other onChange methods follow the
     * same pattern, each with its own bit.
     */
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
    private boolean onChangeBuyerPayInfo(com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBinding BuyerPayInfo, int fieldId) {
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
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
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
    /**
     * Bit 0x10 is the highest child bit, so the five child bits together fill 0x1F, below the 0x40
     * set by invalidateAll.
     */
    private boolean onChangeTradingInfo(com.galvolia.publish.databinding.IncludeOrderTradingInfoBinding TradingInfo, int fieldId) {
        switch (fieldId) {
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
        flag 2 (0x4L): buyerPayInfo
        flag 3 (0x8L): simpleTitle
        flag 4 (0x10L): tradingInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
