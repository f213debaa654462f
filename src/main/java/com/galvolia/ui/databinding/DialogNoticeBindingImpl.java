/*
 * Binds dialog_notice by mapping its root and five views that have ids, then passing them to the
 * parent constructor. There are no variables or observed fields, so setVariable and onFieldChange
 * always return false. The dirty flags only record whether a rebind is pending: -1 at creation, 1
 * after invalidateAll and 0 once executeBindings has run.
 */
package com.galvolia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNoticeBindingImpl extends DialogNoticeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.ui.R.id.title, 1);
    sViewsWithIds.put(com.galvolia.ui.R.id.contentLayout, 2);
    sViewsWithIds.put(com.galvolia.ui.R.id.content, 3);
    sViewsWithIds.put(com.galvolia.ui.R.id.commit, 4);
    sViewsWithIds.put(com.galvolia.ui.R.id.topImage, 5);
  }

  // Nonzero while a rebind is pending
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogNoticeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // The array has 6 slots: the root at 0 and the ids at 1 to 5, taken from sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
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

  private DialogNoticeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Slots follow sViewsWithIds: 4 is commit, 3 content, 2 contentLayout, 1 title and 5 topImage.
    // If the id order changes, these indexes must change with it.
    super(component, view, 0, (TextView) bindings[4], (TextView) bindings[3],
        (ScrollView) bindings[2], (TextView) bindings[1], (ImageView) bindings[5]);
    rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag on the root; setRootTag then attaches this binding to the view.
    rootLayout.setTag(null);
    setRootTag(view);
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
