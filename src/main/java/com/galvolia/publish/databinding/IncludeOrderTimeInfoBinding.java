/*
 * Declares the base of an order time-info binding: a bindable OrderDetailMode and two TextViews
 * for the order's placement time and order number. The constructor stores the views, and the
 * subclass implements setMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView placeAnOrderTimeView;

  @Bindable
  protected OrderDetailMode mode;

  protected IncludeOrderTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeAnOrderTimeView, TextView orderNoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAnOrderTimeView = placeAnOrderTimeView;
    this.orderNoView = orderNoView;
  }

  public abstract void setMode(@Nullable OrderDetailMode mode);
}
