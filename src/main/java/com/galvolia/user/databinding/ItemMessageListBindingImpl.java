/*
 * Data binding implementation for a message row that shows a MessageMode's title and content in
 * two text views. setMode stores the model and sets a dirty bit, and invalidateAll sets the
 * full-rebind bit. executeBindings reads and clears the bits under a lock, then writes both texts
 * when either bit was set.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.ui.mode.MessageMode;

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: all three slots hold views tagged by binding expressions,
        // and slot 0 is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Slot 1 receives the title and slot 2 the content.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // rootLayout is the root view itself, so its binding tag is cleared here as well.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is accepted under the BR.DATA id and routed to setMode; any other id returns
        // false.
        if (BR.DATA == variableId) {
            setMode((MessageMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable MessageMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit; for example, a setMode right after
            // construction leaves 0x2 | 0x1 = 0x3, and both bits are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modeTitle = null;
        String modeContent = null;
        MessageMode mode = mMode;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so both text views end up empty.
                if (mode != null) {
                    // read mode.title
                    modeTitle = mode.getTitle();
                    // read mode.content
                    modeContent = mode.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modeTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
