/*
 * Binds the order-awaiting-payment screen by filling three text views from an OrderDetailMode and
 * driving four included layout bindings. Each setter or include change sets one bit in mDirtyFlags
 * while holding this object's lock, then asks for a rebind. executeBindings later takes and clears
 * those bits. It rewrites the texts only when the mode bit or the invalidate-all bit is set, and
 * on every pass it lets each include run its own pending bindings. The constructor maps all views
 * first, then calls invalidateAll, which needs the include fields already assigned.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;

public class ActivityOrderWaitPayBindingImpl extends ActivityOrderWaitPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. Slot 0, the root, holds include_simple_title in slot 8. Slot 1,
        // the LinearLayout, holds the time-info, contact and pay-image layouts in slots 5, 6 and
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{8}, new int[]{R.layout.include_simple_title});
        sIncludes.setIncludes(1, new String[]{"include_order_time_info", "include_order_contact", "include_order_pay_img"},
                        new int[]{5, 6, 7},
                        new int[]{com.galvolia.publish.R.layout.include_order_time_info, com.galvolia.publish.R.layout.include_order_contact, com.galvolia.publish.R.layout.include_order_pay_img});
        // Views found only by id go to slots 9 to 11. Slots 2 to 4 are the three text views that
        // this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 9);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 10);
        sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderWaitPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array, so every index used below must
        // be under 12 and agree with the two slot tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per include whose changes arrive through
        // onFieldChange with ids 0 to 3. The argument order follows the superclass constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 4
            , (com.galvolia.publish.databinding.IncludeOrderContactBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.galvolia.publish.databinding.IncludeOrderPayImgBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) bindings[5]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried for mapping. The same is done for the other bound views
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of each include, so a rebind requested by an include is
        // routed through this binding.
        setContainedBinding(this.contactInclude);
        setContainedBinding(this.payImgInclude);
        setContainedBinding(this.timeInfoInclude);
        setContainedBinding(this.simpleTitleInclude);
        this.countdownText.setTag(null);
        this.orderNoText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Primes the flags so the first pass writes the texts even if setMode is never called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with just 0x20, which executeBindings treats like a mode change,
     * and forces each include to rebind fully. requestRebind schedules the pass rather than
     * running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        timeInfoInclude.invalidateAll();
        contactInclude.invalidateAll();
        payImgInclude.invalidateAll();
        simpleTitleInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or any include still has work. The includes are
     * asked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (contactInclude.hasPendingBindings()) {
            return true;
        }
        if (payImgInclude.hasPendingBindings()) {
            return true;
        }
        if (simpleTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change for local field id 0 to 3 to the matching include handler; any other id
     * returns false. A true result tells the base class the change counted and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeOrderPayImg((com.galvolia.publish.databinding.IncludeOrderPayImgBinding) object, fieldId);
            case 2 :
                return onChangeOrderContact((com.galvolia.publish.databinding.IncludeOrderContactBinding) object, fieldId);
            case 3 :
                return onChangeOrderTimeInfo((com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records only a whole-binding change (BR.ALL); other field ids leave the flags alone and
     * return false. Bit 0x1 does not overlap 0x30, so on its own it never rewrites the texts.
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
     * Same rule as onChangeSimpleTitle, recording bit 0x2 for the pay-image include.
     */
    private boolean onChangeOrderPayImg(com.galvolia.publish.databinding.IncludeOrderPayImgBinding OrderPayImg, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x4 for the contact include.
     */
    private boolean onChangeOrderContact(com.galvolia.publish.databinding.IncludeOrderContactBinding OrderContact, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x8 for the time-info include.
     */
    private boolean onChangeOrderTimeInfo(com.galvolia.publish.databinding.IncludeOrderTimeInfoBinding OrderTimeInfo, int fieldId) {
        if (fieldId == com.galvolia.publish.BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the id BR.data and casts the value to OrderDetailMode, so a value of another
     * type throws ClassCastException. Any other id returns false so the caller can tell the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galvolia.publish.BR.data == variableId) {
            setMode((com.galvolia.publish.ui.activity.mode.OrderDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mode before raising bit 0x10, so the next pass reads the new value.
     * notifyPropertyChanged reports BR.data to listeners, and requestRebind schedules the pass.
     */
    @Override
    public void setMode(@Nullable com.galvolia.publish.ui.activity.mode.OrderDetailMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galvolia.publish.BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A setter running during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = mMode;
        // These locals stay null when mode is null, and each text view is then given null.
        String toBeReceivedNum = null;
        String num = null;
        String price = null;

        // the mode changed or everything was invalidated
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: after only setMode, dirtyFlags is 0x10 and 0x10 & 0x30 is 0x10, so the
            // texts update. After only a title include change, 0x1 & 0x30 is 0, so this block is
            // skipped.
            if (mode != null) {
                toBeReceivedNum = mode.getToBeReceivedNum();
                num = mode.getNum();
                price = mode.getPrice();
            }
            // Mapping: countdownText gets toBeReceivedNum, orderNoText gets num, and statusText
            // gets price.
            TextViewBindingAdapter.setText(this.countdownText, toBeReceivedNum);
            TextViewBindingAdapter.setText(this.orderNoText, num);
            TextViewBindingAdapter.setText(this.statusText, price);
        }
        // Runs each include's pending bindings on every pass, whether or not its bit was set here.
        executeBindingsOn(timeInfoInclude);
        executeBindingsOn(contactInclude);
        executeBindingsOn(payImgInclude);
        executeBindingsOn(simpleTitleInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): payImg
        flag 2 (0x4L): contact
        flag 3 (0x8L): timeInfo
        flag 4 (0x10L): Mode
        flag 5 (0x20L): null
    flag mapping end*/
}
