/*
 * Holds the view handles of a two-tab layout: each tab has a RelativeLayout, a text and an image.
 * Below the tabs are a CustomViewPager and the included simple title. ActivityRecordBindingImpl
 * supplies every field from its mapped bindings array, and no bindable variable is declared.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemTag1;

  @NonNull
  public final ImageView itemTag2;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  /**
   * Mapped from the layout id mViewPage, as the implementation's id table shows.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * Only stores the views, which the subclass has already cast.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemTag1, ImageView itemTag2, TextView itemText1, TextView itemText2,
      CustomViewPager viewPager, RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.viewPager = viewPager;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.titleBinding = titleBinding;
  }
}
