/*
 * Binds a MyPublishListMode.DataDTO to a published-demand row. setDto stores the DTO and sets a
 * dirty bit, and executeBindings later reads eleven properties and passes seven numeric strings
 * through DataUtil.trimZeros. It wraps three of those counts in parentheses, then writes text, a
 * text color and a background resource to the row's views. The dirty-flag word is shared by the
 * setters and executeBindings under a lock on this, and the card and the four plain progress or
 * empty views are located but never written.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.BR;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.mode.MyPublishListMode;

public class ItemPublishListBindingImpl extends ItemPublishListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Lists id-only views that have no expressions; they take slots 10 to 14, after the root and
    // nine bound views in slots 0 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.underwayEmpty, 10);
    sViewsWithIds.put(R.id.orderProgress, 11);
    sViewsWithIds.put(R.id.completedProgress, 12);
    sViewsWithIds.put(R.id.underwayProgress, 13);
    sViewsWithIds.put(R.id.unfinishedProgress, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slot 8 holds the text view for uselessTime; it has no public field, so only this binding
   * writes it.
   */
  @NonNull
  private final TextView mboundView8;

  public ItemPublishListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemPublishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order. For example, slot 9 is
    // btnView, slot 1 is priceView, and slot 10 is the underway-empty view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[1]
        );
    this.btnView.setTag(null);
    this.completedNumView.setTag(null);
    this.haveInHandView.setTag(null);
    this.incompleteNumView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.numView.setTag(null);
    this.priceView.setTag(null);
    this.receiveMinimumView.setTag(null);
    this.totalAmountView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass writes every view even before setDto, using nulls
    // and zeros.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flag rather than ORing it in; a pending bit 0 is absorbed because both bits
      // trigger the same full rewrite.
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
      setDto((MyPublishListMode.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDto(@Nullable MyPublishListMode.DataDTO Dto) {
    this.mDto = Dto;
    synchronized(this) {
      // Bit 0 marks the DTO as changed. There are no per-property bits, so any change rewrites
      // every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observable properties inside the DTO are not tracked, so editing the DTO in place shows only
    // after setDto or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // These defaults remain when the DTO is null: 0 for the text color and background id, and null
    // for every string.
    int dataBtnBgId = 0;
    int dataBtnTextColor = 0;
    java.lang.String dataBtnText = null;
    java.lang.String dataUselessTime = null;
    java.lang.String dataIncompleteNum = null;
    java.lang.String dataReceiveMinimumAcquisitionNum = null;
    java.lang.String dataCompletedNum = null;
    java.lang.String dataPrice = null;
    java.lang.String dataTotalAmount = null;
    java.lang.String dataHaveInHandNum = null;
    java.lang.String dataNum = null;
    // Takes a snapshot and clears it under the lock, so a setDto racing this pass sets a new bit
    // and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvolia.publish.ui.mode.MyPublishListMode.DataDTO data = mDto;
    java.lang.String trimmedIncompleteNum = null;
    java.lang.String trimmedReceiveMinimumAcquisitionNum = null;
    java.lang.String trimmedCompletedNum = null;
    java.lang.String trimmedPrice = null;
    java.lang.String trimmedTotalAmount = null;
    java.lang.String trimmedHaveInHandNum = null;
    java.lang.String trimmedNum = null;
    java.lang.String incompleteNumText = null;
    java.lang.String completedNumText = null;
    java.lang.String haveInHandNumText = null;

    // Mask 0x3 covers bit 0 from setDto and bit 1 from invalidateAll, so either one recomputes
    // every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null DTO skips all the reads, but trimZeros below still runs, on null inputs.
        if (data != null) {
          // read data.btnBgId
          dataBtnBgId = data.getBtnBgId();
          // read data.incompleteNum
          dataIncompleteNum = data.getIncompleteNum();
          // read data.uselessTime
          dataUselessTime = data.getUselessTime();
          // read data.receiveMinimumAcquisitionNum
          dataReceiveMinimumAcquisitionNum = data.getReceiveMinimumAcquisitionNum();
          // read data.btnText
          dataBtnText = data.getBtnText();
          // read data.completedNum
          dataCompletedNum = data.getCompletedNum();
          // read data.price
          dataPrice = data.getPrice();
          // read data.totalAmount
          dataTotalAmount = data.getTotalAmount();
          // read data.haveInHandNum
          dataHaveInHandNum = data.getHaveInHandNum();
          // read data.btnTextColor
          dataBtnTextColor = data.getBtnTextColor();
          // read data.num
          dataNum = data.getNum();
        }


        // read DataUtil.trimZeros(data.incompleteNum)
        trimmedIncompleteNum = com.obriren.core.util.DataUtil.trimZeros(dataIncompleteNum);
        // read DataUtil.trimZeros(data.receiveMinimumAcquisitionNum)
        trimmedReceiveMinimumAcquisitionNum = com.obriren.core.util.DataUtil.trimZeros(dataReceiveMinimumAcquisitionNum);
        // read DataUtil.trimZeros(data.completedNum)
        trimmedCompletedNum = com.obriren.core.util.DataUtil.trimZeros(dataCompletedNum);
        // read DataUtil.trimZeros(data.price)
        trimmedPrice = com.obriren.core.util.DataUtil.trimZeros(dataPrice);
        // read DataUtil.trimZeros(data.totalAmount)
        trimmedTotalAmount = com.obriren.core.util.DataUtil.trimZeros(dataTotalAmount);
        // read DataUtil.trimZeros(data.haveInHandNum)
        trimmedHaveInHandNum = com.obriren.core.util.DataUtil.trimZeros(dataHaveInHandNum);
        // read DataUtil.trimZeros(data.num)
        trimmedNum = com.obriren.core.util.DataUtil.trimZeros(dataNum);


        // read (("(") + (DataUtil.trimZeros(data.incompleteNum))) + ("个)")
        incompleteNumText = (("(") + (trimmedIncompleteNum)) + ("个)");
        // read (("(") + (DataUtil.trimZeros(data.completedNum))) + ("个)")
        completedNumText = (("(") + (trimmedCompletedNum)) + ("个)");
        // read (("(") + (DataUtil.trimZeros(data.haveInHandNum))) + ("个)")
        haveInHandNumText = (("(") + (trimmedHaveInHandNum)) + ("个)");
    }
    // Three counts are shown as "(" + trimmed + "个)"; for example, a trimmed completed count of 12
    // shows as (12个). Receive minimum, num, total and price show the trimmed value bare, and
    // uselessTime is shown untrimmed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnView, dataBtnText);
      // setTextColor takes a color int, not a resource id; with a null DTO it receives 0, which is
      // fully transparent.
      this.btnView.setTextColor(dataBtnTextColor);
      // The background is a resource id applied through the ViewAdapter helper; with a null DTO
      // the id passed is 0.
      com.obriren.core.binding.viewadapter.view.ViewAdapter.setBackgroundRes(this.btnView, dataBtnBgId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedNumView, completedNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataUselessTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveMinimumView, trimmedReceiveMinimumAcquisitionNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, trimmedNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, trimmedTotalAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haveInHandView, haveInHandNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incompleteNumView, incompleteNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, trimmedPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Dto
      flag 1 (0x2L): null
    flag mapping end*/
}
