/*
 * Abstract view holder for the seller complaint detail screen. It holds the header background,
 * status and pay images, the title and tips texts, and five nested include bindings: complaint
 * reason, complaint time info, seller info, pay info and title. This class declares no model
 * field, so how setMode treats the model is left entirely to the subclass.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderSellerComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeOrderComplaintReasonBinding complaintReasonInclude;

  @NonNull
  public final TextView complaintTitleText;

  @NonNull
  public final ImageView headBgImage;

  @NonNull
  public final IncludeOrderComplaintTimeInfoBinding timeInfoInclude;

  @NonNull
  public final IncludeOrderSellerInfoBinding sellerInfoInclude;

  @NonNull
  public final IncludeOrderSellerPayInfoBinding payInfoInclude;

  @NonNull
  public final ImageView orderStatusImage;

  @NonNull
  public final TextView orderTipsText;

  @NonNull
  public final ImageView payImage;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  /**
   * localFieldCount is the number of observed includes that the base class tracks listeners for;
   * the subclass passes 5. Constructor order must match the slot order the subclass uses when it
   * casts the bindings array.
   */
  protected ActivityOrderSellerComplaintDetailBinding(Object _bindingComponent, View root,
      int localFieldCount, IncludeOrderComplaintReasonBinding complaintReasonInclude,
      TextView complaintTitleText, ImageView headBgImage,
      IncludeOrderComplaintTimeInfoBinding timeInfoInclude,
      IncludeOrderSellerInfoBinding sellerInfoInclude,
      IncludeOrderSellerPayInfoBinding payInfoInclude, ImageView orderStatusImage,
      TextView orderTipsText, ImageView payImage, NestedScrollView scrollView,
      IncludeSimpleTitleBinding titleInclude) {
    super(_bindingComponent, root, localFieldCount);
    this.complaintReasonInclude = complaintReasonInclude;
    this.complaintTitleText = complaintTitleText;
    this.headBgImage = headBgImage;
    this.timeInfoInclude = timeInfoInclude;
    this.sellerInfoInclude = sellerInfoInclude;
    this.payInfoInclude = payInfoInclude;
    this.orderStatusImage = orderStatusImage;
    this.orderTipsText = orderTipsText;
    this.payImage = payImage;
    this.titleInclude = titleInclude;
  }

  /**
   * Declared so callers can pass an OrderDetailMode, either directly or through setVariable with
   * BR.DATA.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
