/*
 * Click listener that reports a tap as onCancel with its AlertDialog's dialog; both fields must be
 * set before a click.
 */
package com.obriren.core.ui.dialog;

import android.view.View;

/**
 * @desc AlertDialog 监听
 *
 */
class AlertDialogCancelListener implements View.OnClickListener {

    AlertDialog alertDialog;
    AlertDialog.MyDialogListener listener;

    @Override
    public void onClick(View v) {
        listener.onCancel(alertDialog.dialog);
    }

}
