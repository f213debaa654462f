/*
 * Declares the view-holding base type for an order view made of a title include and several text
 * views for order number, times, price, total, status and remark. The subclass finds the views and
 * passes them through the constructor, and the protected mode field holds whatever OrderDetailMode
 * the subclass's setMode stores.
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

public abstract class ActivityOrderBuyerCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView placeAnOrderTimeText;

  @NonNull
  public final TextView payTimeText;

  /**
   * Binding type from com.obriren.core, reached through its own fields rather than as views of
   * this class.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  /**
   * Protected so that only a subclass sets it, typically from setMode; the field may be null.
   */
  @Bindable
  protected OrderDetailMode mode;

  /**
   * Argument order must match the subclass call exactly. statusImg and scrollView are accepted but
   * stored in no field, so only the seven text views and the title binding become fields.
   */
  protected ActivityOrderBuyerCompletedBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView orderNoText,
                                               TextView placeAnOrderTimeText, TextView payTimeText,
                                               ImageView statusImg, NestedScrollView scrollView,
                                               IncludeSimpleTitleBinding simpleTitle, TextView priceText,
                                               TextView totalText, TextView statusText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNoText = orderNoText;
    this.placeAnOrderTimeText = placeAnOrderTimeText;
    this.payTimeText = payTimeText;
    this.simpleTitle = simpleTitle;
    this.priceText = priceText;
    this.totalText = totalText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract; the subclass decides whether the value is stored and how the text views are
   * refreshed from it.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
