/*
 * Exposes the commit dialog's views as public final fields for callers that inflate the dialog
 * through its concrete binding. The constructor receives the views already looked up by the
 * subclass and stores them in fields that stay fixed for the life of the binding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommitBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView commitButton;
    /**
     * commit2Button is a separate view from commitButton, and the concrete binding fills it from
     * its own id slot.
     */
    @NonNull
    public final android.widget.TextView commit2Button;
    @NonNull
    public final android.widget.LinearLayout commitLayout1;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView topImageView;

    protected DialogCommitBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.TextView commitButton
        , android.widget.TextView commit2Button
        , android.widget.LinearLayout commitLayout1
        , android.widget.TextView contentText
        , android.widget.LinearLayout contentLayout
        , android.widget.EditText editText
        , android.widget.TextView noticeText
        , android.widget.TextView titleText
        , android.widget.ImageView topImageView) {
            // The superclass must be initialised before any field is assigned; localFieldCount is
            // the number of observed fields it tracks.
            super(bindingComponent, root, localFieldCount);
            this.cancelButton = cancelButton;
            this.commitButton = commitButton;
            this.commit2Button = commit2Button;
            this.commitLayout1 = commitLayout1;
            this.contentText = contentText;
            this.editText = editText;
            this.noticeText = noticeText;
            this.titleText = titleText;
            this.topImageView = topImageView;
    }
}
