/*
 * Concrete binding for the login-by-code layout, which includes a shared title layout.
 * Construction maps sixteen child views by id and the include by its slot, registers the title
 * binding as a child, and then invalidates both. Dirty bit 0x2 marks a full rebind and 0x1 a
 * change reported by the title binding. With no variables, a binding pass clears the flags and
 * runs the title binding's own pass.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityLoginByCodeBindingImpl extends ActivityLoginByCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // There are 18 slots: the root at 0, the include at 1 and the views of viewIdMap at 2 to 17.
    // setIncludes attaches include_simple_title under the root (slot 0) and stores its binding in
    // slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
    // The view ids come from this module's R and are written out in full, because the R imported
    // above belongs to the title's module and is used here only for the include layout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.galvolia.user.R.id.top_bg, 2);
    viewIdMap.put(com.galvolia.user.R.id.hello, 3);
    viewIdMap.put(com.galvolia.user.R.id.phoneLayout, 4);
    viewIdMap.put(com.galvolia.user.R.id.phoneText, 5);
    viewIdMap.put(com.galvolia.user.R.id.phoneEdit, 6);
    viewIdMap.put(com.galvolia.user.R.id.phoneDelete, 7);
    viewIdMap.put(com.galvolia.user.R.id.codeLayout, 8);
    viewIdMap.put(com.galvolia.user.R.id.codeText, 9);
    viewIdMap.put(com.galvolia.user.R.id.codeEdit, 10);
    viewIdMap.put(com.galvolia.user.R.id.codeDelete, 11);
    viewIdMap.put(com.galvolia.user.R.id.send, 12);
    viewIdMap.put(com.galvolia.user.R.id.agreementLayout, 13);
    viewIdMap.put(com.galvolia.user.R.id.agreementBtn, 14);
    viewIdMap.put(com.galvolia.user.R.id.agreementText, 15);
    viewIdMap.put(com.galvolia.user.R.id.privacyText, 16);
    viewIdMap.put(com.galvolia.user.R.id.login, 17);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public ActivityLoginByCodeBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 18,
            includedLayouts, viewIdMap));
  }

  private ActivityLoginByCodeBindingImpl(DataBindingComponent dataBindingComponent, View root,
      Object[] bindings
      ) {
    // A local field count of 1 reserves field 0 for watching the title binding, and onFieldChange
    // dispatches on that field.
    super(dataBindingComponent, root, 1
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[15]
        , (ImageView) bindings[11]
        , (EditText) bindings[10]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[17]
        , (ImageView) bindings[7]
        , (EditText) bindings[6]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (IncludeSimpleTitleBinding) bindings[1]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers titleBinding as a contained child binding of this one.
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; the title binding is invalidated too, so both refresh in the
        // same pass.
        dirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title also counts, so this method still returns true when only
    // the child is dirty.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleInclude((IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleInclude(IncludeSimpleTitleBinding TitleInclude, int fieldId) {
    // A change reported with BR.ALL (0) sets bit 0x1 and returns true, which ViewDataBinding
    // treats as a reason to rebind; any other property id is ignored.
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because no expression depends on them; the title
    // binding's pending bindings are then executed.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
}
