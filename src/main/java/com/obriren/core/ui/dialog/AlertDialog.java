/*
 * Holds a dialog reference and the confirm and cancel callback interface that the package's click
 * listeners forward to.
 */
package com.obriren.core.ui.dialog;

import com.obriren.core.base.BaseDialog;

/**
 * @desc 两个按键的普通 Dialog
 */
public class AlertDialog {

    BaseDialog dialog;



    public interface MyDialogListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

}
