/*
 * Keeps references to the update screen's version texts, upload layout and included title; it has
 * no bindable variables.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentVersionText;
    @NonNull
    public final TextView newVersionText;
    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;
    @NonNull
    public final LinearLayout uploadLayout;

    /**
     * logo, name, topImage and topImage2 are taken only to keep the fixed argument order and are
     * not stored, so this class exposes no field for them.
     */
    protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentVersionText, ImageView logo, TextView name
        , TextView newVersionText, IncludeSimpleTitleBinding titleInclude, ImageView topImage
        , ImageView topImage2, LinearLayout uploadLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // currentVersionText receives the view whose id is currentVersion.
        this.currentVersionText = currentVersionText;
        this.newVersionText = newVersionText;
        this.titleInclude = titleInclude;
        this.uploadLayout = uploadLayout;
    }
}
