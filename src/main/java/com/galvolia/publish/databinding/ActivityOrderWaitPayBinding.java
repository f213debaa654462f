/*
 * Its fields are final references that a concrete subclass finds in the inflated layout and passes
 * to the constructor. The order model lives in mMode and is changed only through the abstract
 * setMode.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Holder for the waiting-payment screen. It has includes for contact, pay image, time info and
 * title, plus the tips, countdown, order number and status texts.
 */
public abstract class ActivityOrderWaitPayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeOrderContactBinding contactInclude;

  @NonNull
  public final TextView orderTips;

  @NonNull
  public final IncludeOrderPayImgBinding payImgInclude;

  @NonNull
  public final IncludeOrderTimeInfoBinding timeInfoInclude;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitleInclude;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView statusText;

  /**
   * This binding names its model field mMode, so subclasses must read and write mMode rather than
   * mode.
   */
  @Bindable
  protected OrderDetailMode mMode;

  /**
   * localFieldCount is the number of included bindings that the base class observes for changes.
   */
  protected ActivityOrderWaitPayBinding(Object _bindingComponent, View root, int localFieldCount,
      IncludeOrderContactBinding contactInclude, ImageView payStatusImage, TextView orderTips,
      IncludeOrderPayImgBinding payImgInclude, NestedScrollView scrollView,
      IncludeOrderTimeInfoBinding timeInfoInclude, IncludeSimpleTitleBinding simpleTitleInclude,
      TextView countdownText, TextView orderNoText, TextView statusText) {
    super(_bindingComponent, root, localFieldCount);
    this.contactInclude = contactInclude;
    this.orderTips = orderTips;
    this.payImgInclude = payImgInclude;
    this.timeInfoInclude = timeInfoInclude;
    this.simpleTitleInclude = simpleTitleInclude;
    this.countdownText = countdownText;
    this.orderNoText = orderNoText;
    this.statusText = statusText;
  }

  /**
   * Implementations are expected to store the model in mMode and schedule a rebind.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
