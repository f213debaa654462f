/*
 * Declares the base of an order trading-info binding: a bindable OrderDetailMode, two TextViews
 * for summed quantity and price, a CardView and three plain progress Views. The card and progress
 * views are exposed as public fields, but the subclass binds only the two TextViews from the mode.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;

public abstract class IncludeOrderTradingInfoBinding extends ViewDataBinding {
  @NonNull
  public final View completedProgressView;

  @NonNull
  public final CardView orderProgressCard;

  @NonNull
  public final TextView sumNumView;

  @NonNull
  public final View underwayProgressView;

  @NonNull
  public final View unfinishedProgressView;

  @NonNull
  public final TextView priceView;

  /**
   * The subclass reads this in executeBindings, using only getSumNum and getPrice.
   */
  @Bindable
  protected OrderDetailMode mode;

  // underwayEmptyView is accepted but not kept as a field
  protected IncludeOrderTradingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View completedProgressView, CardView orderProgressCard,
      TextView sumNumView, View underwayEmptyView, View underwayProgressView,
      View unfinishedProgressView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedProgressView = completedProgressView;
    this.orderProgressCard = orderProgressCard;
    this.sumNumView = sumNumView;
    this.underwayProgressView = underwayProgressView;
    this.unfinishedProgressView = unfinishedProgressView;
    this.priceView = priceView;
  }

  public abstract void setMode(@Nullable OrderDetailMode mode);
}
