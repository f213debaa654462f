package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Settings screen with five item rows, two value texts, a divider, a footer text and the included
 * title. There is no bindable variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final TextView itemValueText1;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final TextView itemValueText2;

  @NonNull
  public final LinearLayout itemLayout5;

  /**
   * Typed as plain View, so the divider may be any view kind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView footerText;

  /**
   * Every argument is kept; the order must match the call in the implementing class.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout1, LinearLayout itemLayout2, LinearLayout itemLayout3,
      TextView itemValueText1, LinearLayout itemLayout4, TextView itemValueText2,
      LinearLayout itemLayout5, View divider, IncludeSimpleTitleBinding titleBinding,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemValueText1 = itemValueText1;
    this.itemLayout4 = itemLayout4;
    this.itemValueText2 = itemValueText2;
    this.itemLayout5 = itemLayout5;
    this.divider = divider;
    this.titleBinding = titleBinding;
    this.footerText = footerText;
  }
}
