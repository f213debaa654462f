/*
 * Declares a binding for a layout that embeds the shared title bar and exposes that title's own
 * binding. A subclass supplies the views from its mapped slots.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.X5WebView;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;

    /**
     * The subclass passes 1 for _localFieldCount, covering the observed title binding.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSimpleTitleBinding simpleTitle, X5WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleTitle = simpleTitle;

    }

}
