package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DefaultNoInternetBinding;

import java.util.ArrayList;

/**
 * @desc 无网络
 */
public class NoInternetDialog {

    public interface OnClickListener {
        void onClose();
        void onRetry();
    }

    private Activity activity;
    private BaseDialog dialog;

    private OnClickListener listener;

    /**
     * Static registry. Every constructed instance is added even if show is never called, and
     * either button clears it.
     */
    private static ArrayList<NoInternetDialog> instances = new ArrayList<>();

    public NoInternetDialog() {
        instances.add(this);
    }

    public Activity getActivity() {
        return activity;
    }

    public BaseDialog getDialog() {
        return dialog;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void show(Activity activity, OnClickListener listener) {
        this.listener = listener;
        this.activity = activity;
        try {
            dialog = new BaseDialog(activity, R.style.dialog);
        } catch (Exception e) {
            return;
        }
        DefaultNoInternetBinding noInterBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.default_no_internet, null, false);
        dialog.setContentView(noInterBinding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        noInterBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the close icon closes every showing dialog whose activity is alive and
                // calls onClose for each. Instances with a destroyed activity are dropped without a
                // callback. The registry is emptied first, so an onClose that creates a new
                // NoInternetDialog adds to the fresh list instead of the one being iterated.
                ArrayList<NoInternetDialog> temps = new ArrayList<>(instances);
                instances.clear();
                for (NoInternetDialog dialog : temps) {
                    if (dialog.getActivity() != null && !dialog.getActivity().isDestroyed()) {
                        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                            dialog.getDialog().dismiss();
                        }
                        if (dialog.getListener() != null) {
                            dialog.getListener().onClose();
                        }
                    }
                }
            }
        });
        noInterBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this button reports onRetry. Instances with a null dialog get no
                // callback.
                ArrayList<NoInternetDialog> temps = new ArrayList<>();
                for (NoInternetDialog dialog : instances) {
                    if (dialog.getActivity() != null && !dialog.getActivity().isDestroyed()) {
                        if (dialog.getDialog() != null) {
                            dialog.getDialog().dismiss();
                            temps.add(dialog);
                        }
                    }
                }
                // The registry is emptied before any onRetry runs, so a callback that creates a
                // new NoInternetDialog adds to the fresh list instead of the one being iterated.
                instances.clear();
                for (NoInternetDialog dialog : temps) {
                    if (dialog.getActivity() != null && !dialog.getActivity().isDestroyed()) {
                        if (dialog.getListener() != null) {
                            dialog.getListener().onRetry();
                        }
                    }
                }
                temps.clear();
            }
        });
        // Closing with back or an outside touch runs no listener here and leaves the instance in
        // the registry.
        dialog.setCancelable(true);
        dialog.show();
    }

}
