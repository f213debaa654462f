/*
 * Binds a layout with a relative root, the included title bar and a web view. mapBindings fills
 * three slots: root 0, title 1 and web view 2. The private constructor passes the title and web
 * view to the parent. A single dirty-bit long gates passes: invalidateAll sets it and requests a
 * rebind, executeBindings clears it and runs the title binding, and hasPendingBindings checks
 * both. The title is observed as local field 0, and a whole-object change on it sets bit 0x1.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.BR;
import com.obriren.core.R;
import com.obriren.core.ui.custom.X5WebView;

public class ActivityWebNotitleBindingImpl extends ActivityWebNotitleBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 holds the include_simple_title include. Its binding, inflated from
        // R.layout.include_simple_title, fills slot 1.
        includedLayouts.setIncludes(0, new String[] { "include_simple_title" }, new int[] { 1 }, new int[] { R.layout.include_simple_title });
        viewIds = new SparseIntArray();
        // The web view is found by id R.id.web and stored in slot 2, matching the X5WebView cast
        // below.
        viewIds.put(R.id.web, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    public ActivityWebNotitleBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIds));
    }
    private ActivityWebNotitleBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 local field: id 0 is the included title binding.
        super(_bindingComponent, _root, 1

            , (IncludeSimpleTitleBinding) bindings[1]
            , (X5WebView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Makes this binding the title binding's container, so rebinds the title requests go
        // through this binding.
        setContainedBinding(simpleTitle);
        // Stores this binding on the root view's tag for lookup from the view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock guards the flags against onSimpleTitleChanged. Clearing first keeps any change
        // raised during the title pass pending.
        synchronized(this){
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(simpleTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0)
                return true;
        }
        // Checked outside the lock. A pending title alone makes this binding pending.
        if (simpleTitle.hasPendingBindings())
            return true;
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
                // Assignment replaces earlier bits with 2. Only a nonzero value matters to
                // hasPendingBindings.
                dirtyFlags = 2;
        }
        simpleTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 maps to the included title. Other ids return false.
                return onSimpleTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
            return false;
    }
    private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding IncludeSimpleTitle
        , int fieldId) {
        // Only BR._all sets bit 0x1 and returns true so the base class schedules a rebind. Other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
