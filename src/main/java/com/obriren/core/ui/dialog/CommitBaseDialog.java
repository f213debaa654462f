/*
 * Builds and shows a general-purpose dialog from one shared layout, with an optional title and
 * message, an optional icon, notice text or input field, and zero, one or two buttons. Each show
 * method stores its arguments in fields, creates a new dialog and binding, then calls setupViews.
 * setupViews hides or fills the views from those fields and wires the buttons to handlers that
 * report to the listener. The fields, dialog and binding belong to the latest show, and the
 * handlers read them when clicked. The button handlers only report; in this class only the
 * auto-dismiss timer closes the dialog.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommitBaseBinding;

/**
 * @desc 通用对话框弹窗
 * 支持icon/一个或两个按钮/TextView/输入框展示
 */
public class CommitBaseDialog {

    private BaseDialog dialog;

    private DialogCommitBaseBinding binding;

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }
    private OnShowListener listener;

    private String title;
    private String message;
    private String firstButtonText;
    private String secondButtonText;
    private String editContent;
    private String editHint;
    /**
     * When true, the pair of buttons swaps labels and callbacks, so the first button text always
     * reports onConfirm and the second onCancel, whichever view shows it.
     */
    private boolean reversed;
    /**
     * Milliseconds before the dialog closes on its own; zero turns this off.
     */
    private int autoDismissDelay;

    private void setupViews(){
        // Title and message are shown only when non-empty, and either may carry the TEXT_FORMAT:
        // prefix to be rendered as HTML.
        if (title!=null&&!"".equals(title)){
            binding.titleText.setVisibility(View.VISIBLE);
            setTextOrHtml(title, binding.titleText);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        if (message!=null&&!"".equals(message)){
            binding.contentText.setVisibility(View.VISIBLE);
            setTextOrHtml(message, binding.contentText);
        }  else {
            binding.contentText.setVisibility(View.GONE);
        }

        // 如果 autoDismissDelay 不为 0 ，延迟几秒后自动取消掉
        if (autoDismissDelay!=0){
            // The delay is in milliseconds. When it expires the dialog closes and the close is
            // reported as onConfirm.
            // It acts on the dialog shown here and only while it is still showing, so a dialog
            // already closed by a button, or a later show's dialog, is left alone.
            final BaseDialog shown = dialog;
            final OnShowListener shownListener = listener;
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null || !shown.isShowing()) return;
                    shown.dismiss();
                    if (shownListener!=null){
                        shownListener.onConfirm(shown);
                    }
                }
            }, autoDismissDelay);
        }
        // With both texts empty no button shows; with only the first text set, just the single
        // commit2 button shows; otherwise the pair shows.
        if ((firstButtonText==null||"".equals(firstButtonText))
                &&(secondButtonText==null||"".equals(secondButtonText))){
            binding.commit2Button.setVisibility(View.GONE);
            binding.commitLayout1.setVisibility(View.GONE);
        } else if (firstButtonText!=null&&!"".equals(firstButtonText)
                &&(secondButtonText==null||"".equals(secondButtonText))){
            binding.commit2Button.setVisibility(View.VISIBLE);
            binding.commitLayout1.setVisibility(View.GONE);
            binding.commit2Button.setText(firstButtonText);
        } else {
            binding.commitButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            if (reversed){
                binding.commitButton.setText(secondButtonText);
                binding.cancelButton.setText(firstButtonText);
            } else {
                binding.commitButton.setText(firstButtonText);
                binding.cancelButton.setText(secondButtonText);
            }
        }
        // The notice text shows only for a non-empty editContent, and the input only for a
        // non-empty hint; neither is hidden here otherwise, so the layout's own visibility
        // applies.
        if (editContent!=null&&!"".equals(editContent)){
            binding.noticeText.setVisibility(View.VISIBLE);
            binding.noticeText.setText(editContent);
        }
        if (editHint!=null&&!"".equals(editHint)){
            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setHint(editHint);
        }
        // Each handler is named after the button it serves.
        binding.cancelButton.setOnClickListener(view -> onCancelButtonClick(view));
        binding.commitButton.setOnClickListener(view -> onCommitButtonClick(view));
        binding.commit2Button.setOnClickListener(view -> onSingleButtonClick(view));
    }

    private void onCancelButtonClick(View v) {
        // When the input is shown, its trimmed text is put under "edit" in dialog.data before the
        // listener runs, so the listener can read it there.
        if (editHint!=null&&!"".equals(editHint)){
            dialog.data.put("edit", binding.editText.getText().toString().trim());
        }
        if (listener!=null){
            // When reversed, this button carries the first text and so reports onConfirm.
            if (reversed) {
                listener.onConfirm(dialog);
            } else {
                listener.onCancel(dialog);
            }
        }
    }

    private void onCommitButtonClick(View v) {
        if (editHint!=null&&!"".equals(editHint)){
            dialog.data.put("edit", binding.editText.getText().toString().trim());
        }
        if (listener!=null){
            // When reversed, this button carries the second text and so reports onCancel.
            if (reversed) {
                listener.onCancel(dialog);
            } else {
                listener.onConfirm(dialog);
            }
        }
    }

    /**
     * The single button stores no input and always reports onConfirm; reversed plays no part.
     */
    private void onSingleButtonClick(View v){
        if (listener!=null){
            listener.onConfirm(dialog);
        }
    }

    private void setTextOrHtml(String text, TextView textView) {
        if (text != null) {
            // The 12-character prefix is cut off and the rest is parsed as HTML, so
            // "TEXT_FORMAT:<b>Hi</b>" shows a bold Hi; other text is set as is.
            if (text.startsWith("TEXT_FORMAT:")) {
                textView.setText(Html.fromHtml(
                        text.substring(12) /*"TEXT_FORMAT:".length()*/));
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * 带 icon 的展示，按钮可选
     */
    public void showWithIcon(Activity activity, int iconRes, String title, String message, String firstButtonText,
                                  String secondButtonText, boolean reversed, int autoDismissDelay,
                                  OnShowListener listener) {
        // Every show resets all fields, including editContent and editHint, so values from an
        // earlier show on this instance do not carry over.
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.reversed = reversed;
        this.autoDismissDelay = autoDismissDelay;
        this.editContent = null;
        this.editHint = null;
        // A new dialog and binding are made on each call, and the fields now point at them for the
        // handlers and the auto-dismiss check.
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setupViews must run after the fields and the binding are set, because it reads both.
        setupViews();
        binding.topImageView.setVisibility(View.VISIBLE);
        binding.topImageView.setImageResource(iconRes);
        dialog.show();
    }

    /**
     * 带 editText 的展示，按钮可选
     */
    public void showWithEditText(Activity activity, String title, String editTitle, String prompt, String hint,
                                 String firstButtonText, String secondButtonText, boolean reversed,
                                      int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.message = prompt;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.reversed = reversed;
        this.autoDismissDelay = autoDismissDelay;
        // editTitle becomes the notice text and prompt the message. A non-empty hint shows the
        // input and makes the two-button clicks store its text.
        this.editContent = editTitle;
        this.editHint = hint;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupViews();
        binding.topImageView.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 带 单通知文本内容 的展示，按钮可选
     */
    public void showWithEditContent(Activity activity, String editContent, String title, String message,
                                    String firstButtonText,
                                 String secondButtonText, boolean reversed, int autoDismissDelay,
                                 OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.reversed = reversed;
        // Shows the notice text without an input field.
        this.editContent = editContent;
        this.editHint = null;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupViews();
        binding.topImageView.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 不带 icon 的展示，按钮可选
     */
    public void showSimple(Activity activity, String title, String message, String firstButtonText,
                           String secondButtonText, boolean reversed, int autoDismissDelay,
                           OnShowListener listener) {
        // Same flow as showWithIcon, but without the icon, notice text or input.
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.reversed = reversed;
        this.autoDismissDelay = autoDismissDelay;
        this.editContent = null;
        this.editHint = null;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base,
                        null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setupViews();
        binding.topImageView.setVisibility(View.GONE);
        dialog.show();
    }

}
