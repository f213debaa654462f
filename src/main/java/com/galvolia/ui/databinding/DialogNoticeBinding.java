/*
 * Exposes the title, content and commit-button text views of the dialog_notice layout as final
 * public fields. The constructor also receives the scroll container and the top image but keeps
 * only the three text views.
 */
package com.galvolia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, TextView contentText, ScrollView contentLayout, TextView titleText,
      ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
