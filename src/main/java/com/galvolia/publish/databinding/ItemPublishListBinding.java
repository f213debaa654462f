/*
 * Declares the contract for binding one published-demand list row. It holds twelve views as final
 * fields and one bindable DataDTO, which a concrete subclass pushes into the row when setDto is
 * called.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.mode.MyPublishListMode;

public abstract class ItemPublishListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView completedNumView;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View completedProgressView;

  @NonNull
  public final TextView haveInHandView;

  @NonNull
  public final TextView incompleteNumView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final CardView orderProgressView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView receiveMinimumView;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final View underwayProgressView;

  @NonNull
  public final View unfinishedProgressView;

  /**
   * The row's current DTO, which may be null; subclasses read it on every rebind.
   */
  @Bindable
  protected MyPublishListMode.DataDTO mDto;

  // underwayEmptyView is passed in but not kept as a field
  protected ItemPublishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnView, TextView completedNumView, View completedProgressView,
      TextView receiveMinimumView, TextView numView, CardView orderProgressView, TextView totalAmountView,
      View underwayEmptyView, TextView haveInHandView, View underwayProgressView,
      TextView incompleteNumView, View unfinishedProgressView, TextView priceView) {
    // Arguments are assigned by position, not by name. A caller passing same-typed views in the
    // wrong order binds values to the wrong views with no error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.completedNumView = completedNumView;
    this.completedProgressView = completedProgressView;
    this.receiveMinimumView = receiveMinimumView;
    this.numView = numView;
    this.orderProgressView = orderProgressView;
    this.totalAmountView = totalAmountView;
    this.haveInHandView = haveInHandView;
    this.underwayProgressView = underwayProgressView;
    this.incompleteNumView = incompleteNumView;
    this.unfinishedProgressView = unfinishedProgressView;
    this.priceView = priceView;
  }

  /**
   * Implementations store the DTO and schedule a rebind; null is accepted.
   */
  public abstract void setDto(@Nullable MyPublishListMode.DataDTO data);
}
