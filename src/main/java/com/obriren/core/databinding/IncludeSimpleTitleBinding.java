package com.obriren.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSimpleTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout titleRoot;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleView;

    protected IncludeSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText, FrameLayout backButton, ImageView backIcon, ImageView backImage
        , ImageView backImg, LinearLayout backLayout, TextView rightText, RelativeLayout rootLayout
        , RelativeLayout titleLayout, RelativeLayout titleRoot, TextView titleText, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.backImage = backImage;
        this.backImg = backImg;
        this.backLayout = backLayout;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.titleRoot = titleRoot;
        this.titleText = titleText;
        this.titleView = titleView;
    }
}
