package com.obriren.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views arrive as cancel, centent, commit, which the Impl takes from slots 2, 1 and 3.
 */
public abstract class DialogCommitLoginBinding extends ViewDataBinding {

    protected DialogCommitLoginBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView centent
        , android.widget.TextView commit) {
            super(bindingComponent, root, localFieldCount);
    }
}
