/*
 * Base type for the footer layout's binding; it declares no view fields, and its root is reached
 * through getRoot.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterEmptyBinding extends ViewDataBinding {

    protected FooterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
