/*
 * Declares the views, the included sub-layout bindings and the bound OrderDetailMode for a layout
 * built from a title, five other included order sections and several texts. It leaves setMode()
 * and the binding logic to a subclass. The subclass's constructor passes in the mapped views, and
 * this constructor keeps some of them as public final fields, several under names that differ from
 * their parameters.
 */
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

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionComplaint;
  @NonNull
  public final TextView actionConfirm;
  @NonNull
  public final IncludeOrderContactBinding orderContact;
  @NonNull
  public final TimeRunBlackLinearLayout timeRunView;
  /**
   * Holds the mode last given to setMode(), for the subclass's bindings to read.
   */
  @Bindable
  protected OrderDetailMode mode;
  @NonNull
  public final IncludeOrderBuyerPayInfoBinding buyerPayInfo;
  @NonNull
  public final IncludeOrderTimeInfoBinding orderTimeInfo;
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;
  @NonNull
  public final TextView toBeReceivedNum;
  @NonNull
  public final TextView totalNumber;
  @NonNull
  public final IncludeOrderTradingInfoBinding orderTradingInfo;
  @NonNull
  public final TextView totalPrice;
  @NonNull
  public final IncludeOrderUploadBinding orderUpload;

  /**
   * Parameters come from the subclass in this fixed order. Several are stored under fields with
   * other names: contactInfo becomes orderContact, hintText becomes toBeReceivedNum,
   * orderStatusText becomes totalNumber, tradingInfo becomes orderTradingInfo, remarkText becomes
   * totalPrice and uploadInfo becomes orderUpload.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionComplaint, TextView actionConfirm, LinearLayout bottomLayout,
      IncludeOrderContactBinding contactInfo, TimeRunBlackLinearLayout timeRunView,
      ImageView orderStatusImg, TextView countdownText,
      IncludeOrderBuyerPayInfoBinding buyerPayInfo, NestedScrollView scrollView,
      IncludeOrderTimeInfoBinding orderTimeInfo, IncludeSimpleTitleBinding simpleTitle,
      TextView hintText, TextView orderStatusText, IncludeOrderTradingInfoBinding tradingInfo,
      TextView remarkText, IncludeOrderUploadBinding uploadInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionComplaint = actionComplaint;
    this.actionConfirm = actionConfirm;
    this.orderContact = contactInfo;
    this.timeRunView = timeRunView;
    this.buyerPayInfo = buyerPayInfo;
    this.orderTimeInfo = orderTimeInfo;
    this.simpleTitle = simpleTitle;
    this.toBeReceivedNum = hintText;
    this.totalNumber = orderStatusText;
    this.orderTradingInfo = tradingInfo;
    this.totalPrice = remarkText;
    this.orderUpload = uploadInfo;
  }

  /**
   * Abstract here; the subclass decides how the mode is stored and bound to these views.
   */
  public abstract void setMode(@Nullable OrderDetailMode Mode);
}
