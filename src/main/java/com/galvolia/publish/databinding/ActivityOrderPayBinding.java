package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;

/**
 * Exposes the pay screen's views along with five included bindings: contact, buyer pay info, order
 * time, trading and upload. These sit beside the title binding.
 */
public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionPay;
  @NonNull
  public final TextView actionCancel;
  @NonNull
  public final IncludeOrderContactBinding contactInfo;
  @NonNull
  public final TimeRunBlackLinearLayout timeRunView;
  @Bindable
  protected OrderDetailMode mMode;
  @NonNull
  public final IncludeOrderBuyerPayInfoBinding buyerPayInfo;
  @NonNull
  public final IncludeOrderTimeInfoBinding orderTimeInfo;
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView orderStatusText;
  @NonNull
  public final IncludeOrderTradingInfoBinding tradingInfo;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final IncludeOrderUploadBinding uploadInfo;

  /**
   * Arguments are positional. bottomLayout, orderStatusImg, countdownText and scrollView are
   * accepted but not stored, so this class gives no field for reaching them.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionPay, TextView actionCancel, LinearLayout bottomLayout,
      IncludeOrderContactBinding contactInfo, TimeRunBlackLinearLayout timeRunView,
      ImageView orderStatusImg, TextView countdownText,
      IncludeOrderBuyerPayInfoBinding buyerPayInfo, NestedScrollView scrollView,
      IncludeOrderTimeInfoBinding orderTimeInfo, IncludeSimpleTitleBinding simpleTitle,
      TextView hintText, TextView orderStatusText, IncludeOrderTradingInfoBinding tradingInfo,
      TextView remarkText, IncludeOrderUploadBinding uploadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPay = actionPay;
    this.actionCancel = actionCancel;
    this.contactInfo = contactInfo;
    this.timeRunView = timeRunView;
    this.buyerPayInfo = buyerPayInfo;
    this.orderTimeInfo = orderTimeInfo;
    this.simpleTitle = simpleTitle;
    this.hintText = hintText;
    this.orderStatusText = orderStatusText;
    this.tradingInfo = tradingInfo;
    this.remarkText = remarkText;
    this.uploadInfo = uploadInfo;
  }

  /**
   * Implementations receive the order mode to render. Null is accepted.
   */
  public abstract void setMode(@Nullable OrderDetailMode Mode);
}
