/*
 * Abstract view holder for the seller complaint screen, built on the AndroidX data binding base
 * class. It keeps final references to the screen's text, edit and image views and to three nested
 * include bindings, plus one bindable OrderDetailMode. A concrete subclass finds the views in the
 * inflated layout and passes them to the constructor. That subclass also implements setMode, which
 * stores the model and schedules a rebind that copies model values into the texts.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.ui.activity.mode.OrderDetailMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityOrderSellerComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCommitButton;

  @NonNull
  public final EditText inputReasonEdit;

  @NonNull
  public final TextView placeAnOrderTimeText;

  @NonNull
  public final IncludeOrderSellerInfoBinding sellerInfoInclude;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final ImageView payImage;

  @NonNull
  public final IncludeOrderSellerPayInfoBinding payInfoInclude;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitleInclude;

  @NonNull
  public final TextView wordsNumberText;

  /**
   * The model that executeBindings reads. It stays null until setMode runs, and a null model binds
   * null to both order texts.
   */
  @Bindable
  protected OrderDetailMode mode;

  /**
   * localFieldCount tells the base class how many observable fields it must keep listeners for.
   * Here those fields are the included bindings, so the subclass passes 3.
   */
  protected ActivityOrderSellerComplaintBinding(Object _bindingComponent, View root, int localFieldCount,
      TextView actionCommitButton, LinearLayout bottomAction, EditText inputReasonEdit,
      TextView placeAnOrderTimeText, IncludeOrderSellerInfoBinding sellerInfoInclude,
      TextView orderNoText, ImageView payImage, IncludeOrderSellerPayInfoBinding payInfoInclude,
      NestedScrollView scrollView, IncludeSimpleTitleBinding simpleTitleInclude,
      TextView wordsNumberText) {
    super(_bindingComponent, root, localFieldCount);
    this.actionCommitButton = actionCommitButton;
    this.inputReasonEdit = inputReasonEdit;
    this.placeAnOrderTimeText = placeAnOrderTimeText;
    this.sellerInfoInclude = sellerInfoInclude;
    this.orderNoText = orderNoText;
    this.payImage = payImage;
    this.payInfoInclude = payInfoInclude;
    this.simpleTitleInclude = simpleTitleInclude;
    this.wordsNumberText = wordsNumberText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
