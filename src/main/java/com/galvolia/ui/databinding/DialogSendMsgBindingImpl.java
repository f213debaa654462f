/*
 * Binds dialog_send_msg by mapping the root and seven views that have ids into an array of 8, then
 * passing them to the parent constructor by index. There are no variables and no observed fields.
 * mDirtyFlags only records a pending rebind: invalidateAll sets it to 1 and executeBindings clears
 * it without binding anything else.
 */
package com.galvolia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSendMsgBindingImpl extends DialogSendMsgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.ui.R.id.big_img, 1);
    sViewsWithIds.put(com.galvolia.ui.R.id.img_lay, 2);
    sViewsWithIds.put(com.galvolia.ui.R.id.img, 3);
    sViewsWithIds.put(com.galvolia.ui.R.id.dragBar, 4);
    sViewsWithIds.put(com.galvolia.ui.R.id.msg, 5);
    sViewsWithIds.put(com.galvolia.ui.R.id.refresh, 6);
    sViewsWithIds.put(com.galvolia.ui.R.id.close, 7);
  }

  // Nonzero while a rebind is pending
  private long mDirtyFlags = -1L;

  public DialogSendMsgBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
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

  private DialogSendMsgBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Index map: 1 is big_img, 2 img_lay, 3 img, 4 dragBar, 5 msg, 6 refresh, 7 close and 0 the
    // root. A wrong index here fails with a ClassCastException or connects the wrong view.
    super(component, view, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[7],
        (SeekBar) bindings[4], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2],
        (TextView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[0]);
    // rootLayout is the parent's field, already set by super, so its layout tag can be cleared
    // here.
    rootLayout.setTag(null);
    setRootTag(view);
    // Schedules the first rebind.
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
