/*
 * Holds view handles for a server settings form: a current-service text, a Spinner of services, a
 * save-new text and an http/https RadioGroup. It also holds host and port edits, a save-and-use
 * Button and the included title. ActivitySetserviceBindingImpl casts each view from its mapped
 * bindings array.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivitySetserviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentServiceText;

  @NonNull
  public final EditText hostEdit;

  /**
   * Mapped from R.id.httpSetMain. The host and port edits likewise come from hostEditMain and
   * portEditMain.
   */
  @NonNull
  public final RadioGroup httpSetGroup;

  @NonNull
  public final EditText portEdit;

  @NonNull
  public final Button saveAndUseButton;

  @NonNull
  public final TextView saveNewText;

  @NonNull
  public final Spinner serviceSpinner;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * Both sides are positional, so the parameter order must match the casts in
   * ActivitySetserviceBindingImpl.
   */
  protected ActivitySetserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentServiceText, EditText hostEdit, LinearLayout hostMainLayout,
      RadioGroup httpSetGroup, EditText portEdit, LinearLayout portMainLayout,
      RadioButton radioBtnHttpMain, RadioButton radioBtnHttpsMain, Button saveAndUseButton,
      TextView saveNewText, Spinner serviceSpinner, IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentServiceText = currentServiceText;
    this.hostEdit = hostEdit;
    this.httpSetGroup = httpSetGroup;
    this.portEdit = portEdit;
    this.saveAndUseButton = saveAndUseButton;
    this.saveNewText = saveNewText;
    this.serviceSpinner = serviceSpinner;
    this.titleBinding = titleBinding;
  }
}
