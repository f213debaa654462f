/*
 * Declares the contract for binding one order list row. It holds seven row views as non-null final
 * fields and one bindable OrderMode; a concrete subclass pushes that model into the text views
 * whenever setMode is called.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderMode;
import com.obriren.core.ui.custom.TimeRunTextView;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView demandTypeView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView shellImg;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TimeRunTextView timeView;

  @NonNull
  public final TextView totalAmountView;

  /**
   * The row's current model, which may be null; subclasses read it on every rebind.
   */
  @Bindable
  protected OrderMode mMode;

  /**
   * Views are assigned by position, and the parameter order differs from the field order. A caller
   * that passes two TextViews in swapped order compiles cleanly but shows each value in the wrong
   * view.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusView, TextView numView, TextView demandTypeView, ImageView shellImg,
      TimeRunTextView timeView, TextView totalAmountView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.numView = numView;
    this.demandTypeView = demandTypeView;
    this.shellImg = shellImg;
    this.timeView = timeView;
    this.totalAmountView = totalAmountView;
    this.priceView = priceView;
  }

  public abstract void setMode(@Nullable OrderMode data);
}
