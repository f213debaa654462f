/*
 * Callback that binds a data-binding view for a given list position.
 */
package com.obriren.core.lnterface;

import androidx.databinding.ViewDataBinding;

public interface BindViewInterface {
    void bindView(ViewDataBinding binding, int position);
}
