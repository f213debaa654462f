package com.obriren.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the no-internet page's close icon, root layout and retry button to callers.
 */
public abstract class DefaultNoInternetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button retryButton;

    /**
     * close and extraImage share a type, as do firstText and secondText, so swapped arguments
     * compile without error.
     */
    protected DefaultNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close, ImageView extraImage, RelativeLayout rootLayout, TextView firstText
        , TextView secondText, Button retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;

    }

}
