/*
 * Exposes the views of the dialog_send_msg layout as final public fields: two AppCompat image
 * views, an image container, a seek bar, a message text, refresh and close image views, and the
 * root RelativeLayout itself. Unlike the other bindings here, the root is a public field of the
 * abstract class, so the subclass keeps no root field of its own. The constructor sets every field
 * once.
 */
package com.galvolia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SeekBar dragBar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final RelativeLayout rootLayout;

  protected DialogSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigImage, ImageView closeButton, SeekBar dragBar,
      AppCompatImageView imageView, RelativeLayout imageLayout, TextView messageText,
      ImageView refreshView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.closeButton = closeButton;
    this.dragBar = dragBar;
    this.imageView = imageView;
    this.imageLayout = imageLayout;
    this.messageText = messageText;
    this.refreshView = refreshView;
    this.rootLayout = rootLayout;
  }
}
