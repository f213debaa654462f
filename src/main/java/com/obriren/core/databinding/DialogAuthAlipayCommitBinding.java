package com.obriren.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The parameter order must match the casts in the Impl constructor.
 */
public abstract class DialogAuthAlipayCommitBinding extends ViewDataBinding {

    protected DialogAuthAlipayCommitBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView content, android.widget.TextView tvOk) {
            super(bindingComponent, root, localFieldCount);
    }
}
