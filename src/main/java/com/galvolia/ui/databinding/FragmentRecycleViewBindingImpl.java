/*
 * Binds fragment_recycle_view by mapping its root and two views that have ids into an array of 3,
 * then passing the refresh layout and the list to the parent. With no variables or observed fields
 * it binds no data. mDirtyFlags only marks a pending rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.galvolia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRecycleViewBindingImpl extends FragmentRecycleViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.ui.R.id.refresh, 1);
    // The view with id rvList fills the recyclerView field, so the id and the field name differ.
    sViewsWithIds.put(com.galvolia.ui.R.id.rvList, 2);
  }

  // Nonzero while a rebind is pending
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentRecycleViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private FragmentRecycleViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Index 1 is refresh and index 2 is rvList, as set in sViewsWithIds; index 0 is the root
    // LinearLayout.
    super(component, view, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
