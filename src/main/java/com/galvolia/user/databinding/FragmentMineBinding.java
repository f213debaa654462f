/*
 * Declares references to the fragment's header, counter, app bar, pager and action views, plus a
 * bindable UserMode.DataDTO held in mData. The constructor only hands the root and field count to
 * ViewDataBinding and copies the view arguments into final fields. All binding logic, including
 * how setData reaches the views, belongs to the subclass.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvolia.user.ui.mode.UserMode;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final CustomViewPager contentPager;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final RelativeLayout recordLayout;
    @NonNull
    public final RelativeLayout withdrawLayout;
    @NonNull
    public final RelativeLayout rechargeLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView helpText;

    /**
     * Arguments are positional and long runs share a type (ImageView, TextView, RelativeLayout). A
     * subclass that passes two of them in the wrong order still compiles but wires each field to
     * the other view. imageView2, imageView3 and imageView5 are accepted only to keep that order
     * and are not stored, so this class has no field for them.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, TextView nameText, LinearLayout headerLayout
        , ImageView settingsIcon, AppBarLayout appBar, ImageView imageView2
        , TextView balanceText, TextView pointsText, ImageView messageIcon
        , ImageView scanIcon, ImageView shareIcon, ImageView avatarImage
        , TextView followText, TextView fansText, TextView likesText
        , TextView versionText, ImageView imageView3, ImageView imageView5
        , LinearLayout orderLayout, CustomViewPager contentPager, TextView vipText
        , RelativeLayout recordLayout, RelativeLayout withdrawLayout, RelativeLayout rechargeLayout
        , RelativeLayout couponLayout, TextView inviteText, TextView helpText
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.settingsIcon = settingsIcon;
        this.appBar = appBar;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.messageIcon = messageIcon;
        this.scanIcon = scanIcon;
        this.shareIcon = shareIcon;
        this.avatarImage = avatarImage;
        this.followText = followText;
        this.fansText = fansText;
        this.likesText = likesText;
        this.versionText = versionText;
        this.orderLayout = orderLayout;
        // contentPager is typed CustomViewPager, so the view passed in this position must be of
        // that class.
        this.contentPager = contentPager;
        this.vipText = vipText;
        this.recordLayout = recordLayout;
        this.withdrawLayout = withdrawLayout;
        this.rechargeLayout = rechargeLayout;
        this.couponLayout = couponLayout;
        this.inviteText = inviteText;
        this.helpText = helpText;
    }

    @Bindable
    protected UserMode.DataDTO mData;

    /**
     * Accepts null; the subclass decides how the value reaches the views.
     */
    public abstract void setData(@Nullable UserMode.DataDTO Data);
}
