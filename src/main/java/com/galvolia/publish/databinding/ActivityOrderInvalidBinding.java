/*
 * Declares the views and the bound OrderDetailMode for the layout that
 * ActivityOrderInvalidBindingImpl binds, and leaves setMode() and the binding logic to that
 * subclass. The subclass passes the mapped views to this constructor, which keeps the text views
 * and the title as public final fields.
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

public abstract class ActivityOrderInvalidBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTimeText;
  @NonNull
  public final TextView placeAnOrderTimeText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;
  @NonNull
  public final TextView totalAmountText;
  @NonNull
  public final TextView numText;
  /**
   * Holds the mode last given to setMode(); the subclass's executeBindings() reads it.
   */
  @Bindable
  protected OrderDetailMode mMode;
  @NonNull
  public final TextView priceText;

  /**
   * Views arrive in this fixed order from the subclass, each one cast from the slot mapBindings()
   * gave it.
   */
  protected ActivityOrderInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTimeText, TextView placeAnOrderTimeText, ImageView orderStatusImg,
      NestedScrollView scrollView, TextView titleText, IncludeSimpleTitleBinding simpleTitle,
      TextView totalAmountText, TextView numText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTimeText = cancelTimeText;
    this.placeAnOrderTimeText = placeAnOrderTimeText;
    this.titleText = titleText;
    this.simpleTitle = simpleTitle;
    this.totalAmountText = totalAmountText;
    this.numText = numText;
    this.priceText = priceText;
  }

  /**
   * The subclass stores the mode, raises its dirty bit, notifies observers and schedules a rebind.
   */
  public abstract void setMode(@Nullable OrderDetailMode Mode);
}
