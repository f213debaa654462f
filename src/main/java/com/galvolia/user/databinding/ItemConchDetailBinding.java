/*
 * Abstract binding for one balance record row, exposing its count, time and title texts and its
 * image as final fields. The subclass passes the four views in constructor order. No expressions
 * bind them, so callers fill these views directly.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConchDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    protected ItemConchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView count, ImageView image, TextView time, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.image = image;
        this.time = time;
        this.title = title;
    }
}
