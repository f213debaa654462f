package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingImageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Only the text view is kept. The image view is received but has no field.
   */
  protected LoadingImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
