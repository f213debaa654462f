/*
 * Binds the order release screen. It maps the view tree into 16 slots, hands the views and five
 * included layout bindings to ActivityOrderReleaseBinding, and tracks pending work in a bit mask.
 * setMode sets the mode bit and invalidateAll sets the full-refresh bit; either one makes
 * executeBindings copy the service fee, number and price from the OrderDetailMode into text views.
 * Each pass clears the mask under a lock and then runs every include's pending bindings, and a
 * whole-object change in an include sets that include's bit to request another pass.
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

public class ActivityOrderReleaseBindingImpl extends ActivityOrderReleaseBinding  {

    /**
     * Slot 0, the root, holds the title include in slot 9. Slot 1, the container, holds the head,
     * time, seller pay and contact includes in slots 5 to 8, in the same order as the layout id
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, in slots 10 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 16 covers slots 0 to 15 and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{9}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_head_info", "include_order_time_info", "include_order_seller_pay_info", "include_order_contact"}, new int[]{5, 6, 7, 8}, new int[]{com.galvolia.publish.R.layout.include_order_head_info, com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_seller_pay_info, com.galvolia.publish.R.layout.include_order_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.totalPriceAndNumber, 11);
        sViewsWithIds.put(com.galvolia.publish.R.id.payImg, 12);
        sViewsWithIds.put(com.galvolia.publish.R.id.bottomAction, 13);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionComplaint, 14);
        sViewsWithIds.put(com.galvolia.publish.R.id.actionConfirm, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * The slot 0 root and the slot 1 container are kept here, and the constructor clears their
     * tags.
     */
    @NonNull
    private final LinearLayout mContainerLayout;

    /**
     * Fills a 16-slot array from the root's views using the two tables above, then delegates to
     * the private constructor.
     */
    public ActivityOrderReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order: 0 root, 1 container, 2 totalNumber, 3 totalPrice, 4 serviceFee, 5 to 8 container
     * includes, 9 title, 10 to 15 id-mapped views. The 5 passed up is the number of local field
     * ids that onFieldChange handles.
     */
    private ActivityOrderReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[13]
                , (IncludeOrderContactBinding) bindings[8]
                , (TextView) bindings[4]
                , (IncludeOrderHeadInfoBinding) bindings[5]
                , (ImageView) bindings[12]
                , (IncludeOrderSellerPayInfoBinding) bindings[7]
                , (NestedScrollView) bindings[10]
                , (IncludeOrderTimeInfoBinding) bindings[6]
                , (IncludeSimpleTitleBinding) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.setContainedBinding(orderContact);
        // Tags are cleared only on the three mode-bound text views and on the root and container.
        // Id-mapped views such as totalPriceAndNumber are not touched.
        this.serviceFee.setTag(null);
        this.setContainedBinding(orderHeadInfo);
        this.mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        this.mContainerLayout = (LinearLayout) bindings[1];
        mContainerLayout.setTag(null);
        this.setContainedBinding(sellerPayInfo);
        this.setContainedBinding(orderTimeInfo);
        this.setContainedBinding(simpleTitle);
        this.totalNumber.setTag(null);
        this.totalPrice.setTag(null);
        // Marks the root as owned by this binding. invalidateAll then leaves bit 0x40, so the
        // first pass binds all three texts.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x40 alone. The dropped include bits do not matter, because executeBindings
     * runs every include on each pass. Each include is invalidated before one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        this.orderHeadInfo.invalidateAll();
        this.orderTimeInfo.invalidateAll();
        this.sellerPayInfo.invalidateAll();
        this.orderContact.invalidateAll();
        this.simpleTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding's own mask is non-zero, or when any of the five includes reports
     * pending work, checked in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderHeadInfo.hasPendingBindings()) {
            return true;
        }
        if (this.orderTimeInfo.hasPendingBindings()) {
            return true;
        }
        if (this.sellerPayInfo.hasPendingBindings()) {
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
     * Local field ids map to includes and bits as follows: 0 is seller pay (0x1), 1 is head info
     * (0x2), 2 is the title (0x4), 3 is contact (0x8) and 4 is time info (0x10). A true result
     * makes the base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderSellerPayInfo((IncludeOrderSellerPayInfoBinding) object, fieldId);
            case 1:
                return onChangeOrderHeadInfo((IncludeOrderHeadInfoBinding) object, fieldId);
            case 2:
                return onChangeSimpleTitle((IncludeSimpleTitleBinding) object, fieldId);
            case 3:
                return onChangeOrderContact((IncludeOrderContactBinding) object, fieldId);
            case 4:
                return onChangeOrderTimeInfo((IncludeOrderTimeInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.ALL, a change of the whole include, sets the bit. A change to a single field returns
     * false and stays inside the include.
     */
    private boolean onChangeOrderContact(IncludeOrderContactBinding OrderContact, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeadInfo(IncludeOrderHeadInfoBinding OrderHeadInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderSellerPayInfo(IncludeOrderSellerPayInfoBinding OrderSellerPayInfo, int fieldId) {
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
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTimeInfo(IncludeOrderTimeInfoBinding OrderTimeInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes BR.DATA to setMode after a cast that throws ClassCastException for a value that is
     * not an OrderDetailMode. Null is accepted. Other ids return false.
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
     * Bit 0x20 is the mode bit tested by executeBindings. The BR.DATA notification reaches
     * property listeners before the rebind runs.
     */
    @Override
    public void setMode(@Nullable OrderDetailMode mode) {
        this.mode = mode;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataNum = null;
        String dataServiceFee = null;
        String dataPrice = null;
        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetailMode data = mode;
        // 0x60 is the mode bit (0x20) plus the full-refresh bit (0x40). For example, setMode
        // leaves 0x20, and 0x20 & 0x60 = 0x20, so the texts are rebound. A head info change alone
        // gives 0x2 & 0x60 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            // A null mode leaves all three strings null, which clears the views.
            if (data != null) {
                // read data.serviceFee
                dataServiceFee = data.getServiceFee();
                // read data.num
                dataNum = data.getNum();
                // read data.price
                dataPrice = data.getPrice();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.serviceFee, dataServiceFee);
            TextViewBindingAdapter.setText(this.totalNumber, dataNum);
            TextViewBindingAdapter.setText(this.totalPrice, dataPrice);
        }
        // Includes are run on every pass whatever their bits are, since each one holds its own
        // dirty state.
        executeBindingsOn(orderHeadInfo);
        executeBindingsOn(orderTimeInfo);
        executeBindingsOn(sellerPayInfo);
        executeBindingsOn(orderContact);
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerPayInfo
        flag 1 (0x2L): orderHeadInfo
        flag 2 (0x4L): simpleTitle
        flag 3 (0x8L): orderContact
        flag 4 (0x10L): orderTimeInfo
        flag 5 (0x20L): mode
        flag 6 (0x40L): null
    flag mapping end*/
}
