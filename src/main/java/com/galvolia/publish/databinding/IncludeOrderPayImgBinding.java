/*
 * Abstract data binding for an included layout that exposes its one pay image view. A generated
 * subclass passes that view and the base binding state in through the constructor.
 */
package com.galvolia.publish.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeOrderPayImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payImg;

  protected IncludeOrderPayImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView payImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payImg = payImg;
  }
}
