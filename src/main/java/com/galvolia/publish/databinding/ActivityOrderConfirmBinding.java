/*
 * Declares the views and the bound DataDTO for the order confirmation layout, and leaves setDto()
 * and the binding logic to a subclass. The subclass's constructor casts the mapped views and hands
 * them to this constructor, which keeps them as public final fields.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.mode.MarketOrderInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;
  @NonNull
  public final TextView actionAll;
  @NonNull
  public final TextView actionCommit;
  @NonNull
  public final TextView feesNumber;
  @NonNull
  public final EditText inputCountEdit;
  @NonNull
  public final TextView minAcquisitionText;
  @NonNull
  public final TextView numText;
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;
  @NonNull
  public final TextView totalNumber;
  @NonNull
  public final TextView transferOutNumber;
  /**
   * Holds the DTO last passed to setDto(); the subclass's executeBindings() reads it on each pass
   * that refreshes the texts.
   */
  @Bindable
  protected MarketOrderInfoMode.DataDTO mDto;
  @NonNull
  public final TextView priceText;

  /**
   * The subclass passes the views in exactly this order, each cast from its mapped slot;
   * _localFieldCount tells the superclass how many observed fields to track.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, TextView actionAll, TextView actionCommit, TextView feesNumber,
      EditText inputCountEdit, TextView minAcquisitionText, TextView numText,
      NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitle, TextView totalNumber,
      TextView transferOutNumber, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.actionAll = actionAll;
    this.actionCommit = actionCommit;
    this.feesNumber = feesNumber;
    this.inputCountEdit = inputCountEdit;
    this.minAcquisitionText = minAcquisitionText;
    this.numText = numText;
    this.simpleTitle = simpleTitle;
    this.totalNumber = totalNumber;
    this.transferOutNumber = transferOutNumber;
    this.priceText = priceText;
  }

  /**
   * In the shown subclass this stores the DTO, raises its dirty bit, notifies observers and
   * schedules a rebind.
   */
  public abstract void setDto(@Nullable MarketOrderInfoMode.DataDTO Dto);
}
