/*
 * Declares public handles for the views of the activity_base_list layout: a RecyclerView, a
 * SmartRefreshLayout and the binding of an included title layout. The fields are final and the
 * subclass constructor sets them once from the views it has mapped. The class binds no data
 * itself.
 */
package com.galvolia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeSimpleTitleBinding includedTitle;

  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      IncludeSimpleTitleBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includedTitle = includedTitle;
  }
}
