/*
 * Concrete binding for the seller complaint detail layout. It binds no model values to views
 * itself: its work is to watch five included bindings, record their changes in a shared bit field
 * and flush them. The public constructor maps the layout into 13 slots, attaches every include and
 * invalidates all. After that, include changes and invalidateAll set bits, and executeBindings
 * clears them and runs each include's pending bindings.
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

import com.galvolia.publish.BR;
import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityOrderSellerComplaintDetailBindingImpl extends ActivityOrderSellerComplaintDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit meanings: 0x1 time info, 0x2 seller info, 0x4 pay info, 0x8 title, 0x10 complaint reason.
   * invalidateAll sets 64. Starting at -1 marks everything dirty.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  static {
    // 13 slots. Root slot 0, a RelativeLayout, holds the title include at 6. Slot 1, a
    // LinearLayout, holds the reason, seller info, pay info and time info includes at 2 to 5, in
    // that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"include_simple_title"}, new int[] {6}, new int[] {R.layout.include_simple_title});
    sIncludes.setIncludes(1, new String[] {"include_order_complaint_reason", "include_order_seller_info", "include_order_seller_pay_info", "include_order_complaint_time_info"}, new int[] {2, 3, 4, 5}, new int[] {com.galvolia.publish.R.layout.include_order_complaint_reason, com.galvolia.publish.R.layout.include_order_seller_info, com.galvolia.publish.R.layout.include_order_seller_pay_info, com.galvolia.publish.R.layout.include_order_complaint_time_info});
    // Views with ids take slots 7 to 12, which are cast to the scroll view, images and texts in
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.publish.R.id.scrollView, 7);
    sViewsWithIds.put(com.galvolia.publish.R.id.headBg, 8);
    sViewsWithIds.put(com.galvolia.publish.R.id.orderStatusImg, 9);
    sViewsWithIds.put(com.galvolia.publish.R.id.complaintTitle, 10);
    sViewsWithIds.put(com.galvolia.publish.R.id.orderTips, 11);
    sViewsWithIds.put(com.galvolia.publish.R.id.payImg, 12);
  }

  public ActivityOrderSellerComplaintDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityOrderSellerComplaintDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 5 local fields match onFieldChange ids 0 to 4. Each cast slot must agree with the sIncludes
    // and sViewsWithIds tables.
    super(bindingComponent, root, 5
        , (IncludeOrderComplaintReasonBinding) bindings[2]
        , (TextView) bindings[10]
        , (ImageView) bindings[8]
        , (IncludeOrderComplaintTimeInfoBinding) bindings[5]
        , (IncludeOrderSellerInfoBinding) bindings[3]
        , (IncludeOrderSellerPayInfoBinding) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[12]
        , (NestedScrollView) bindings[7]
        , (IncludeSimpleTitleBinding) bindings[6]
        );
    // Registers the include as a child binding. The other includes are attached the same way
    // below.
    setContainedBinding(complaintReasonInclude);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(timeInfoInclude);
    setContainedBinding(sellerInfoInclude);
    setContainedBinding(payInfoInclude);
    setContainedBinding(titleInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, a bit above the five per-include bits. Assigning it clears those bits because
      // each include is invalidated directly below.
      mDirtyFlags = 64;
    }
    complaintReasonInclude.invalidateAll();
    sellerInfoInclude.invalidateAll();
    payInfoInclude.invalidateAll();
    timeInfoInclude.invalidateAll();
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if any include still has pending work, even when this binding's own flags are
    // clear.
    if (complaintReasonInclude.hasPendingBindings()) {
      return true;
    }
    if (sellerInfoInclude.hasPendingBindings()) {
      return true;
    }
    if (payInfoInclude.hasPendingBindings()) {
      return true;
    }
    if (timeInfoInclude.hasPendingBindings()) {
      return true;
    }
    if (titleInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object ui, int fieldId) {
    // Ids map as 0 time info, 1 seller info, 2 pay info, 3 title, 4 complaint reason. Any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeComplaintTimeInfo((IncludeOrderComplaintTimeInfoBinding) ui, fieldId);
      case 1 :
        return onChangeSellerInfo((IncludeOrderSellerInfoBinding) ui, fieldId);
      case 2 :
        return onChangeSellerPayInfo((IncludeOrderSellerPayInfoBinding) ui, fieldId);
      case 3 :
        return onChangeSimpleTitle((IncludeSimpleTitleBinding) ui, fieldId);
      case 4 :
        return onChangeComplaintReason((IncludeOrderComplaintReasonBinding) ui, fieldId);
    }
    return false;
  }

  private boolean onChangeComplaintTimeInfo(IncludeOrderComplaintTimeInfoBinding ComplaintTimeInfo,
      int fieldId) {
    // Only BR.ALL from an include marks its bit. Other property ids return false and schedule no
    // rebind.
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

  private boolean onChangeSellerPayInfo(IncludeOrderSellerPayInfoBinding SellerPayInfo,
      int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSimpleTitle(IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeComplaintReason(IncludeOrderComplaintReasonBinding ComplaintReason,
      int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because no view here depends on them; the includes
    // keep their own dirty state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Each include is flushed so its pending changes are applied in this pass.
    executeBindingsOn(complaintReasonInclude);
    executeBindingsOn(sellerInfoInclude);
    executeBindingsOn(payInfoInclude);
    executeBindingsOn(timeInfoInclude);
    executeBindingsOn(titleInclude);
  }
}
