/*
 * Base type for the simple title bar's binding. It exposes five views as public final fields: the
 * back button frame and its image, the title and right-side texts, and the root RelativeLayout.
 * Each is set once in the constructor and never reassigned.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSimpleTitleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    protected IncludeSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backButton, ImageView backImage, TextView rightText, RelativeLayout rootLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backImage = backImage;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
