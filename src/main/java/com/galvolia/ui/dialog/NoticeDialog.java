/*
 * Builds and shows a modal notice with a title, a body text and one confirm button. Each
 * showNotice call creates a fresh dialog and binding. Because setCancelable(false) is set and the
 * confirm handler only passes the dialog to the listener, closing it is left to that listener.
 */
package com.galvolia.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvolia.ui.R;
import com.galvolia.ui.databinding.DialogNoticeBinding;
import com.obriren.core.base.BaseDialog;

public class NoticeDialog {

    private BaseDialog dialog;
    private DialogNoticeBinding binding;
    private OnShowListener listener;

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
    }



    /**
     * Hands the current dialog to the listener without dismissing it.
     */
    private void onConfirmClicked(NoticeDialog.OnShowListener listener, View v) {
        listener.onConfirm(dialog);
    }


    public void showNotice(Activity activity,String titleString,String contentString, NoticeDialog.OnShowListener listener) {
        this.listener = listener;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_notice, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.titleText.setText(titleString);
        // Three trailing newlines add blank lines under the body; a null contentString shows as
        // the word null through string concatenation.
        binding.contentText.setText(contentString +"\n\n\n");
        dialog.setCancelable(false);
        binding.commitButton.setOnClickListener(v -> onConfirmClicked(listener, v));
        dialog.show();
    }

}
