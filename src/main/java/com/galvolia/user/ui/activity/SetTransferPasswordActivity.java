/*
 * Lets the signed-in user set a transfer password that is guarded by an SMS code. The phone number
 * comes from the cached USER_INFO JSON and is sent with each request. Tapping the send button
 * fetches a slider image, and the dialog's onVerify posts the slider offset to request the code. A
 * successful request starts a 60-second countdown kept in the SEND_TIME preference and driven by
 * handler messages. Text watchers on the three fields restyle the submit button, while
 * submitPassword re-checks the fields itself before posting the new password and marking
 * HAS_CONVERT_PWD.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.ui.dialog.SendSmsDialog;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySetTransferPasswordBinding;
import com.galvolia.user.ui.mode.SendMsgMode;
import com.galvolia.user.ui.mode.UserMode;
import com.galvolia.user.ui.viewmodel.UserViewModel;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;

@Route(path = "/user/setTransferPasswordActivity")
public class SetTransferPasswordActivity extends BaseActivity<UserViewModel> {


    private ActivitySetTransferPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here before initView, since every listener and helper reaches the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_transfer_password);

        //titile
        binding.titleBinding.titleText.setText("设置转换密码");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        initView();

    }

    /**
     * Protected hooks let a subclass change the length, rule, keyboard and hint together;
     * initView, the watchers and submitPassword read them rather than fixed values.
     */
    protected int getMaxPasswordLength() {
        return 6;
    }

    protected boolean isValidPassword(String password) {
        return ValidatorUtils.isPassword(password);
    }

    /**
     * TYPE_CLASS_PHONE brings up a phone-style keypad instead of the full keyboard.
     */
    protected int getPasswordInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

    protected String getPasswordHint() {
        return "请输入6位数字的安全密码";
    }


    private void initView() {
        binding.passwordEdit1.setHint(getPasswordHint());
        // The LengthFilter cuts input at getMaxPasswordLength characters, 6 here, so pasting
        // "12345678" keeps "123456".
        binding.passwordEdit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxPasswordLength())});
        binding.passwordEdit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxPasswordLength())});
        binding.passwordEdit1.setInputType(getPasswordInputType());
        binding.passwordEdit2.setInputType(getPasswordInputType());
        // Both fields start masked; the toggle methods flip this per field.
        binding.passwordEdit1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.passwordEdit2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.sendCodeButton.setOnClickListener(this::onGetCodeClick);

        binding.commitButton.setOnClickListener(this::onSubmitClick);

        binding.codeDeleteButton.setOnClickListener(this::clearVerifyCode);
        binding.password1DeleteButton.setOnClickListener(this::clearNewPassword);
        binding.password2DeleteButton.setOnClickListener(this::clearConfirmPassword);

        // Each of the three watchers recomputes the same condition from all fields, using its own
        // new text for the field it watches, so the button style follows every field whichever one
        // changed.
        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A field's delete button is shown only while that field has text.
                if (charSequence.length() != 0) {
                    binding.codeDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDeleteButton.setVisibility(View.GONE);
                }

                boolean can = isValidPassword(binding.passwordEdit1.getText().toString().trim()) &&
                        isValidPassword(binding.passwordEdit2.getText().toString().trim()) &&
                        ValidatorUtils.isSmsCode(charSequence.toString().trim());
                // This only restyles the button; the commit button stays clickable, so
                // submitPassword repeats the checks.
                updateSubmitButton(can);
            }
        });
        binding.passwordEdit1.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() != 0) {
                    binding.password1DeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.password1DeleteButton.setVisibility(View.GONE);
                }
                boolean can = isValidPassword(binding.passwordEdit2.getText().toString().trim()) &&
                        ValidatorUtils.isSmsCode(binding.codeEdit.getText().toString().trim()) &&
                        isValidPassword(charSequence.toString().trim());
                updateSubmitButton(can);
            }
        });
        binding.passwordEdit2.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() != 0) {
                    binding.password2DeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.password2DeleteButton.setVisibility(View.GONE);
                }
                boolean can = isValidPassword(binding.passwordEdit1.getText().toString().trim()) &&
                        ValidatorUtils.isSmsCode(binding.codeEdit.getText().toString().trim()) &&
                        isValidPassword(charSequence.toString().trim());
                updateSubmitButton(can);
            }
        });

        binding.show1PwdButton.setOnClickListener(this::onToggleNewPasswordClick);
        binding.show2PwdButton.setOnClickListener(this::onToggleConfirmPasswordClick);

        // Parses USER_INFO from preferences and puts the mobile into phoneText; both SMS requests
        // read the number back from that view.
        UserMode mode = new Gson().fromJson(SpUtsil.getString("USER_INFO"), UserMode.class);
        binding.phoneText.setText(mode.getData().getMobile());
    }

    @Override
    public UserViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onGetCodeClick(View v) {
        fetchVerifyImage(false);
    }

    private void onSubmitClick(View v) {
        submitPassword();
    }

    private void clearVerifyCode(View v) {
        binding.codeEdit.setText("");
    }

    private void clearNewPassword(View v) {
        binding.passwordEdit1.setText("");
    }

    private void clearConfirmPassword(View v) {
        binding.passwordEdit2.setText("");
    }

    private void onToggleNewPasswordClick(View v) {
        toggleNewPasswordVisibility();
    }

    private void onToggleConfirmPasswordClick(View v) {
        toggleConfirmPasswordVisibility();
    }

    /**
     * Resets the three field labels to their normal text and colour, clearing any orange error
     * left by submitPassword, then picks the active or inactive background.
     */
    private void updateSubmitButton(boolean enabled) {
        binding.codeText.setText("验证码");
        binding.codeText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.passwordText1.setText("新密码");
        binding.passwordText1.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.passwordText2.setText("确认新密码");
        binding.passwordText2.setTextColor(ResUtil.getAppColor(R.color.black_33));
        if (enabled) {
            binding.commitButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_login_btn_yes_bg));
        } else {
            binding.commitButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_login_btn_no_bg));
        }
    }

    private void toggleNewPasswordVisibility() {
        // A field counts as shown only when its transformation is the HideReturns singleton; any
        // other value, including the initial password mask, is treated as hidden, so the first tap
        // reveals the text.
        if (!binding.passwordEdit1.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            binding.show1PwdButton.setImageResource(R.mipmap.login_show_password);
            binding.passwordEdit1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.show1PwdButton.setImageResource(R.mipmap.login_hint_password);
            binding.passwordEdit1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end, e.g. to 4 for four characters, so swapping the
        // transformation does not leave it mid-text.
        binding.passwordEdit1.setSelection(binding.passwordEdit1.getText().toString().length());
    }

    private void toggleConfirmPasswordVisibility() {
        if (!binding.passwordEdit2.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            binding.show2PwdButton.setImageResource(R.mipmap.login_show_password);
            binding.passwordEdit2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.show2PwdButton.setImageResource(R.mipmap.login_hint_password);
            binding.passwordEdit2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.passwordEdit2.setSelection(binding.passwordEdit2.getText().toString().length());
    }


    /**
     * Created by showSmsDialog on the first successful image fetch and reused by its refresh and
     * verify callbacks; it is null before that, which the refresh path checks.
     */
    private SendSmsDialog smsDialog;

    /**
     * 获取验证图片
     *
     * @param isUpdate 是否更新dialog
     */
    private void fetchVerifyImage(boolean isUpdate) {
        // isUpdate false opens a new dialog from the response; true, used by the dialog's refresh,
        // only swaps the images and offset in the existing one. The loading dialog is dismissed on
        // both outcomes.
        showCustomDialog();
        new HttpUtil(activity)
                .url("/hqyz-mb/user/getVerifyImg")
                .paramNames("mobile", "type")
                .paramValues(binding.phoneText.getText().toString().trim(), "3")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String content, String url) {
                        dismissCustomDialog();
                        SendMsgMode mode = new Gson().fromJson(content, SendMsgMode.class);
                        if (isUpdate) {
                            if (smsDialog != null) {
                                // locationY is cast to int, dropping any fraction, so 42.7 would
                                // give 42.
                                smsDialog.updateContent(mode.getData().getSrcImage(), mode.getData().getMarkImage(), (int) mode.getData().getLocationY());
                            }
                        } else {
                            showSmsDialog(mode);
                        }
                    }

                    @Override
                    public void error(String content, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, content);
                    }
                });
    }

    private void showSmsDialog(SendMsgMode mode) {
        smsDialog = new SendSmsDialog();
        smsDialog.showSendDialog(activity, mode.getData().getSrcImage(), mode.getData().getMarkImage(), (int) mode.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onRefresh() {
                fetchVerifyImage(true);
            }

            @Override
            public void onVerify(int verifyX) {
                // Posts the slider position verifyX together with the phone number stripped of
                // spaces, asking the server to send the code.
                new HttpUtil(activity)
                        .url("/hqyz-mb/user/getSmsCode")
                        .paramNames("mobile", "type", "verifyCode")
                        .paramValues(binding.phoneText.getText().toString().replace(" ", ""), "3", verifyX + "")
                        .post(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String content, String url) {
                                // The slider dialog closes on both outcomes.
                                smsDialog.dismissDialog();
                                // SEND_TIME holds the epoch second at which resending is allowed
                                // again: now plus 60.
                                SpUtsil.putLong("SEND_TIME", System.currentTimeMillis() / 1000 + 60);
                                startCountdown(SpUtsil.getLong("SEND_TIME"));
                                ToastUtils.showShort(activity, "验证成功！");
                            }

                            @Override
                            public void error(String content, String url) {
                                smsDialog.dismissDialog();
                                ToastUtils.showShort(activity, content);
                                // Resending is re-enabled here because it was disabled once the
                                // request was posted; on success the countdown keeps it disabled
                                // instead.
                                binding.sendCodeButton.setClickable(true);
                            }
                        });
                // Blocks further taps on the send button while this request is out.
                binding.sendCodeButton.setClickable(false);
            }
        });
    }


    /**
     * Seconds left, recomputed from the clock in startCountdown and carried to the handler as the
     * message's what.
     */
    private int mTime = 0;
    /**
     * Each message's what is the remaining seconds at the moment it was posted. A positive value
     * means another tick, so startCountdown recomputes from SEND_TIME and posts the next one. Zero
     * or less ends the countdown, restores the button and stores -1 so startCountdown does nothing
     * afterwards. Returning false lets the Handler's own handleMessage run too, which adds nothing
     * here.
     */
    private Handler handler = new Handler(msg -> {
        try {
            //60s之后
            if (msg.what <= 0) {
                binding.sendCodeButton.setClickable(true);
                binding.sendCodeButton.setText("重新获取");
                binding.sendCodeButton.setBackgroundResource(R.drawable.shape_grey_r58_bg);
                binding.sendCodeButton.setTextColor(ResUtil.getAppColor(R.color.black_33));
                SpUtsil.putLong("SEND_TIME", -1);
            } else {
                //否则60s之内继续倒计时
                SpUtsil.putLong("SEND_TIME", SpUtsil.getLong("SEND_TIME"));
                startCountdown(SpUtsil.getLong("SEND_TIME"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });


    /**
     * Example: success at second 1000 stores 1060, so here mTime = 60, the label shows (60) and a
     * message with what 60 arrives a second later. Each tick repeats this; at second 1060 mTime is
     * 0, and that message ends the countdown one second later. Because mTime comes from the clock
     * rather than a counter, a late tick skips numbers instead of drifting.
     */
    private void startCountdown(long time) {
        // -1 marks that no countdown is running; it is the value the handler writes when it
        // finishes.
        if (SpUtsil.getLong("SEND_TIME") != -1) {
            binding.sendCodeButton.setClickable(false);
            mTime = (int) (time - ((int) (System.currentTimeMillis() / 1000)));
            binding.sendCodeButton.setText("重新获取" + "(" + mTime + ")");
            binding.sendCodeButton.setBackgroundResource(R.drawable.shape_grey2_r58_bg);
            handler.sendEmptyMessageDelayed(mTime, 1000);
            binding.sendCodeButton.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ticks still pending would keep updating this screen's views after it is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 提交修改
     */
    private void submitPassword() {
        // Checks run in the order code, new password, match. The first failure focuses its field,
        // turns that field's label into an orange message and stops, so only one error shows at a
        // time.
        if (!ValidatorUtils.isSmsCode(binding.codeEdit.getText().toString().trim())) {
            focusEditText(binding.codeEdit);
            binding.codeText.setText("请输入6位验证码");
            binding.codeText.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
            return;
        }

        if (!isValidPassword(binding.passwordEdit1.getText().toString().trim())) {
            focusEditText(binding.passwordEdit1);
            binding.passwordText1.setText(getPasswordHint());
            binding.passwordText1.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
            return;
        }

        // The confirmation is only compared with the new password, which already passed the rule,
        // so a match means it is valid too. For example, "123456" and "123465" fail here and put
        // the message on the second field.
        if (!binding.passwordEdit1.getText().toString().trim().equals(binding.passwordEdit2.getText().toString().trim())) {
            focusEditText(binding.passwordEdit2);
            binding.passwordText2.setText("两次输入不一致");
            binding.passwordText2.setTextColor(ResUtil.getAppColor(R.color.new_text_orange_1));
            return;
        }
        showCustomDialog();
        new HttpUtil(activity)
                .url("/hqyz-mb/user/updateConvertPasswd")
                .paramNames("convertPassword","smsCode")
                .paramValues(binding.passwordEdit1.getText().toString(),binding.codeEdit.getText().toString())
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String content, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, "修改成功！");
                        // Records locally that a transfer password now exists before closing the
                        // screen.
                        SpUtsil.putString("HAS_CONVERT_PWD","1");
                        finish();
                    }

                    @Override
                    public void error(String content, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, content);
                    }
                });
    }


    private void focusEditText(EditText editText) {
        // requestFocus has no effect on a view that is not focusable, so both focus flags are set
        // first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

}
