package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogSafePasswordBinding;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.custom.PasswordEditText;

/**
 * @desc 安全密码弹窗
 * 自定义数字键盘输入 6 位密码，输满即回调，由调用方关闭
 */
public class SafePasswordDialog {

    public interface OnInputFinishListener {
        void onInputFinish(String password);
    }

    private BaseDialog dialog;

    private DialogSafePasswordBinding binding;

    private OnInputFinishListener listener;

    public SafePasswordDialog show(Activity activity, OnInputFinishListener listener) {
        this.listener = listener;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_safe_password,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupKeys(binding.keyboardBinding.keyboardRoot);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        binding.forgetPasswordText.setOnClickListener(this::onForgetPasswordClick);
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 键盘里文字为一位数字的控件即数字键
     */
    private void setupKeys(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setupKeys((ViewGroup) child);
            } else if (child instanceof TextView && ((TextView) child).getText().toString().matches("\\d")) {
                child.setOnClickListener(v -> onKeyClick(((TextView) v).getText().toString()));
            }
        }
    }

    private void onKeyClick(String number) {
        Editable password = binding.passwordEditText.getText();
        // 已输满时不再回调，避免重复提交
        if (password.length() >= PasswordEditText.PASSWORD_LENGTH) {
            return;
        }
        password.append(number);
        if (password.length() == PasswordEditText.PASSWORD_LENGTH) {
            listener.onInputFinish(password.toString());
        }
    }

    private void onDeleteClick(View v) {
        Editable password = binding.passwordEditText.getText();
        if (password.length() > 0) {
            password.delete(password.length() - 1, password.length());
        }
    }

    /**
     * 忘记密码去设置转换密码
     */
    private void onForgetPasswordClick(View v) {
        dialog.dismiss();
        ARouterUtil.starActivity("/user/setTransferPasswordActivity");
    }

}
