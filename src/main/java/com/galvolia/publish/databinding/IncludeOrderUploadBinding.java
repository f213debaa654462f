/*
 * Declares the base of a binding whose only exposed view is an ImageView; it has no bindable
 * variables, and the constructor just stores the view.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeOrderUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView uploadImageView;

  protected IncludeOrderUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView uploadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadImageView = uploadImageView;
  }
}
