/*
 * Concrete binding that resolves a 12-slot view array and writes two strings from an
 * OrderDetailMode into their text views. setMode stores the model, sets bit 0x4 and requests a
 * rebind. executeBindings then snapshots and clears the dirty flags, copies the order number and
 * order time only when bit 0x4 or 0x8 is set, and finally runs the title and buyer-info children.
 * Changes reported by those two children set bits 0x1 and 0x2, which trigger a rebind but never
 * touch the two text views.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;

public class ActivityOrderBuyerComplaintBindingImpl extends ActivityOrderBuyerComplaintBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
    static {
        // Twelve slots: 0 is the root, 1 the content container, 2 and 3 the bound text views, 4
        // and 5 the includes, and 6 to 11 the views found by id.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0,
                new String[] {"include_simple_title"},
                new int[] {4},
                new int[] {R.layout.include_simple_title});
        // Puts the buyer-info include at slot 5 under the content container at index 1. Slot 4,
        // under the root, holds the title.
        includedLayouts.setIncludes(1, 
                new String[] {"include_order_buyer_info"},
                new int[] {5},
                new int[] {com.galvolia.publish.R.layout.include_order_buyer_info});
        // Views found by id; for example, R.id.inputReason goes to slot 7, which the constructor
        // casts to EditText.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galvolia.publish.R.id.scrollView, 6);
        viewIdMap.put(com.galvolia.publish.R.id.inputReason, 7);
        viewIdMap.put(com.galvolia.publish.R.id.wordsNumber, 8);
        viewIdMap.put(com.galvolia.publish.R.id.actionUploadImg, 9);
        viewIdMap.put(com.galvolia.publish.R.id.bottomAction, 10);
        viewIdMap.put(com.galvolia.publish.R.id.actionCommit, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityOrderBuyerComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private ActivityOrderBuyerComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots match the two children handled in onFieldChange. Slots 2 and 3 are
        // not in either static table; mapBindings fills them for the two text views that receive
        // bound text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Both text views are written by executeBindings, so their lookup tags are cleared here
        // after they are resolved.
        this.placeAnOrderTimeText.setTag(null);
        setContainedBinding(this.buyerInfo);
        this.orderNoText.setTag(null);
        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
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
        mDirtyFlags |= 0x4L;
      }
      // Notifies listeners of this binding, then schedules the rebind that will copy the new
      // strings into the views.
      notifyPropertyChanged(BR.data);
      super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside one lock. A setMode arriving during the pass
        // then sets a fresh bit and triggers another pass, rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so both getters use the same object, even if setMode
        // replaces it mid-pass.
        OrderDetailMode mode = this.mode;
        java.lang.String modeGetOrderNoModePlaceAnOrderTimeJavaLangStringNull = null;
        java.lang.String modeGetPlaceAnOrderTime = null;

        // Mask 0xc covers bit 0x4 (mode) and bit 0x8 (full refresh). For example, flags 0x4 give
        // 0x4 & 0xc = 0x4, so the text is refreshed; flags 0x1 from a buyer-info change give 0, so
        // the two text views are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null mode both strings stay null, and null is what setText receives
                // below.
                if (mode != null) {
                    // read mode.getPlaceAnOrderTime()
                    modeGetPlaceAnOrderTime = mode.getPlaceAnOrderTime();
                    // read mode.getOrderNo()
                    modeGetOrderNoModePlaceAnOrderTimeJavaLangStringNull = mode.getOrderNo();
                }
        }
        // Uses the same mask as the read above, so the views are written only when their strings
        // were just computed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAnOrderTimeText, modeGetPlaceAnOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, modeGetOrderNoModePlaceAnOrderTimeJavaLangStringNull);
        }
        // Children run after this binding's own views, each doing only its own pending work.
        executeBindingsOn(simpleTitle);
        executeBindingsOn(buyerInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        if (buyerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is inside the 0xc mask, so a full invalidation also refreshes the two text views
            // on the next pass.
            mDirtyFlags = 0x8L;
        }
        simpleTitle.invalidateAll();
        buyerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuyerInfo((com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding) object, fieldId);
            case 1 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.ALL from the child sets 0x1 and returns true; since 0x1 is outside the 0xc mask,
     * this leads only to re-running the children.
     */
    private boolean onChangeBuyerInfo(com.galvolia.publish.databinding.IncludeOrderBuyerInfoBinding BuyerInfo, int fieldId) {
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
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyerInfo
        flag 1 (0x2L): simpleTitle
        flag 2 (0x4L): mode
        flag 3 (0x8L): null
    flag mapping end*/
}
