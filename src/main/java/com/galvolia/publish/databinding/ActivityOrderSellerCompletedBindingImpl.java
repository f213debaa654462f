/*
 * Concrete binding for the seller completed-order layout. The constructor maps 12 slots, attaches
 * the title include and invalidates all. setMode, the title include callback and invalidateAll
 * share one bit field. executeBindings snapshots that field and, when the model is stale, reads
 * six strings from OrderDetailMode and writes them into six text views before flushing the title
 * include.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ActivityOrderSellerCompletedBindingImpl extends ActivityOrderSellerCompletedBinding {
  /**
   * Only root slot 0 has an include, the title at slot 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit meanings: 0x1 title include, 0x2 model, 0x4 full invalidate. Starting at -1 marks
   * everything dirty.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    // 12 slots. The six model-bound texts sit at 1 to 6, the title include at 7, and the views
    // with ids at 8 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {7}, new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 8);
    sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 9);
    sViewsWithIds.put(com.galvolia.publish.R.id.title, 10);
    sViewsWithIds.put(com.galvolia.publish.R.id.totalPriceAndNumber, 11);
  }

  public ActivityOrderSellerCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 12-entry array from the view tree in a single walk.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityOrderSellerCompletedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field is the title include, which onFieldChange reports as id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[9]
        , (NestedScrollView) bindings[8]
        , (TextView) bindings[10]
        , (IncludeSimpleTitleBinding) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared on the model-bound views once mapBindings has located them.
    this.serviceFeeText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.succTimeText.setTag(null);
    this.placeAnOrderTimeText.setTag(null);
    this.orderNoText.setTag(null);
    setContainedBinding(simpleTitleInclude);
    this.numText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is 0x4, inside the 0x6 mask in executeBindings, so a full invalidate rewrites every
      // text.
      mDirtyFlags = 4;
    }
    simpleTitleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if (simpleTitleInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object ui, int fieldId) {
    // Only id 0, the title include, is observed. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSimpleTitle((IncludeSimpleTitleBinding) ui, fieldId);
    }
    return false;
  }

  private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
    // Only BR.ALL marks the title dirty. Other property ids from the include are ignored.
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
    // BR.DATA is the only accepted id. Others return false, and a non-OrderDetailMode value fails
    // the cast.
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
      // 0x2 lies inside the 0x6 mask, so the next pass re-reads the model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during binding survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ModeServiceFee = null;
    java.lang.String ModeNum = null;
    java.lang.String ModeSuccTimeFormat = null;
    java.lang.String ModePlaceAnOrderTime = null;
    java.lang.String ModePrice = null;
    java.lang.String ModeOrderNo = null;
    com.galvolia.publish.ui.activity.mode.OrderDetailMode mode = this.mode;

    // 0x6 is model (0x2) OR full invalidate (0x4). A title-only change gives 0x1 & 0x6 = 0, so the
    // texts are left alone.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null model all six strings stay null, and each text is set to null.
        if (mode != null) {
          // read mode.serviceFee
          ModeServiceFee = mode.getServiceFee();
          // read mode.num
          ModeNum = mode.getNum();
          // read mode.succTimeFormat
          ModeSuccTimeFormat = mode.getSuccTimeFormat();
          // read mode.placeAnOrderTime
          ModePlaceAnOrderTime = mode.getPlaceAnOrderTime();
          // read mode.price
          ModePrice = mode.getPrice();
          // read mode.orderNo
          ModeOrderNo = mode.getOrderNo();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.serviceFeeText, ModeServiceFee);
      // The completion-time text shows the model's formatted value from getSuccTimeFormat.
      TextViewBindingAdapter.setText(this.succTimeText, ModeSuccTimeFormat);
      TextViewBindingAdapter.setText(this.placeAnOrderTimeText, ModePlaceAnOrderTime);
      TextViewBindingAdapter.setText(this.orderNoText, ModeOrderNo);
      TextViewBindingAdapter.setText(this.numText, ModeNum);
      TextViewBindingAdapter.setText(this.priceText, ModePrice);
    }
    // The title include is flushed after this binding's own texts.
    executeBindingsOn(simpleTitleInclude);
  }
}
