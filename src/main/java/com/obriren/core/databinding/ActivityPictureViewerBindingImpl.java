/*
 * Binds the picture viewer layout. The public constructor has mapBindings fill a four-slot array:
 * root, included title, pager and progress bar. The private constructor then passes those slots to
 * the parent's fields. A single long of dirty bits tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it and then runs the included title binding.
 * hasPendingBindings reports pending work here or in the title. The title binding is observed as
 * local field 0, and a whole-object change on it sets bit 0x1.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obriren.core.BR;
import com.obriren.core.R;

public class ActivityPictureViewerBindingImpl extends ActivityPictureViewerBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, holds one include tag named include_simple_title. Its binding is
        // inflated from R.layout.include_simple_title and stored in slot 1.
        includedLayouts.setIncludes(0, new String[] { "include_simple_title" }, new int[] { 1 }, new int[] { R.layout.include_simple_title });
        viewIds = new SparseIntArray();
        // Views with no binding expressions are found by id. The pager goes to slot 2 and the
        // progress bar to slot 3, which matches the casts in the private constructor.
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.progressbar, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first pass.
     * invalidateAll sets it to 2, and onSimpleTitleChanged ORs in 1.
     */
    private long dirtyFlags = -1;
    public ActivityPictureViewerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root){
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includedLayouts, viewIds));
    }
    private ActivityPictureViewerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The count of 1 reserves local field id 0 for the included title binding, which
        // onFieldChange handles.
        super(_bindingComponent, _root, 1

            , (ProgressBar) bindings[3]
            , (IncludeSimpleTitleBinding) bindings[1]
            , (ViewPager) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Registers this binding as the title binding's container, so rebind requests from the
        // title go through this binding.
        setContainedBinding(includeSimpleTitle);
        // Stores this binding as the root view's tag, so it can be looked up from the view later.
        setRootTag(_root);
        // Sets the dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock and before the title pass. A title change that
        // arrives during the pass therefore sets fresh bits instead of being wiped.
        synchronized(this){
            this.dirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is the included title
        // binding's pending pass.
        ViewDataBinding.executeBindingsOn(includeSimpleTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0)
                return true;
        }
        // This check runs outside the lock. A pending title binding counts as pending here even
        // when this binding's own flags are 0.
        if (includeSimpleTitle.hasPendingBindings())
            return true;
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
                // Assigns instead of ORing, so an earlier 0x1 is replaced by 2. Either value is
                // nonzero and reads as pending.
                dirtyFlags = 2;
        }
        // A full refresh also has to reach the included title, so it is invalidated as well.
        includeSimpleTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included title binding. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onSimpleTitleChanged((IncludeSimpleTitleBinding) object, fieldId);
        }
            return false;
    }
    private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding IncludeSimpleTitle
        , int fieldId) {
        // Only a whole-object change (BR._all) counts; other field ids return false. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
