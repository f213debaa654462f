/*
 * Gives callers the loading dialog's progress image and message text as final fields; the concrete
 * binding finds both views and passes them in, and the constructor stores them after setting up
 * the base binding with the observed-field count.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingProgress;

    @NonNull
    public final TextView loadingText;

    protected DialogLoadBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView loadingProgress
        , android.widget.TextView loadingText) {
            super(bindingComponent, root, localFieldCount);
            this.loadingProgress = loadingProgress;
            this.loadingText = loadingText;
    }
}
