/*
 * Gives callers the update dialog's views as final fields: a later button, an immediate-update
 * button, a progress bar and two text views. The constructor sets up the base binding, then stores
 * each view under a renamed field, for example btUpdateDialogNext as nextButton and v as
 * versionText, so callers use these field names rather than the layout ids.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    public final android.widget.Button rightNowButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView upConnectText;
    @NonNull
    public final android.widget.TextView versionText;

    protected DialogUpdateLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btUpdateDialogNext
        , android.widget.Button btUpdateDialogRightnow
        , android.widget.ProgressBar progressBar2
        , android.widget.TextView upConnect
        , android.widget.TextView v) {
            super(bindingComponent, root, localFieldCount);
            this.nextButton = btUpdateDialogNext;
            this.rightNowButton = btUpdateDialogRightnow;
            this.progressBar = progressBar2;
            this.upConnectText = upConnect;
            this.versionText = v;
    }
}
