/*
 * Declares the base of a seller-info binding. It holds five TextViews from the inflated layout and
 * one bindable OrderDetailMode that fills them. The constructor only stores the views; the
 * subclass implements setMode, which flags the change and schedules the rebind.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderSellerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView serviceFeeView;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final TextView totalDemandNumView;

  /**
   * Stays null until setMode is called; while it is null, all five views get null text on each
   * pass.
   */
  @Bindable
  protected OrderDetailMode mode;

  protected IncludeOrderSellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceFeeView, TextView totalDemandNumView, TextView totalAmountView, TextView numView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceFeeView = serviceFeeView;
    this.totalDemandNumView = totalDemandNumView;
    this.totalAmountView = totalAmountView;
    this.numView = numView;
    this.priceView = priceView;
  }

  public abstract void setMode(@Nullable OrderDetailMode mode);
}
