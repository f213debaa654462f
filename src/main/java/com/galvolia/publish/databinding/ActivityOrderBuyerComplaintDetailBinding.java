/*
 * Declares the view-holding base type for an order detail screen that adds an image, a reason
 * include and a time-info include to the buyer-info and title includes. A subclass resolves every
 * view, casts each to the type listed here and passes them through the constructor. Callers read
 * the public final fields directly and pass an OrderDetailMode through setMode.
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

public abstract class ActivityOrderBuyerComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView complaintImg;

  /**
   * Binding for an included layout, like complaintTimeInfo and buyerInfo; that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final IncludeOrderComplaintReasonBinding complaintReason;

  @NonNull
  public final TextView complaintTitle;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;

  @NonNull
  public final IncludeOrderBuyerInfoBinding buyerInfo;

  @NonNull
  public final ImageView orderStatusImg;

  @NonNull
  public final TextView orderTips;

  /**
   * Binding type from com.obriren.core, so its layout resource is resolved through that package's
   * R.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  /**
   * The order of arguments must match what the subclass passes. The four nested bindings and five
   * plain views are each stored once, while scrollView is accepted but assigned to no field.
   */
  protected ActivityOrderBuyerComplaintDetailBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ImageView complaintImg,
                                                     IncludeOrderComplaintReasonBinding complaintReason,
                                                     TextView complaintTitle, ImageView headBg,
                                                     IncludeOrderComplaintTimeInfoBinding complaintTimeInfo,
                                                     IncludeOrderBuyerInfoBinding buyerInfo, ImageView orderStatusImg,
                                                     TextView orderTips, NestedScrollView scrollView,
                                                     IncludeSimpleTitleBinding simpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintImg = complaintImg;
    this.complaintReason = complaintReason;
    this.complaintTitle = complaintTitle;
    this.headBg = headBg;
    this.complaintTimeInfo = complaintTimeInfo;
    this.buyerInfo = buyerInfo;
    this.orderStatusImg = orderStatusImg;
    this.orderTips = orderTips;
    this.simpleTitle = simpleTitle;
  }

  /**
   * Abstract so each concrete binding decides how to use the model; null is allowed.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
