/*
 * Holds view handles for a form with a code field and two password fields. Each of these fields
 * has a delete icon, and both password fields also have show-password icons. The form adds a phone
 * text, send-code and commit buttons, and the included simple title.
 * ActivitySetTransferPasswordBindingImpl casts the views from its mapped bindings array into these
 * fields, and no bindable variable is declared.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySetTransferPasswordBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids. For example, this one is R.id.codeDelete and
   * commitButton is R.id.commitBtn, as the implementation's id table shows.
   */
  @NonNull
  public final ImageView codeDeleteButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView password1DeleteButton;

  @NonNull
  public final ImageView password2DeleteButton;

  @NonNull
  public final EditText passwordEdit1;

  @NonNull
  public final EditText passwordEdit2;

  @NonNull
  public final TextView passwordText1;

  @NonNull
  public final TextView passwordText2;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final ImageView show1PwdButton;

  @NonNull
  public final ImageView show2PwdButton;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * Stores the given views unchanged. The parameters are positional, so their order must match the
   * cast order in the subclass exactly.
   */
  protected ActivitySetTransferPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView codeDeleteButton, EditText codeEdit, TextView codeText,
      TextView commitButton, ImageView password1DeleteButton, ImageView password2DeleteButton,
      EditText passwordEdit1, EditText passwordEdit2, TextView passwordText1,
      TextView passwordText2, TextView phoneText, TextView sendCodeButton, ImageView show1PwdButton,
      ImageView show2PwdButton, IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeDeleteButton = codeDeleteButton;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.commitButton = commitButton;
    this.password1DeleteButton = password1DeleteButton;
    this.password2DeleteButton = password2DeleteButton;
    this.passwordEdit1 = passwordEdit1;
    this.passwordEdit2 = passwordEdit2;
    this.passwordText1 = passwordText1;
    this.passwordText2 = passwordText2;
    this.phoneText = phoneText;
    this.sendCodeButton = sendCodeButton;
    this.show1PwdButton = show1PwdButton;
    this.show2PwdButton = show2PwdButton;
    this.titleBinding = titleBinding;
  }
}
