/*
 * Binds a layout made of a linear root, the included title bar and a web view. mapBindings fills
 * three slots: root 0, title 1 and web view 2. The private constructor casts and passes them up.
 * One dirty-bit long controls binding passes: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and forwards the pass to the title binding, and hasPendingBindings
 * checks both. The title is observed as local field 0, and a whole-object change on it sets bit
 * 0x1.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.BR;
import com.obriren.core.R;
import com.obriren.core.ui.custom.X5WebView;

public class ActivityWebBindingImpl extends ActivityWebBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 contains the include_simple_title include. Its binding is built from
        // R.layout.include_simple_title into slot 1.
        includedLayouts.setIncludes(0, new String[] { "include_simple_title" }, new int[] { 1 }, new int[] { R.layout.include_simple_title });
        viewIds = new SparseIntArray();
        // The view with id R.id.web has no expressions, so it is located by id into slot 2.
        viewIds.put(R.id.web, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initial -1 has all bits set, so the binding reports pending work until the first pass
     * runs.
     */
    private long dirtyFlags = -1;
    public ActivityWebBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // One local field, id 0, is the included title binding.
        super(_bindingComponent, _root, 1

            , (IncludeSimpleTitleBinding) bindings[1]
            , (X5WebView) bindings[2]
        );
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this binding.
        setContainedBinding(simpleTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched to find the root.
        this.rootLayout.setTag(null);
        // Records this binding as the root view's tag for later lookup from the view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing before the title pass means a change raised during that pass leaves its bit set
        // for the next pass.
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
        // A pending title binding makes this binding pending even when its own flags are 0.
        if (simpleTitle.hasPendingBindings())
            return true;
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
                // Replaces any earlier bits with 2. The value only needs to be nonzero to read as
                // pending.
                dirtyFlags = 2;
        }
        simpleTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Other ids fall through to false.
                return onSimpleTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
            return false;
    }
    private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding IncludeSimpleTitle
        , int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
