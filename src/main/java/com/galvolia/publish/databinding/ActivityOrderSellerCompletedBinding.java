/*
 * Abstract view holder for the seller's completed-order screen. It keeps the service fee,
 * completion time, order time, order number, title, total, count and price texts, plus a title
 * include. A bindable OrderDetailMode supplies the values that the subclass copies into those
 * texts.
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

public abstract class ActivityOrderSellerCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView succTimeText;

  @NonNull
  public final TextView placeAnOrderTimeText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitleInclude;

  @NonNull
  public final TextView totalPriceAndNumberText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  /**
   * Read by the subclass's executeBindings. While it is null, every model-driven text is bound to
   * null.
   */
  @Bindable
  protected OrderDetailMode mode;

  /**
   * The subclass passes 1 for localFieldCount because only the title include is observed.
   */
  protected ActivityOrderSellerCompletedBinding(Object _bindingComponent, View root,
      int localFieldCount, TextView serviceFeeText, TextView succTimeText,
      TextView placeAnOrderTimeText, TextView orderNoText, ImageView orderStatusImage,
      NestedScrollView scrollView, TextView titleText, IncludeSimpleTitleBinding simpleTitleInclude,
      TextView totalPriceAndNumberText, TextView numText, TextView priceText) {
    super(_bindingComponent, root, localFieldCount);
    this.serviceFeeText = serviceFeeText;
    this.succTimeText = succTimeText;
    this.placeAnOrderTimeText = placeAnOrderTimeText;
    this.orderNoText = orderNoText;
    this.titleText = titleText;
    this.simpleTitleInclude = simpleTitleInclude;
    this.totalPriceAndNumberText = totalPriceAndNumberText;
    this.numText = numText;
    this.priceText = priceText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
