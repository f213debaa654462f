package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListEmptyViewBinding extends ViewDataBinding {
  /**
   * The image and text views are accepted but not kept in any field here.
   */
  protected ListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
