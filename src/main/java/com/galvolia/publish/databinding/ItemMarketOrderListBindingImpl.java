/*
 * Fills one market-order list row from a MarketOrderMode.DataDTO. Price, quantity and total amount
 * go through DataUtil.trimZeros into three TextViews, and the assets type picks which of two
 * ImageViews is made visible. setData, or setVariable with BR.DATA, stores the item, sets bit 0
 * and requests a rebind. executeBindings takes and clears the flags under the lock and, if bit 0
 * or bit 1 was set, computes all five values and writes them. The turn-out button is found by id
 * and exposed through the parent, but nothing here binds it.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.mode.MarketOrderMode;
import com.obriren.core.binding.viewadapter.view.ViewAdapter;
import com.obriren.core.util.DataUtil;

public class ItemMarketOrderListBindingImpl extends ItemMarketOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // turnOutBtn has no binding expression, so it gets slot 6 by id. Slots 1 to 5 come from
        // binding tags and slot 0 is the root, which gives the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.turnOutBtn, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public ItemMarketOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMarketOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        // Slots 1 to 5 are held only in this class, since the parent exposes just the button.
        // Clearing each tag removes the binding marker that mapBindings read.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a DataDTO fails the cast.
        if (BR.DATA == variableId) {
            setData((MarketOrderMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MarketOrderMode.DataDTO Data) {
        this.data = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a setData before the first pass
            // leaves the flags at 0x3.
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
        MarketOrderMode.DataDTO data = this.data;
        boolean dataIs1 = false;
        boolean dataIs2 = false;
        String priceViewTextString = null;
        String numViewTextString = null;
        String totalAmountViewTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The getters run only when data is non-null, but trimZeros and the type checks below
            // still run, with null inputs.
            String dataAssetsType = null;
            String dataNum = null;
            String dataPrice = null;
            String dataTotalAmount = null;
            if (data != null) {
                dataAssetsType = data.getAssetsType();
                dataNum = data.getNum();
                dataPrice = data.getPrice();
                dataTotalAmount = data.getTotalAmount();
            }
            // Putting the constant first means a null type returns false instead of throwing.
            // Example: type "1" gives dataIs1 true and dataIs2 false, so mboundView4 gets true and
            // mboundView5 false; "2" does the reverse; any other value or null passes false to
            // both.
            dataIs2 = "2".equals(dataAssetsType);
            dataIs1 = "1".equals(dataAssetsType);
            // Each value is trimmed once here and written only in the block below: price to
            // mboundView1, quantity to mboundView2 and total to mboundView3.
            numViewTextString = DataUtil.trimZeros(dataNum);
            priceViewTextString = DataUtil.trimZeros(dataPrice);
            totalAmountViewTextString = DataUtil.trimZeros(dataTotalAmount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, priceViewTextString);
            TextViewBindingAdapter.setText(this.mboundView2, numViewTextString);
            TextViewBindingAdapter.setText(this.mboundView3, totalAmountViewTextString);
            // one icon per assets type
            ViewAdapter.setVisible(this.mboundView4, dataIs1);
            ViewAdapter.setVisible(this.mboundView5, dataIs2);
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
            // Replaces any pending bits with 0x2, which still passes the 0x3 check, so every bound
            // view is rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 = data changed, bit 1 = full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
