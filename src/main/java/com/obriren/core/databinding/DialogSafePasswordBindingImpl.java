/*
 * Binds the safe-password dialog layout, which includes the keyboard layout, to
 * DialogSafePasswordBinding. mapBindings fills a seven-slot array: index 0 is the root
 * RelativeLayout, 1 the LinearLayout holding the include, 2 the keyboard's own binding and 3 to 6
 * the ids in sViewsWithIds. The keyboard is registered as a contained binding and as observed
 * field 0, so invalidating, checking pending work and executing all reach it too. A keyboard
 * change sets bit 0x1 of dirtyFlags, while invalidateAll sets 0x2.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.BR;
import com.obriren.core.R;

public class DialogSafePasswordBindingImpl extends DialogSafePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // the keyboard layout is included at index 2 inside the view at index 1
        sIncludes.setIncludes(1, new String[]{"costomer_keyboard"}, new int[]{2}, new int[]{R.layout.costomer_keyboard});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the content layout and the
        // included keyboard.
        sViewsWithIds.put(R.id.del, 3);
        sViewsWithIds.put(R.id.tv_01, 4);
        sViewsWithIds.put(R.id.passwordEdt, 5);
        sViewsWithIds.put(R.id.forgetPassword, 6);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public DialogSafePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSafePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, and the keyboard binding is local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.obriren.core.databinding.CostomerKeyboardBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.obriren.core.ui.custom.PasswordEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the keyboard binding as a child of this one, so it is rebound as part of this
        // binding's pass.
        setContainedBinding(this.keyboardBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a keyboard change and bit 0x2 a full invalidation; -1 covers both until
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared, so the keyboard's views are refreshed
        // in the same pass.
        executeBindingsOn(keyboardBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty keyboard still reports true.
        if (keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the keyboard is rebound together with this binding.
        keyboardBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the keyboard binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onKeyboardChanged((CostomerKeyboardBinding) variable, fieldId);
        }
        return false;
    }
    // marks the included keyboard as dirty when any of its fields changes
    private boolean onKeyboardChanged(CostomerKeyboardBinding Keyboard, int fieldId) {
        switch (fieldId) {
            // Only BR._all is matched; other field ids return false and leave the flags unchanged.
            case BR._all :
            {
                synchronized(this) {
                    // The OR keeps bit 0x2 set if a full invalidation is already pending.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
