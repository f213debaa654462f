/*
 * Concrete binding for the password login layout. It locates fifteen child views by id, plus the
 * root, hands them to the parent constructor and keeps a dirty-flag word. With no variables or
 * observed fields, a binding pass only clears the flags.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to slots 1 to 15 of the bindings array; slot 0 holds the root, which is why
   * mapBindings is given a size of 16.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.top_bg, 1);
    viewIdMap.put(R.id.hello, 2);
    viewIdMap.put(R.id.phoneLayout, 3);
    viewIdMap.put(R.id.phoneText, 4);
    viewIdMap.put(R.id.phoneEdit, 5);
    viewIdMap.put(R.id.phoneDelete, 6);
    viewIdMap.put(R.id.history, 7);
    viewIdMap.put(R.id.passwordLayout, 8);
    viewIdMap.put(R.id.passwordText, 9);
    viewIdMap.put(R.id.passwordEdit, 10);
    viewIdMap.put(R.id.passwordDelete, 11);
    viewIdMap.put(R.id.showPwd, 12);
    viewIdMap.put(R.id.login, 13);
    viewIdMap.put(R.id.loginByCode, 14);
    viewIdMap.put(R.id.setService, 15);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x1; any
   * non-zero value means a rebind is pending.
   */
  private long dirtyFlags = -1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 16,
            includedLayouts, viewIdMap));
  }

  private ActivityLoginBindingImpl(DataBindingComponent dataBindingComponent, View root,
      Object[] bindings
      ) {
    // No local fields are observed. Each cast index must match viewIdMap; for example,
    // bindings[13] is R.id.login and becomes loginButton.
    super(dataBindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[11]
        , (EditText) bindings[10]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[6]
        , (EditText) bindings[5]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[15]
        , (ImageView) bindings[12]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once the views are mapped; setRootTag then associates this
    // binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * This layout has no variables, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
