/*
 * Declares a binding that exposes the included title bar's binding and a web view. Both are final
 * and set once from views a subclass has located.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.X5WebView;

public abstract class ActivityWebNotitleBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSimpleTitleBinding simpleTitle;
    @NonNull
    public final X5WebView webView;

    /**
     * The subclass passes 1 for _localFieldCount, for the observed title binding. simpleTitle and
     * webView come from mapped slots 1 and 2.
     */
    protected ActivityWebNotitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSimpleTitleBinding simpleTitle, X5WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleTitle = simpleTitle;
        this.webView = webView;

    }

}
