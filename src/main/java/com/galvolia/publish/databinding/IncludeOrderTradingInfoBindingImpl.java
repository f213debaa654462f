/*
 * Writes an order's summed quantity and price from one OrderDetailMode into two TextViews. It also
 * locates a CardView and four progress views by id for the parent class. setMode stores the mode,
 * sets bit 0 and requests a rebind. executeBindings reads and clears the flags under the lock and,
 * when bit 0 or bit 1 is set, pushes getSumNum and getPrice into the views. The views found by id
 * never receive data from the mode.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public class IncludeOrderTradingInfoBindingImpl extends IncludeOrderTradingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions fill slots 3 to 7 of the mapBindings array.
        // Slots 1 and 2 come from binding tags on the two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underwayEmpty, 3);
        sViewsWithIds.put(R.id.orderProgress, 4);
        sViewsWithIds.put(R.id.completedProgress, 5);
        sViewsWithIds.put(R.id.underwayProgress, 6);
        sViewsWithIds.put(R.id.unfinishedProgress, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeOrderTradingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, priceView 1, sumNumView 2, underwayEmpty 3, orderProgress 4,
        // completedProgress 5, underwayProgress 6 and unfinishedProgress 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeOrderTradingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 5 goes
        // first as completedProgressView and slot 1 goes last as priceView.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tag-found TextViews and the root have their tags cleared; the views found
        // by id are not touched.
        this.sumNumView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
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
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailMode mode = this.mode;
        String modeSumNum = null;
        String modePrice = null;

        // A null mode leaves both strings null, so both views are cleared.
        if ((dirtyFlags & 0x3L) != 0 && mode != null) {
            modeSumNum = mode.getSumNum();
            modePrice = mode.getPrice();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // sumNumView is set directly, so its text is replaced on every pass. priceView goes
            // through TextViewBindingAdapter, which skips the write when the text already matches.
            this.sumNumView.setText(modeSumNum);
            TextViewBindingAdapter.setText(this.priceView, modePrice);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 = mode changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
