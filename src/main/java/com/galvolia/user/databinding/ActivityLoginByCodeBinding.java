/*
 * Typed view references for the login-by-code screen, including the binding of an included title
 * layout, filled in once by the subclass constructor.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView codeDeleteButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageView phoneDeleteButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView sendButton;

  /**
   * Child binding for the included title layout; the subclass registers it as a contained binding
   * and forwards invalidation and pending-binding checks to it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 1, the slot it uses to
   * observe the title binding. The views arrive in the subclass's cast order, so any reordering of
   * these parameters must be mirrored there.
   */
  protected ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementBtn, LinearLayout agreementLayout, TextView agreementText,
      ImageView codeDelete, EditText codeEdit, RelativeLayout codeLayout, ImageView codeText,
      TextView hello, TextView login, ImageView phoneDelete, EditText phoneEdit,
      RelativeLayout phoneLayout, ImageView phoneText, TextView privacyText, TextView send,
      IncludeSimpleTitleBinding title, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementBtn;
    this.agreementText = agreementText;
    this.codeDeleteButton = codeDelete;
    this.codeEdit = codeEdit;
    this.loginButton = login;
    this.phoneDeleteButton = phoneDelete;
    this.phoneEdit = phoneEdit;
    this.privacyText = privacyText;
    this.sendButton = send;
    this.titleBinding = title;
  }
}
