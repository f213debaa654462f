/*
 * Concrete binding for the seller complaint layout. The public constructor maps the layout once
 * into a 13-slot array and hands typed slots to the parent. It then attaches the three includes
 * and invalidates everything so the first frame is fully bound. A bit field shared by setMode, the
 * include change callbacks and invalidateAll records what is stale. executeBindings snapshots and
 * clears that field, writes the order number and order time from the model, and then flushes each
 * include.
 */
package com.galvolia.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ActivityOrderSellerComplaintBindingImpl extends ActivityOrderSellerComplaintBinding {
  /**
   * Says which include layouts sit under which parent slot. Parent slot 0 holds the title include
   * at slot 4, and parent slot 1 holds seller info at slot 5 and pay info at slot 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots 7 through 12 in the bindings array, so mapBindings can place
   * views that carry an id.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit meanings: 0x1 pay info include, 0x2 seller info include, 0x4 title include, 0x8 model,
   * 0x10 full invalidate. Starting at -1 marks every bit dirty.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  static {
    // 13 is the total slot count, indices 0 to 12. It must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {4}, new int[] {R.layout.include_simple_title});
    sIncludes.setIncludes(1, new String[] {"include_order_seller_info", "include_order_seller_pay_info"}, new int[] {5, 6}, new int[] {com.galvolia.publish.R.layout.include_order_seller_info, com.galvolia.publish.R.layout.include_order_seller_pay_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 7);
    sViewsWithIds.put(com.galvolia.publish.R.id.inputReason, 8);
    sViewsWithIds.put(com.galvolia.publish.R.id.wordsNumber, 9);
    sViewsWithIds.put(com.galvolia.publish.R.id.payImg, 10);
    sViewsWithIds.put(com.galvolia.publish.R.id.bottomAction, 11);
    sViewsWithIds.put(com.galvolia.publish.R.id.actionCommit, 12);
  }

  public ActivityOrderSellerComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns one entry per slot, with includes filled in
    // as their bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityOrderSellerComplaintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 local fields are the three includes observed through onFieldChange ids 0 to 2. Slot
    // indices must line up with sIncludes and sViewsWithIds.
    super(bindingComponent, root, 3
        , (TextView) bindings[12]
        , (LinearLayout) bindings[11]
        , (EditText) bindings[8]
        , (TextView) bindings[2]
        , (IncludeOrderSellerInfoBinding) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[10]
        , (IncludeOrderSellerPayInfoBinding) bindings[6]
        , (NestedScrollView) bindings[7]
        , (IncludeSimpleTitleBinding) bindings[4]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags are cleared on views that mapBindings has already located.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.placeAnOrderTimeText.setTag(null);
    // Registers the include as a child binding so it follows this binding's lifecycle and rebind
    // scheduling.
    setContainedBinding(sellerInfoInclude);
    this.orderNoText.setTag(null);
    setContainedBinding(payInfoInclude);
    setContainedBinding(simpleTitleInclude);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, which falls inside the 0x18 mask in executeBindings, so a full invalidate
      // rewrites the texts. Assigning it, rather than OR-ing it in, drops the per-include bits
      // because each include is invalidated directly below.
      mDirtyFlags = 16;
    }
    simpleTitleInclude.invalidateAll();
    sellerInfoInclude.invalidateAll();
    payInfoInclude.invalidateAll();
    // Schedules executeBindings for a later pass instead of binding synchronously.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first, then each include. Pending work anywhere returns true.
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if (simpleTitleInclude.hasPendingBindings()) {
      return true;
    }
    if (sellerInfoInclude.hasPendingBindings()) {
      return true;
    }
    if (payInfoInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object ui, int fieldId) {
    // Local field ids map as 0 pay info, 1 seller info, 2 title. Any other id returns false, which
    // means no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSellerPayInfo((IncludeOrderSellerPayInfoBinding) ui, fieldId);
      case 1 :
        return onChangeSellerInfo((IncludeOrderSellerInfoBinding) ui, fieldId);
      case 2 :
        return onChangeSimpleTitle((IncludeSimpleTitleBinding) ui, fieldId);
    }
    return false;
  }

  private boolean onChangeSellerPayInfo(IncludeOrderSellerPayInfoBinding SellerPayInfo, int fieldId) {
    // Only a whole-binding change (BR.ALL) from the include marks it dirty. Any other property id
    // returns false.
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSellerInfo(IncludeOrderSellerInfoBinding SellerInfo, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.DATA is accepted. Other ids return false and change nothing, and a
    // non-OrderDetailMode value fails the cast.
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
      // 0x8 lies inside the 0x18 mask, so the next executeBindings re-reads the model.
      mDirtyFlags |= 0x8L;
    }
    // Lets property-change listeners on this binding learn that DATA changed.
    notifyPropertyChanged(BR.DATA);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
      // for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ModePlaceAnOrderTime = null;
    java.lang.String ModeOrderNo = null;
    com.galvolia.publish.ui.activity.mode.OrderDetailMode mode = this.mode;

    // 0x18 is model (0x8) OR full invalidate (0x10). After setMode, 0x8 & 0x18 = 0x8, so the texts
    // are read. If only seller info changed, 0x2 & 0x18 = 0, so the texts are left alone.
    if ((dirtyFlags & 0x18L) != 0) {



        // With a null model both strings stay null, and the texts below are set to null.
        if (mode != null) {
          // read mode.placeAnOrderTime
          ModePlaceAnOrderTime = mode.getPlaceAnOrderTime();
          // read mode.orderNo
          ModeOrderNo = mode.getOrderNo();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.placeAnOrderTimeText, ModePlaceAnOrderTime);
      TextViewBindingAdapter.setText(this.orderNoText, ModeOrderNo);
    }
    // Included bindings are flushed after this binding's own texts in the same pass.
    executeBindingsOn(simpleTitleInclude);
    executeBindingsOn(sellerInfoInclude);
    executeBindingsOn(payInfoInclude);
  }
}
