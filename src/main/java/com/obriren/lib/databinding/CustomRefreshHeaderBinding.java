/*
 * Abstract binding base for the custom refresh header layout, exposing the primary RelativeLayout.
 */
package com.obriren.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRefreshHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout primary;

  /**
   * The header view is accepted but not kept; only primary is stored.
   */
  protected CustomRefreshHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView header, RelativeLayout primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primary = primary;
  }
}
