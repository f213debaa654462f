/*
 * Shows a dialog where the user drags the imageLayout, which sits over the bigUrl image, sideways
 * with a seek bar. Positions are scaled between an 825-based unit and the x1044 pixel size:
 * showSendDialog and updateContent convert the inbound topDistance, and releasing the bar converts
 * the reached X position back before calling onVerify. showSendDialog must run first; until it
 * sets dialog and activity, the other public methods do nothing.
 */
package com.galvolia.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.galvolia.ui.R;
import com.galvolia.ui.databinding.DialogSendMsgBinding;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ThreadUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class SendSmsDialog {

    /**
     * All three fields are replaced on each showSendDialog call; the null guards below rely on
     * them being null before the first call.
     */
    private BaseDialog dialog;
    private DialogSendMsgBinding binding;
    private Activity activity;

    /**
     * Only dismisses and keeps dialog and binding, so reshowDialog can show the same instance
     * again.
     */
    private void onCancelClicked(View v) {
        dialog.dismiss();
    }

    private static void onRefreshClicked(SendSmsCallBack sendSmsCallBack, View v) {
        sendSmsCallBack.onRefresh();
    }



    public void dismissDialog(){
        if (dialog != null && activity != null) {
            dialog.dismiss();
        }
    }
    /**
     * Reloads both images and moves imageLayout vertically while keeping the existing dialog and
     * listeners.
     */
    public void updateContent(String bigUrl, String pieceUrl, int topDistance) {
        if (dialog != null && activity != null && binding != null) {
            ImageLoadUtil.loadStringImage(activity, binding.bigImage, bigUrl);
            ImageLoadUtil.loadStringImage(activity, binding.imageView, pieceUrl);
            // With the x1044 dimension at 1044 px, a topDistance of 165 gives 165 * 1044 / 825 =
            // 208.8, truncated to 208.
            int top = (int) ((float) topDistance * activity.getResources().getDimensionPixelSize(R.dimen.x1044) / 825f);
            binding.imageLayout.setY(top);
        }
    }


    public BaseDialog showSendDialog(Activity activity, String bigUrl, String pieceUrl, int topDistance, SendSmsCallBack sendSmsCallBack) {
        this.activity = activity;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_send_msg, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        int top = (int) ((float) topDistance * activity.getResources().getDimensionPixelSize(R.dimen.x1044) / 825f);
        binding.imageLayout.setY(top);
        binding.closeButton.setOnClickListener(this::onCancelClicked);
        binding.refreshView.setOnClickListener(v -> onRefreshClicked(sendSmsCallBack, v));
        // Progress runs from 0 up to the x1044 pixel size, so it can be used directly as
        // imageLayout's X position.
        binding.dragBar.setMax(activity.getResources().getDimensionPixelSize(R.dimen.x1044));
        binding.dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.imageLayout.setX(progress);
                // The hint shows only while the bar is at its start, which includes the delayed
                // reset to 0.
                if (progress == 0) {
                    binding.messageText.setVisibility(View.VISIBLE);
                }else{
                    binding.messageText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.logError(seekBar.getProgress() + "");
                binding.messageText.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.logError("onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");

                binding.messageText.setVisibility(View.VISIBLE);
                // Converts back to the 825-based scale: a translation of 522 px with a 1044 px
                // dimension gives 522 * 825 / 1044 = 412.5, sent as 412.
                int resultDistance = (int) (binding.imageLayout.getTranslationX() * 825 / activity.getResources().getDimensionPixelSize(R.dimen.x1044));
                sendSmsCallBack.onVerify(resultDistance);
                // Reset the slider shortly after release
                ThreadUtils.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The 500 ms wait runs off the UI thread. The setProgress(0) call is
                        // posted back to the UI thread, where it fires onProgressChanged, which
                        // moves the piece back to 0. If the sleep is interrupted, the reset is
                        // skipped.
                        try {
                            Thread.sleep(500);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    seekBar.setProgress(0);
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                LogUtils.logError(seekBar.getProgress() + "");
            }
        });
        ImageLoadUtil.loadStringImage(activity, binding.bigImage, bigUrl);
        ImageLoadUtil.loadStringImage(activity, binding.imageView, pieceUrl);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the kept dialog again, for example after the close button dismissed it.
     */
    public void reshowDialog() {
        if (dialog != null && activity != null) {
            dialog.show();
        }
    }
}
