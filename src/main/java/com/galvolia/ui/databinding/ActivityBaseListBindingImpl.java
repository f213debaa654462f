/*
 * Binds activity_base_list by walking its view tree once in the public constructor and passing the
 * views it finds to the parent. Its only observed field is the included title binding in slot 0. A
 * change there sets a dirty bit, and executeBindings clears the bits and then runs the title's own
 * pending bindings. The constructor calls invalidateAll last, so a first rebind is scheduled as
 * soon as the binding exists.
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

import com.galvolia.ui.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityBaseListBindingImpl extends ActivityBaseListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside slot 0. Its layout id comes from the imported com.obriren.core.R,
    // while view ids below use com.galvolia.ui.R.
    sIncludes.setIncludes(0, 
        new String[] {"include_simple_title"},
        new int[] {1},
        new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.ui.R.id.refresh, 2);
    sViewsWithIds.put(com.galvolia.ui.R.id.recyclerView, 3);
  }

  // Dirty bits: 1 = included title changed, 2 = full rebind requested
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityBaseListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // The array has 4 slots: index 0 is the root, 1 the included title, 2 the refresh layout and 3
    // the RecyclerView, matching sIncludes and sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  private boolean onChangeIncludedTitle(IncludeSimpleTitleBinding includedTitle, int fieldId) {
    // Only BR._all (0) counts. For example, flags of 0 become 1 and true is returned; any other
    // field id leaves the flags unchanged and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs outside the synchronized block, so the title's work does not hold this binding's
    // monitor.
    ViewDataBinding.executeBindingsOn(includedTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // The title is invalidated too, so both bindings report pending work until the next
    // executeBindings.
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeIncludedTitle((IncludeSimpleTitleBinding) object, fieldId);
  }

  private ActivityBaseListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2],
        (IncludeSimpleTitleBinding) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setContainedBinding(includedTitle);
    setRootTag(view);
    invalidateAll();
  }
}
