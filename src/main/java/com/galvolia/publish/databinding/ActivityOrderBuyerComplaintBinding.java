/*
 * Declares the view-holding base type for a screen with a free-text input, an image action and a
 * commit action, plus an included buyer-info layout and title. The subclass resolves these views
 * and passes them through the constructor, and it keeps the OrderDetailMode given to setMode in
 * the protected mode field so its bindings can read it.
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

public abstract class ActivityOrderBuyerComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCommit;

  @NonNull
  public final ImageView actionUploadImg;

  /**
   * Editable text field; nothing in this class reads or writes its content.
   */
  @NonNull
  public final EditText inputReason;

  @NonNull
  public final TextView placeAnOrderTimeText;

  @NonNull
  public final IncludeOrderBuyerInfoBinding buyerInfo;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  @NonNull
  public final TextView wordsNumber;

  /**
   * Holds the last value given to setMode. The subclass reads it in executeBindings, and it may be
   * null.
   */
  @Bindable
  protected OrderDetailMode mode;

  /**
   * The arguments must arrive in exactly this order from the subclass. bottomAction and scrollView
   * are accepted but kept in no field.
   */
  protected ActivityOrderBuyerComplaintBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView actionCommit, ImageView actionUploadImg,
                                               LinearLayout bottomAction, EditText inputReason,
                                               TextView placeAnOrderTimeText, IncludeOrderBuyerInfoBinding buyerInfo,
                                               TextView orderNoText, NestedScrollView scrollView,
                                               IncludeSimpleTitleBinding simpleTitle, TextView wordsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCommit = actionCommit;
    this.actionUploadImg = actionUploadImg;
    this.inputReason = inputReason;
    this.placeAnOrderTimeText = placeAnOrderTimeText;
    this.buyerInfo = buyerInfo;
    this.orderNoText = orderNoText;
    this.simpleTitle = simpleTitle;
    this.wordsNumber = wordsNumber;
  }

  /**
   * Left abstract so the subclass can record the value and schedule a rebind.
   */
  public abstract void setMode(@Nullable OrderDetailMode mode);
}
