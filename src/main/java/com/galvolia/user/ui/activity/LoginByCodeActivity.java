/*
 * Signs a user in with a phone number and an SMS code. Two text watchers reformat the phone number
 * into groups and recolour the login button whenever both fields pass validation. The send button
 * fetches a slider image, and a verified slide requests the SMS code. A successful send stores a
 * resend deadline under "SEND_TIME" and drives a per-second countdown through timerHandler. The
 * activity is the shared MyHttpCallBack for login, base-info and SMS-code requests, so onSuccess
 * and error branch on the request url. A successful login stores the session, then loads base info
 * before opening the main activity.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.ui.dialog.SendSmsDialog;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLoginByCodeBinding;
import com.galvolia.user.ui.mode.SendMsgMode;
import com.galvolia.user.ui.mode.UserMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.API;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered with ARouter, so other screens start it by this path string rather than by class.
 */
@Route(path = "/user/LoginByCodeActivity")
public class LoginByCodeActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {

    private ActivityLoginByCodeBinding binding;

    /**
     * Current slider verification dialog. Each showImageVerifyDialog call replaces it, and
     * fetchVerifyImage(true) refreshes it in place.
     */
    private SendSmsDialog smsDialog;
    /**
     * Seconds left before a new code may be requested, recomputed from the stored deadline on each
     * tick. It is also sent as Message.what so the handler can see when it reaches zero.
     */
    private int countdown = 0;
    /**
     * Guards the phone watcher against its own setText, which calls onTextChanged again
     * synchronously. The outer call sets it to true and formats; the nested call sees true, skips
     * formatting and resets it to false.
     */
    private boolean textFormatting = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_code);
        // A failure while styling the title bar is only logged, so the watchers and click
        // listeners below are still wired.
        try {
            binding.titleBinding.backButton.setOnClickListener(this::onBackClicked);
            binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
            binding.titleBinding.rootLayout.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }

        //edit添加格式监听
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取edit输入的数据
                String string = s.toString();

                // Spaces inserted by earlier formatting are removed, so grouping and validation
                // always start from the bare digits.
                String eidtStr = string.replace(" ", "");
                StringBuffer sb = new StringBuffer(eidtStr);
                if (!textFormatting) {
                    textFormatting = true;
                    //添加空格
                    if (sb.length() > 7) {
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }
                    binding.phoneEdit.setText(sb);
                    // Moves the cursor to the end, because setText resets the selection.
                    binding.phoneEdit.setSelection(sb.length());
                } else {
                    textFormatting = false;
                }

                // Checked on the bare digits, so a field holding only spaces still hides the
                // delete button.
                if (eidtStr.length() != 0) {
                    binding.phoneDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneDeleteButton.setVisibility(View.GONE);
                }
                // Only changes the button's look; onClick validates both fields again before
                // logging in.
                updateLoginButton(ValidatorUtils.isValidPhone(eidtStr) && ValidatorUtils.isSmsCode(binding.codeEdit.getText().toString().trim()));
            }
        });

        // Mirrors the phone watcher's check from the code field, so either field's edit updates
        // the login button.
        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取edit输入的数据
                if (s.length() != 0) {
                    binding.codeDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDeleteButton.setVisibility(View.GONE);
                }
                // Spaces are stripped first, because the phone field holds the grouped form.
                String phone = binding.phoneEdit.getText().toString().replace(" ", "");
                updateLoginButton(ValidatorUtils.isValidPhone(phone) && ValidatorUtils.isSmsCode(s.toString().trim()));
            }
        });

        binding.sendButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.agreementButton.setOnClickListener(this);
        binding.agreementText.setOnClickListener(this);
        binding.phoneDeleteButton.setOnClickListener(this);
        binding.codeDeleteButton.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    private void onBackClicked(View v) {
        goBack();
    }

    private void focusEditText(EditText editText) {
        //获取焦点
        editText.setFocusable(true);
        //获取focus
        editText.setFocusableInTouchMode(true);
        //请求焦点
        editText.requestFocus();
    }

    @Override
    public void onSuccess(String result, String url) {
        // Each branch matches one request url, since this activity is the callback for several
        // requests.
        if (url.equals("/hqyz-auth/loginbycode")) {
            dismissCustomDialog();
            LoginMode loginMode = GsonUtil.fromJson(result, LoginMode.class);
            // A reply that does not parse only closes the progress dialog and leaves the screen as
            // it is.
            if (loginMode != null) {
                // Response code "11" shows a confirmation dialog instead of signing in. Confirming
                // sends the same login again with loginType "1".
                if (loginMode.getCode().equals("11")) {

                    new CommitBaseDialog().showWithEditContent(activity, "", "确认登录", "您当前登录的账号已在另一个手机上登录，是否继续登录？如非本人登录，则密码可能已泄露，请及时修改密码。", "登录", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            loginByCode("1");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    });

                } else {
                    // The session is kept both in the application object and in SpUtsil. The JWT
                    // goes under "authorization", and the raw reply under "LOGIN_MODE".
                    BaseApplication.getInstance().setLoginMode(loginMode);
                    BaseApplication.getInstance().setLogin(true);
                    SpUtsil.putString("LOGIN_MODE", result);
                    SpUtsil.putString("USER_ID", loginMode.getData().getUserId() + "");
                    SpUtsil.putString("authorization", loginMode.getData().getJwtToken());
                    // Uses this activity as the callback, so the reply arrives in the
                    // selectBaseInfo branch below.
                    new HttpUtil(activity).url("/hqyz-mb/user/selectBaseInfo").get(this);
                }
            }
        } else if (url.equals("/hqyz-mb/user/selectBaseInfo")) {
            dismissCustomDialog();
            // A parse failure is only printed, and the user stays on this screen.
            try {
                UserMode model = new Gson().fromJson(result, UserMode.class);
                SpUtsil.putString("USER_INFO", result);
                SpUtsil.putString("HAS_CONVERT_PWD", model.getData().getHasConvertPwd());
                // Finishing after starting the main screen removes the login screen from the back
                // stack.
                ARouterUtil.starActivity("/app/mainActivity");
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.equals("/hqyz-mb/user/getSmsCode")) {
            smsDialog.dismissDialog();
            ToastUtils.showShort(activity, "验证成功！");
            // The deadline is an absolute time in epoch seconds: a send at 1000 s stores 1060.
            // Because it is absolute, later ticks recompute the remaining time rather than
            // counting down.
            SpUtsil.putLong("SEND_TIME", System.currentTimeMillis() / 1000 + 60);
            startCountdown(SpUtsil.getLong("SEND_TIME"));
        } else if (url.equals("/hqyz-mb/user/getVerifyImg")) {
            SendMsgMode model = new Gson().fromJson(result, SendMsgMode.class);
            try {
                dismissCustomDialog();
            } catch (Exception e) {
                LogUtils.logError(e.getMessage());
            }
            showImageVerifyDialog(model);
        }

    }

    @Override
    public void error(String errorMessage, String url) {
        // Every failed request closes the progress dialog and shows the server message.
        dismissCustomDialog();
        ToastUtils.showShort(activity, errorMessage);
        // No countdown starts for a failed send, so the button takes a new tap at once.
        if (url.equals("/hqyz-mb/user/getSmsCode")) {
            binding.sendButton.setClickable(true);
        }
    }

    /**
     * When updateImg is true, the current smsDialog is reused with fresh images, and nothing is
     * shown if it is null. When false, a new dialog is built.
     */
    private void fetchVerifyImage(boolean updateImg) {
        // Both callbacks close this progress dialog again on reply.
        showCustomDialog();
        // The phone is sent without spaces, with type "1". The reply uses its own callback, not
        // the activity's.
        new HttpUtil(this).url("/hqyz-mb/user/getVerifyImg").paramNames("mobile", "type").paramValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1").post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String result, String url) {
                dismissCustomDialog();
                SendMsgMode model = new Gson().fromJson(result, SendMsgMode.class);
                // A reply without data shows a toast and opens no dialog.
                if (model != null && model.getData() != null) {
                    if (updateImg) {
                        if (smsDialog != null) {
                            smsDialog.reshowDialog();
                            smsDialog.updateContent(model.getData().getSrcImage(), model.getData().getMarkImage(), (int) model.getData().getLocationY());
                        }
                    } else {
                        showImageVerifyDialog(model);
                    }
                } else {
                    ToastUtils.showShort(activity, "服务器异常");
                }
            }

            @Override
            public void error(String errorMessage, String url) {
                dismissCustomDialog();
                ToastUtils.showShort(activity, errorMessage);
            }
        });
    }

    /**
     * Builds a new dialog for each call. Its refresh callback reloads images into that same
     * dialog, and its verify callback sends the slide offset as verifyCode.
     */
    private void showImageVerifyDialog(SendMsgMode model) {
        smsDialog = new SendSmsDialog();
        smsDialog.showSendDialog(activity, model.getData().getSrcImage(), model.getData().getMarkImage(), (int) model.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onRefresh() {
                if (smsDialog != null) {
                    fetchVerifyImage(true);
                }
            }

            @Override
            public void onVerify(int verifyX) {
                // The reply goes to this activity's getSmsCode branch of onSuccess or error.
                new HttpUtil(activity).url("/hqyz-mb/user/getSmsCode")
                        .paramNames("mobile", "type", "verifyCode")
                        .paramValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1", verifyX + "").post(LoginByCodeActivity.this);
                // Disabled at once so repeated taps cannot send the code again. The countdown
                // handler, or a failed send, makes the button clickable again.
                binding.sendButton.setClickable(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view identity, because one listener serves every button on the screen.
        if (v.equals(binding.sendButton)) {
            if (checkPhoneValid()) {
                showCustomDialog();
                fetchVerifyImage(false);
            }
        } else if (v.equals(binding.loginButton)) {
            // Validated again here, because the watchers only recolour the button and do not block
            // taps. The first invalid field gets focus.
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isValidPhone(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                focusEditText(binding.phoneEdit);
                ToastUtils.showShort(activity, "请输入正确的手机号");
                return;
            }
            if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isSmsCode(binding.codeEdit.getText().toString().trim())) {
                focusEditText(binding.codeEdit);
                ToastUtils.showShort(activity, "请输入正确的验证码");
                return;
            }

            // The first attempt always uses loginType "0"; "1" is sent only from the confirmation
            // dialog.
            loginByCode("0");
        } else if (v.equals(binding.agreementText)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("URI_NEW", API.getWebUrl() + "UserServicesAgreement.html");
            ARouterUtil.starActivity("/core/webActivity", map);
        } else if (v.equals(binding.privacyText)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("URI_NEW", API.getWebUrl() + "Personalinformationprotectionpolicy.html");
            ARouterUtil.starActivity("/core/webActivity", map);

        } else if (v.equals(binding.agreementButton)) {
            String code = binding.codeEdit.getText().toString().trim();
            // Re-runs the same phone-and-code check the watchers use.
            updateLoginButton(ValidatorUtils.isValidPhone(binding.phoneEdit.getText().toString().replace(" ", "")) && ValidatorUtils.isSmsCode(code));

        } else if (v.equals(binding.phoneDeleteButton)) {
            // Clearing the field fires its watcher, which hides the delete button and dims the
            // login button.
            binding.phoneEdit.setText("");
        } else if (v.equals(binding.codeDeleteButton)) {
            binding.codeEdit.setText("");
        }
    }

    /**
     * Applies the same phone check as the login branch and focuses the field when it fails.
     */
    private boolean checkPhoneValid() {
        if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isValidPhone(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
            focusEditText(binding.phoneEdit);
            ToastUtils.showShort(activity, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * The given type is sent as loginType, and the reply arrives in the loginbycode branch of
     * onSuccess.
     */
    private void loginByCode(String type) {
        showCustomDialog();
        new HttpUtil(activity).url("/hqyz-auth/loginbycode")
                .paramNames("mobile", "smscode", "loginType")
                .paramValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.codeEdit.getText().toString().trim(), type)
                .post(this);
    }

    /**
     * Does nothing once "SEND_TIME" holds -1, the value the handler writes at zero. Otherwise it
     * shows the remaining seconds and posts them to fire one second later. For example, deadline
     * 1060 at time 1001 shows 59.
     */
    private void startCountdown(long returnTime) {
        if (SpUtsil.getLong("SEND_TIME") != -1) {
            binding.sendButton.setClickable(false);
            countdown = (int) (returnTime - ((int) (System.currentTimeMillis() / 1000)));
            binding.sendButton.setText("重新获取(" + countdown + ")");
            binding.sendButton.setBackgroundResource(R.drawable.shape_grey2_r58_bg);
            timerHandler.sendEmptyMessageDelayed(countdown, 1000);
            binding.sendButton.setTextColor(ContextCompat.getColor(activity, R.color.black_99));
        }
    }

    /**
     * Each message's what holds the seconds that were displayed when it was posted. A positive
     * value re-enters startCountdown, which recomputes from the stored deadline.
     */
    private Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Reached one tick after the display shows 0. A message posted with 1 makes
                // startCountdown compute 0 and post 0, which ends up here.
                if (msg.what <= 0) {
                    binding.sendButton.setClickable(true);
                    binding.sendButton.setText("重新获取");
                    binding.sendButton.setBackgroundResource(R.drawable.shape_grey_r58_bg);
                    binding.sendButton.setTextColor(ResUtil.getAppColor(R.color.black_33));
                    SpUtsil.putLong("SEND_TIME", -1);
                } else {
                    SpUtsil.putLong("SEND_TIME", SpUtsil.getLong("SEND_TIME"));
                    startCountdown(SpUtsil.getLong("SEND_TIME"));
                }
            } catch (Exception ex) {
            }
            return false;
        }
    });

    /**
     * Only swaps the background; the button stays clickable either way.
     */
    private void updateLoginButton(boolean enable) {
        LogUtils.logError("setEditEnable:" + enable);
        if (enable) {
            binding.loginButton.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
        }
    }
}
