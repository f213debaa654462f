/*
 * Binds an OrderMode to an order list row. setMode stores the model and sets a dirty bit, and
 * executeBindings later copies five string properties into their text views. The dirty-flag word
 * is shared between the setters and executeBindings, guarded by synchronizing on this, and either
 * bit causes all five views to be rewritten. The image and timer views are located and exposed but
 * never written here.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.activity.mode.OrderMode;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Lists views that have ids but no binding expressions, mapped to array slots after the bound
    // views: shellImg goes to slot 6 and the time view to slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shellImg, 6);
    sViewsWithIds.put(R.id.time, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 8 slots: the root in 0, the five bound text views in 1 to 5, and the two id-only views
    // in 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not slot order. For example, slot
    // 5 becomes statusView and slot 1 becomes priceView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.obriren.core.ui.custom.TimeRunTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.demandTypeView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numView.setTag(null);
    this.priceView.setTag(null);
    this.statusView.setTag(null);
    this.totalAmountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flag rather than ORing it in, so a pending bit 0 is absorbed; this is harmless
      // because executeBindings treats both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.DATA == variableId) {
      // A non-OrderMode value passed under BR.DATA throws ClassCastException, and any other id is
      // ignored and reported as false.
      setMode((OrderMode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMode(@Nullable OrderMode Data) {
    this.mMode = Data;
    synchronized(this) {
      // Bit 0 marks the model as changed, and requestRebind then schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changing the model in place shows only after setMode or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears it under the lock, so a setMode arriving mid-pass sets fresh
    // bits and triggers another pass. For example, flags are 0x2 after construction, setMode makes
    // them 0x3, and this pass reads 0x3 and resets them to 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDemandTypeContent = null;
    java.lang.String dataNum = null;
    java.lang.String dataStatusContent = null;
    java.lang.String dataPrice = null;
    java.lang.String dataTotalAmount = null;
    com.galvolia.publish.ui.activity.mode.OrderMode data = mMode;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every string stays null, and the five text views are each given null.
        if (data != null) {
          // read data.demandTypeContent
          dataDemandTypeContent = data.getDemandTypeContent();
          // read data.num
          dataNum = data.getNum();
          // read data.statusContent
          dataStatusContent = data.getStatusContent();
          // read data.price
          dataPrice = data.getPrice();
          // read data.totalAmount
          dataTotalAmount = data.getTotalAmount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandTypeView, dataDemandTypeContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, dataNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, dataStatusContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, dataTotalAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Data
      flag 1 (0x2L): null
    flag mapping end*/
}
