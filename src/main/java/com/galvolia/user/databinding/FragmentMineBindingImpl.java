/*
 * Data binding implementation for the user profile page. It maps the layout's views into fields
 * once, at construction. It then copies a UserMode.DataDTO's username, mobile, rank code and two
 * image resource ids into three text views and two image views. Setting the data or invalidating
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under a lock and writes the views when either bit is set. All other views are only exposed
 * for code to use directly.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.ui.mode.UserMode;
import com.google.android.material.appbar.AppBarLayout;
import com.obriren.core.ui.custom.CustomViewPager;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the 28-entry
        // bindings array. Slots 0 to 5 are the root and the views that carry expressions, found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.backgroundImage, 7);
        sViewsWithIds.put(R.id.settingsIcon, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.inviteText, 11);
        sViewsWithIds.put(R.id.helpText, 12);
        sViewsWithIds.put(R.id.vipText, 13);
        sViewsWithIds.put(R.id.orderLayout, 14);
        sViewsWithIds.put(R.id.recordLayout, 15);
        sViewsWithIds.put(R.id.followText, 16);
        sViewsWithIds.put(R.id.messageIcon, 17);
        sViewsWithIds.put(R.id.withdrawLayout, 18);
        sViewsWithIds.put(R.id.fansText, 19);
        sViewsWithIds.put(R.id.scanIcon, 20);
        sViewsWithIds.put(R.id.rechargeLayout, 21);
        sViewsWithIds.put(R.id.likesText, 22);
        sViewsWithIds.put(R.id.shareIcon, 23);
        sViewsWithIds.put(R.id.couponLayout, 24);
        sViewsWithIds.put(R.id.versionText, 25);
        sViewsWithIds.put(R.id.avatarImage, 26);
        sViewsWithIds.put(R.id.contentPager, 27);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView imageView2;
    @NonNull
    private final ImageView imageView5;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 28 views, indexed as in sViewsWithIds
        // and the expression tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not the index order. Slots 4
        // and 5 go both to the superclass and to the local image fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[8]
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (CustomViewPager) bindings[27]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // The binding tags on the root and on the expression views are cleared after mapping, so
        // the views no longer hold binding markers.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView2 = (ImageView) bindings[4];
        this.imageView2.setTag(null);
        this.imageView5 = (ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.nameText.setTag(null);
        this.balanceText.setTag(null);
        this.pointsText.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Forces a first full bind of all expressions, whether or not data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It replaces any pending data bit, because the
                // 0x3 mask in executeBindings rereads everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable registered under BR.DATA is the only one accepted. Any other id returns
        // false and leaves the binding untouched.
        if (BR.DATA == variableId) {
            setData((UserMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserMode.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit; for example, a setData after a finished bind
            // turns 0 into 0x1, and 0x1 & 0x3 is non-zero, so the next pass writes the views. The
            // lock pairs with the read-and-clear in executeBindings, so a set made during a bind
            // is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the variable changed, then schedules the rebind instead of
        // writing the views now.
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. Any change after this point sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUsername = null;
        String dataMobile = null;
        String dataHqRankCode = null;
        int dataClassImageId = 0;
        int dataAuthImageId = 0;
        UserMode.DataDTO data = mData;

        // Either bit, 0x1 from setData or 0x2 from invalidateAll, rereads all five values. The
        // view writes below use the same mask, so the views are written whenever the values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the locals keep their defaults: the texts are set to null and
                // both images get resource id 0.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.hqRankCode
                    dataHqRankCode = data.getHqRankCode();
                    // read data.classImageId
                    dataClassImageId = data.getClassImageId();
                    // read data.authImageId
                    dataAuthImageId = data.getAuthImageId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares against the current text and skips the write when the content
            // is unchanged, so rebinding the same data leaves the text views alone.
            TextViewBindingAdapter.setText(this.nameText, dataUsername);
            TextViewBindingAdapter.setText(this.balanceText, dataMobile);
            TextViewBindingAdapter.setText(this.pointsText, dataHqRankCode);
            // Both values are passed as resource ids and are applied on every pass, even when
            // unchanged.
            this.imageView2.setImageResource(dataClassImageId);
            this.imageView5.setImageResource(dataAuthImageId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
