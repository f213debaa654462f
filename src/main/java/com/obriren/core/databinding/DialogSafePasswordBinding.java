/*
 * Exposes the safe-password dialog's views, including the nested keyboard binding, as final
 * fields. The concrete binding resolves each view from the inflated layout and passes it in. The
 * constructor sets up the base binding first, then assigns the delete button, forget-password
 * text, password field and root layout from the del, forgetPassword, passwordEdt and rootLayout
 * arguments.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.PasswordEditText;

public abstract class DialogSafePasswordBinding extends ViewDataBinding {

    /**
     * A binding for the included keyboard layout rather than a view; the containing binding
     * invalidates and executes it together with itself.
     */
    @NonNull
    public final CostomerKeyboardBinding keyboardBinding;

    @NonNull
    public final AppCompatImageView deleteButton;

    @NonNull
    public final TextView forgetPasswordText;

    @NonNull
    public final PasswordEditText passwordEditText;

    @NonNull
    public final RelativeLayout rootLayout;

    protected DialogSafePasswordBinding(Object bindingComponent, View root, int localFieldCount
        , CostomerKeyboardBinding keyboardBinding
        , androidx.appcompat.widget.AppCompatImageView del
        , android.widget.TextView forgetPassword
        , com.obriren.core.ui.custom.PasswordEditText passwordEdt
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView tv01) {
            // Must run before the fields are assigned; localFieldCount counts the observed fields,
            // which here cover the keyboard binding.
            super(bindingComponent, root, localFieldCount);
            this.keyboardBinding = keyboardBinding;
            this.deleteButton = del;
            this.forgetPasswordText = forgetPassword;
            this.passwordEditText = passwordEdt;
            this.rootLayout = rootLayout;
    }
}
