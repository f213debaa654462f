/*
 * Binds an OrderDetailMode to five texts on a layout that also has an included title: cancel time,
 * order time, total amount, quantity and price. mapBindings() fills 10 slots, and the private
 * constructor passes them to the superclass and registers the title as observed field 0.
 * setMode(), invalidateAll() and title notifications raise bits in mDirtyFlags and schedule a
 * rebind. executeBindings() takes and clears the bits, reloads the texts when 0x2 or 0x4 is set,
 * and on every pass forwards to the title.
 */
package com.galvolia.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public class ActivityOrderInvalidBindingImpl extends ActivityOrderInvalidBinding {

  /**
   * Shared by all instances: the root in slot 0 holds one include_simple_title layout, whose
   * binding is placed in slot 6.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are 10 slots: root 0, bound texts 1 to 5, the title include at 6, and views with ids
    // only at 7 to 9. This count must match the 10 passed to mapBindings().
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {6}, new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 7);
    sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 8);
    // The view with id title sits at slot 9 and is passed as titleText, which executeBindings() never writes.
    sViewsWithIds.put(com.galvolia.publish.R.id.title, 9);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Builds the 10-slot array once from root and hands it to the private constructor.
   */
  public ActivityOrderInvalidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Casts must match both the slot each view was mapped to and the superclass parameter order; for
   * example, cancelTimeText is slot 5 and priceText is slot 2. The 1 is the count of observed
   * fields, which covers only the title.
   */
  private ActivityOrderInvalidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root layout, kept as a field so its tag can be cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cancelTimeText.setTag(null);
    this.placeAnOrderTimeText.setTag(null);
    // Makes this binding the parent of the title, so title changes return through onFieldChange()
    // as field 0.
    setContainedBinding(this.simpleTitle);
    this.totalAmountText.setTag(null);
    this.numText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones flags set by the field initializer with 0x4 and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only 0x4 remains set, so the next executeBindings() takes the 0x6 branch and reloads every text.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The title keeps its own flags, so it needs its own invalidation.
    simpleTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Title work that is still pending keeps this binding pending too.
    if (simpleTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0, the title, is the only observed field; any other id returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle,
      int fieldId) {
    // Only BR.ALL marks 0x1, which lies outside the 0x6 mask and so rewrites no texts.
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
    // Only BR.DATA is handled; a value that is not an OrderDetailMode makes the cast throw, and
    // any other id returns false.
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
    // Stored before the flag is raised, so the scheduled pass reads the new mode.
    this.mMode = Mode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so bits raised during this pass wait for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataNum = null;
    java.lang.String dataPlaceAnOrderTime = null;
    java.lang.String dataCancelTime = null;
    java.lang.String dataPrice = null;
    java.lang.String dataTotalAmount = null;
    com.galvolia.publish.ui.activity.mode.OrderDetailMode data = mMode;

    // After invalidateAll() the flags are 0x4, and 0x4 & 0x6 = 0x4, so the texts refresh. A title-only change
    // gives 0x1 & 0x6 = 0 and skips them.
    if ((dirtyFlags & 0x6L) != 0) {



      // A null mode leaves all five strings null, and each text then receives null.
      if (data != null) {
        // read data.num
        dataNum = data.getNum();
        // read data.placeAnOrderTime
        dataPlaceAnOrderTime = data.getPlaceAnOrderTime();
        // read data.cancelTime
        dataCancelTime = data.getCancelTime();
        // read data.price
        dataPrice = data.getPrice();
        // read data.totalAmount
        dataTotalAmount = data.getTotalAmount();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTimeText, dataCancelTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAnOrderTimeText, dataPlaceAnOrderTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, dataTotalAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, dataNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataPrice);
    }
    // Runs whatever the flags are, so the title is brought up to date on every pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(simpleTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): simpleTitle
      flag 1 (0x2L): mode
      flag 2 (0x4L): null
  flag mapping end*/
}
