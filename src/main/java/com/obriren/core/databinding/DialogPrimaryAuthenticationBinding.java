package com.obriren.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPrimaryAuthenticationBinding extends ViewDataBinding {

    /**
     * The argument order is close, commit, content, rootView, title, topImage. It matches the
     * Impl's casts rather than slot order.
     */
    protected DialogPrimaryAuthenticationBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView commit
        , android.widget.TextView content
        , android.widget.RelativeLayout rootView
        , android.widget.TextView title
        , android.widget.ImageView topImage) {
            super(bindingComponent, root, localFieldCount);
    }
}
