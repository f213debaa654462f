/*
 * Base type for a bottom-menu item's binding. It exposes the two images and the text view as
 * public final fields, each set once by the constructor; the root is reached through getRoot, not
 * a field.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView docImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textView;

    protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView docImage, ImageView image, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docImage = docImage;
        this.image = image;
        this.textView = textView;
    }
}
