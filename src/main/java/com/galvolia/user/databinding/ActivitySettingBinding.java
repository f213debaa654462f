/*
 * Declares public final view handles and an included title binding. All of them are assigned once
 * in the constructor from views that a subclass passes in.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Settings screen with five item rows, the auth level and version texts, a divider, the logout
 * button and the included title. There is no bindable variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final TextView actionLogout;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final TextView authLevel;

  @NonNull
  public final LinearLayout itemLayout5;

  /**
   * Declared as a plain View, so any view type can serve as the divider.
   */
  @NonNull
  public final View divider;

  /**
   * Nested binding for the shared simple title layout, reached through its own fields.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters are positional and interleaved: actionLogout sits between itemLayout3 and
   * itemLayout4, and authLevel between itemLayout4 and itemLayout5. A subclass must keep this
   * exact order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout1, LinearLayout itemLayout2, LinearLayout itemLayout3,
      TextView actionLogout, LinearLayout itemLayout4, TextView authLevel,
      LinearLayout itemLayout5, View divider, IncludeSimpleTitleBinding titleBinding,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.actionLogout = actionLogout;
    this.itemLayout4 = itemLayout4;
    this.authLevel = authLevel;
    this.itemLayout5 = itemLayout5;
    this.divider = divider;
    this.titleBinding = titleBinding;
    this.versionText = versionText;
  }
}
