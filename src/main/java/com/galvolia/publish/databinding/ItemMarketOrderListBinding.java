/*
 * Declares the base of a market-order list item binding: one TextView button found by id and a
 * bindable MarketOrderMode.DataDTO. The subclass implements the setter for the DataDTO and fills
 * the row's other views from it.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.mode.MarketOrderMode;

public abstract class ItemMarketOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView turnOutButton;

  @Bindable
  protected MarketOrderMode.DataDTO data;

  protected ItemMarketOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView turnOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turnOutButton = turnOutButton;
  }

  public abstract void setData(@Nullable MarketOrderMode.DataDTO data);
}
