/*
 * Declares the base of a payment-info binding: a bindable OrderDetailMode.OrderDetailsVOSBean and
 * the two TextViews it fills, for payment type and account number. The subclass implements setBean
 * to store the bean and schedule a rebind.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderSellerPayInfoBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetailMode.OrderDetailsVOSBean bean;

  @NonNull
  public final TextView payTypeView;

  @NonNull
  public final TextView userAcctNoView;

  protected IncludeOrderSellerPayInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView payTypeView, TextView userAcctNoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeView = payTypeView;
    this.userAcctNoView = userAcctNoView;
  }

  public abstract void setBean(@Nullable OrderDetailMode.OrderDetailsVOSBean bean);
}
