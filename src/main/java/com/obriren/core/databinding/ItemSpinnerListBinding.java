package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The three views are accepted but never stored, so no public field exposes them.
 */
public abstract class ItemSpinnerListBinding extends ViewDataBinding {
  protected ItemSpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centent, ImageView close, View line) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
