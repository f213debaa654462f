/*
 * Declares the view-holding base type for an order screen: each field is a view or a nested
 * binding for an included layout. A subclass finds these objects in the inflated layout and passes
 * them up through the constructor. Callers then read the public final fields directly and supply
 * an OrderDetailMode through setMode; the subclass decides what happens to it.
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

public abstract class ActivityOrderBuyerBeingComplainedDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView complaintTitle;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final IncludeOrderComplaintTimeInfoBinding complaintTimeInfo;

  @NonNull
  public final IncludeOrderBuyerInfoBinding buyerInfo;

  @NonNull
  public final IncludeOrderBuyerPayInfoBinding buyerPayInfo;

  @NonNull
  public final ImageView orderStatusImg;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final ImageView payImg;

  /**
   * This binding type comes from the com.obriren.core package rather than from this one, so its
   * layout is resolved through that package's resources.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  @NonNull
  public final IncludeOrderTradingInfoBinding tradingInfo;

  /**
   * Receives every resolved view from the subclass in a fixed order. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding, and scrollView is accepted but not assigned
   * to any field.
   */
  protected ActivityOrderBuyerBeingComplainedDetailBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, TextView complaintTitle, ImageView headBg,
                                                           IncludeOrderComplaintTimeInfoBinding complaintTimeInfo,
                                                           IncludeOrderBuyerInfoBinding buyerInfo,
                                                           IncludeOrderBuyerPayInfoBinding buyerPayInfo,
                                                           ImageView orderStatusImg, TextView orderTips, ImageView payImg,
                                                           NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle,
                                                           IncludeOrderTradingInfoBinding tradingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintTitle = complaintTitle;
    this.headBg = headBg;
    this.complaintTimeInfo = complaintTimeInfo;
    this.buyerInfo = buyerInfo;
    this.buyerPayInfo = buyerPayInfo;
    this.orderStatusImg = orderStatusImg;
    this.orderTips = orderTips;
    this.payImg = payImg;
    this.simpleTitle = simpleTitle;
    this.tradingInfo = tradingInfo;
  }

  /**
   * Left abstract so each concrete binding decides how the value is used; the parameter may be
   * null.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
