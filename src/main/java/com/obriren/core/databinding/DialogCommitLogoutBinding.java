/*
 * Holds the logout dialog's message text and commit button for callers after inflation; the
 * constructor stores the two views passed in by the concrete binding, centent as contentText and
 * commit as commitButton.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommitLogoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView commitButton;

    protected DialogCommitLogoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView centent
        , android.widget.TextView commit) {
            super(bindingComponent, root, localFieldCount);
            this.contentText = centent;
            this.commitButton = commit;
    }
}
