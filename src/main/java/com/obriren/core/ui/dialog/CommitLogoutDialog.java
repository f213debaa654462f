/*
 * Shows a single-button message dialog that back presses and outside taps cannot cancel. Show
 * calls within five seconds of the previous shown one are ignored, across all instances, because
 * the last show time is static. The button only reports onConfirm, and closing the dialog is left
 * to the listener.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommitLogoutBinding;

/**
 * @desc 单按钮提示弹窗，不可取消，5 秒内不重复弹出
 */
public class CommitLogoutDialog {

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
    }

    private BaseDialog dialog;
    private DialogCommitLogoutBinding binding;

    private OnShowListener listener;

    private static long lastShowTime = 0;


    private void onConfirmClick(OnShowListener listener, View v) {
        listener.onConfirm(dialog);
    }

    public void show(Activity activity, String message, OnShowListener listener) {
        this.listener = listener;
        long nowTime = System.currentTimeMillis();
        // Example: after a show at t, a call at t+3000 ms returns without showing and one at
        // t+5000 ms shows; a skipped call has still replaced the stored listener.
        if (nowTime - lastShowTime < 5000) return;
        lastShowTime = nowTime;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_logout,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        binding.contentText.setText(message);
        // The click uses the listener passed to this call.
        binding.commitButton.setOnClickListener(v -> onConfirmClick(listener, v));
        dialog.show();
    }

}
