/*
 * Shows a loading dialog with an animated GIF and an optional message, and keeps it on screen for
 * at least 500 ms. Outside taps do not close it. dismiss closes it at once once that time has
 * passed; earlier, it only sets a flag, which a runnable queued by show checks 500 ms after
 * showing.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogLoadBinding;

/**
 * @desc 加载数据（这个Dialog有500ms的延迟，停止掉请使用我的dismiss函数。）
 * 弹窗中的progress使用的是Gif图。
 */
public class LoadingDialog {

    private BaseDialog dialog;

    private DialogLoadBinding binding;

    private long showTime = 0L;
    private boolean dismissPending = false;

    /**
     * 停止弹框；显示不足 500ms 时，延后到显示满 500ms 再关闭。
     */
    public void dismiss() {
        // Example: a dismiss 200 ms after show only sets the flag, and the queued check closes the
        // dialog; a dismiss at 600 ms closes it at once.
        if (System.currentTimeMillis() - showTime > 500) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            dismissPending = true;
        }
    }

    public boolean isShowing(){
        if (dialog != null){
            return dialog.isShowing();
        }
        return false;
    }

    public void show(final Activity activity, String message) {
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_load,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A null or empty message hides the label.
        if (TextUtils.isEmpty(message)) {
            binding.loadingText.setVisibility(View.GONE);
        } else {
            binding.loadingText.setVisibility(View.VISIBLE);
            binding.loadingText.setText(message);
        }
        Glide.with(activity)
                .asGif()
                .load(R.mipmap.refresh_loading)
                .into(binding.loadingProgress);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Taken after show, so the 500 ms counts from display.
        showTime = System.currentTimeMillis();
        // a dismiss asked for during an earlier show does not close this one
        dismissPending = false;
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dismissPending) {
                    if (dialog!=null&&isShowing()){
                        dialog.dismiss();
                    }
                }
            }
        }, 500);
    }
}
