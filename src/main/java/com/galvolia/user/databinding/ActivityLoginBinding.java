/*
 * Typed view references for the password login screen, filled in once by a subclass that passes
 * the views it finds in the layout to the protected constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginByCodeButton;

  @NonNull
  public final ImageView passwordDeleteButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView phoneDeleteButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView setServiceButton;

  @NonNull
  public final ImageView showPwdButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding. The view arguments arrive in the order the subclass casts them from its
   * bindings array, so any reordering of these parameters must be matched there.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hello, ImageView history, TextView login, TextView loginByCode,
      ImageView passwordDelete, EditText passwordEdit, RelativeLayout passwordLayout,
      ImageView passwordText, ImageView phoneDelete, EditText phoneEdit,
      RelativeLayout phoneLayout, ImageView phoneText, TextView setService, ImageView showPwd,
      ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyButton = history;
    this.loginButton = login;
    this.loginByCodeButton = loginByCode;
    this.passwordDeleteButton = passwordDelete;
    this.passwordEdit = passwordEdit;
    this.phoneDeleteButton = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.setServiceButton = setService;
    this.showPwdButton = showPwd;
  }
}
