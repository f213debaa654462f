/*
 * Binds an OrderDetailMode to the text views of a layout whose root is a RelativeLayout and which
 * includes a shared title layout. The public constructor has mapBindings() fill an 11-slot array
 * from the view tree. The private constructor hands those slots to the superclass and registers
 * the title as a contained binding. setMode(), invalidateAll() and title notifications set bits in
 * mDirtyFlags and schedule a rebind. executeBindings() later takes and clears those bits, re-reads
 * the mode when bit 0x2 or 0x4 is set, and on every pass forwards to the title binding.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.publish.BR;

public class ActivityOrderBuyerCompletedBindingImpl extends ActivityOrderBuyerCompletedBinding {

    /**
     * Shared by every instance: tells mapBindings() that the root view in slot 0 holds one
     * include_simple_title layout, whose binding goes into slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots for views that have no binding expressions: scrollView lands in slot 9 and
     * orderStatusImg in slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 11 must equal the count passed to mapBindings() in the public constructor. It
        // must also cover every index cast below, which run from 0 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {8}, new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point used at inflation: builds the slot array once from root and passes it to the
     * private constructor.
     */
    public ActivityOrderBuyerCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match both the slot mapBindings() gave the view and the superclass
     * parameter order; a mismatch throws ClassCastException at runtime or wires one view into
     * another's field.
     */
    private ActivityOrderBuyerCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one watched child, simpleTitle, which onFieldChange() handles as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root layout, kept as a field so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings() located these views through their tags; once they are mapped, the tags are
        // cleared so the views carry no binding markers.
        this.mboundView0.setTag(null);
        this.orderNoText.setTag(null);
        this.placeAnOrderTimeText.setTag(null);
        this.payTimeText.setTag(null);
        // Makes this binding the parent of the included title, so the title's changes arrive in
        // onFieldChange() as field 0.
        setContainedBinding(this.simpleTitle);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows them to 0x4
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bit; 0x4 alone still
                // refreshes every text, and the title is rebound on every pass.
                mDirtyFlags = 0x4L;
        }
        // The title keeps its own dirty flags, so it has to be invalidated separately.
        simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings() use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's own flags are
        // zero.
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title, is the only observed field; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        // Only a BR.ALL notification marks the title flag; any other field id returns false and
        // marks nothing.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is accepted, and the cast throws ClassCastException if the value is not an
        // OrderDetailMode; any other id returns false and changes nothing.
        if (com.galvolia.publish.BR.DATA == variableId) {
            setMode((com.galvolia.publish.ui.activity.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.publish.ui.activity.mode.OrderDetailMode Mode) {
        // The field is written before the flag is raised, so the next executeBindings() reads the
        // new value.
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that BR.DATA changed, then schedules a rebind instead
        // of binding at once.
        notifyPropertyChanged(com.galvolia.publish.BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a bit that a setter raises during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNum = null;
        java.lang.String dataSuccTimeFormat = null;
        java.lang.String dataPlaceAnOrderTime = null;
        java.lang.String dataPrice = null;
        java.lang.String dataTotalAmount = null;
        java.lang.String dataOrderNo = null;
        com.galvolia.publish.ui.activity.mode.OrderDetailMode data = mode;

        // Mask 0x6 is the mode flag plus the flag set by invalidateAll(). After invalidateAll() the flags are 0x4, and 0x4
        // & 0x6 = 0x4, so the texts refresh. After only a title change the flags are 0x1, and 0x1
        // & 0x6 = 0, so only the title is handled.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null mode every string stays null, and all seven texts then receive null.
                if (data != null) {
                    // read data.num
                    dataNum = data.getNum();
                    // read data.succTimeFormat
                    dataSuccTimeFormat = data.getSuccTimeFormat();
                    // read data.placeAnOrderTime
                    dataPlaceAnOrderTime = data.getPlaceAnOrderTime();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.totalAmount
                    dataTotalAmount = data.getTotalAmount();
                    // read data.orderNo
                    dataOrderNo = data.getOrderNo();
                }
        }
        // Uses the same mask as the read above, so the texts are written only in a pass that
        // re-read the mode.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, dataSuccTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAnOrderTimeText, dataPlaceAnOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, dataOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, dataTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, dataPrice);
        }
        // Runs whatever the flags are, so a pass triggered only by flag 0x1 still brings the title
        // up to date.
        androidx.databinding.ViewDataBinding.executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
