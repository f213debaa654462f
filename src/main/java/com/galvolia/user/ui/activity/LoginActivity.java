/*
 * Password login screen: it formats the phone field as the user types, checks phone and password,
 * fetches a slider image for verification, and signs in with the slider position. The activity
 * handles both the login and the profile responses in one onSuccess/error pair, told apart by URL.
 * Calls run in a fixed order: getVerifyImg, then loginByVerifyCode, then selectBaseInfo. If the
 * server answers code "11", the user is asked to confirm, and the login is re-posted with
 * loginType "1" and the stored slider position. A successful login saves the session to SpUtsil
 * and, when enabled, the login history, then opens the main activity.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.ui.dialog.SendSmsDialog;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLoginBinding;
import com.galvolia.user.ui.mode.SendMsgMode;
import com.galvolia.user.ui.mode.UserMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.dao.LoginHistroy;
import com.obriren.core.dao.LoginHistroyDao;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter starts this screen by this path string; other screens that route here must use the same
 * text.
 */
@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity<EmptyViewModel> implements MyHttpCallBack, View.OnClickListener {


    /**
     * Set in onCreate before any listener is attached; every callback below reads the fields
     * through it.
     */
    private ActivityLoginBinding binding;
    //双击退出
    private long lastBackPressTime;
    /**
     * Created on the first successful image fetch and reused after that, so refresh, error and
     * success can all reach the same dialog.
     */
    private SendSmsDialog slideDialog;

    /**
     * Filled from the DAO only when saveLoginHistory is true; otherwise it stays empty.
     */
    private List<LoginHistroy> loginHistories = new ArrayList<>();
    /**
     * Stays null unless saveLoginHistory is true, so every use of it is guarded by that same flag.
     */
    private LoginHistroyDao loginHistoryDao;

    /**
     * Computed when the activity is constructed, so BaseApplication must already exist; any build
     * type other than APK_TYPE_ONLINE keeps history.
     */
    private boolean saveLoginHistory = !BaseApplication.APK_TYPE_ONLINE.equals(BaseApplication.getInstance().apk_type);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window to keep the focused field visible rather than resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Spaces are stripped first, so the validators and the length checks always see bare
        // digits, whatever grouping is on screen.
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //首先要执行一次格式化清楚以下空格
                String text = s.toString().replace(" ", "");

                StringBuffer str = new StringBuffer(text);

                //setText 会再次触发本回调，用标记跳过这一次
                if (!phoneFormatting) {
                    // Set before setText because setText calls this watcher again at once; that
                    // nested call sees true, resets it, and skips formatting, which stops endless
                    // recursion.
                    phoneFormatting = true;
                    //格式化 加入空格
                    if (str.length() > 7) {
                        // Inserting at 7 before 3 keeps the first index valid: "13812345678"
                        // becomes "1381234 5678" and then "138 1234 5678". Five digits "13812"
                        // only get "138 12".
                        str.insert(7, " ");
                        str.insert(3, " ");
                    } else if (str.length() > 3) {
                        str.insert(3, " ");
                    }

                    // Writing the text back moves the cursor to the start, so the next line puts
                    // it at the end of the formatted string.
                    binding.phoneEdit.setText(str);
                    //重新定位光标位置
                    binding.phoneEdit.setSelection(str.length());

                    // Any phone that is not a valid 11-digit number empties the password; this
                    // also fires the password watcher, which greys the button.
                    if (!(text.length() == 11 && ValidatorUtils.isValidPhone(text))) {
                        binding.passwordEdit.setText("");
                    }

                } else {
                    phoneFormatting = false;
                }

                // The clear button follows the bare digits, so a field of spaces alone counts as
                // empty.
                if (text.length() != 0) {
                    binding.phoneDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneDeleteButton.setVisibility(View.GONE);
                }

                //执行到这里 设置登录按钮
                boolean phoneVaild = ValidatorUtils.isValidPhone(text);

                // Runs on both the outer pass and the nested setText pass, so the button state
                // always matches the latest text.
                boolean pwdValid = phoneVaild && ValidatorUtils.isValidPassword(
                        binding.passwordEdit.getText().toString().trim());

                updateLoginButton(phoneVaild && pwdValid);
            }

        });
        // Reads the phone without its display spaces, so the password check uses the same phone
        // rule as the phone watcher.
        binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                if (s.length() != 0) {
                    binding.passwordDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordDeleteButton.setVisibility(View.GONE);
                }

                // Only changes how the login button looks; onClick still checks both fields before
                // any request goes out.
                updateLoginButton(
                        ValidatorUtils.isValidPhone(phone)
                                && ValidatorUtils.isValidPassword(s.toString().trim()));

            }
        });

        binding.loginButton.setOnClickListener(this);
        binding.showPwdButton.setOnClickListener(this);
        binding.loginByCodeButton.setOnClickListener(this);
        binding.phoneDeleteButton.setOnClickListener(this);
        binding.passwordDeleteButton.setOnClickListener(this);


        // Must run after binding is set, because it reads and hides the history button.
        this.initLoginHistory();

        //测试包配置服务器地址
        if (BaseApplication.getInstance().apk_type.equals(BaseApplication.APK_TYPE_INSIDE)){
            // Shown only on APK_TYPE_INSIDE builds; on other builds the server setting screen
            // cannot be opened from here.
            binding.setServiceButton.setVisibility(View.VISIBLE);
            binding.setServiceButton.setOnClickListener((v)->{
                onServiceClick(v);
            });
        }

    }


    /**
     * Static because it only routes by path and needs nothing from the activity.
     */
    private static void onServiceClick(View v) {
        ARouterUtil.starActivity("/user/setServiceActivity");

    }


    @Override
    public void onClick(View v) {
        // The listener is shared, so the clicked view is compared with each bound view in turn;
        // views with no branch are ignored.
        if (v.equals(binding.loginButton)) {

            //登录按钮监听 验证正则
            if ("".equals(binding.phoneEdit.getText().toString().trim())
                    || !ValidatorUtils.isValidPhone(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {
                // Focus goes to the field that failed and the method returns, so no network call
                // is made with a bad phone.
                requestFocusOn(binding.phoneEdit);
                ToastUtils.showShort(activity, "请输入正确的手机号");
                return;
            }
            if ("".equals(binding.passwordEdit.getText().toString().trim())
                    || !ValidatorUtils.isValidPassword(binding.passwordEdit.getText().toString().trim())) {
                requestFocusOn(binding.passwordEdit);
                ToastUtils.showShort(activity, "请输入8–12位字母数字组合密码");
                return;
            }
            // Type "0" only fetches the slider image; the real login request is posted later from
            // the dialog's onVerify.
            loginWithType("0");

        } else if (v.equals(binding.showPwdButton)) {
            togglePasswordVisibility();
        } else if (v.equals(binding.loginByCodeButton)) {
            //切换验证码登录

            ARouterUtil.starActivity("/user/LoginByCodeActivity");
        } else if (v.equals(binding.phoneDeleteButton)) {
            // Clearing the phone runs its watcher, which also empties the password because an
            // empty phone is not valid.
            binding.phoneEdit.setText("");
        } else if (v.equals(binding.passwordDeleteButton)) {
            binding.passwordEdit.setText("");
        }
    }


    private void togglePasswordVisibility() {
        // HideReturns means the password is shown now, so this branch hides it; otherwise it is
        // revealed, and the icon changes to match.
        if (binding.passwordEdit.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance())) {
            binding.showPwdButton.setImageResource(R.mipmap.login_hint_password);
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.showPwdButton.setImageResource(R.mipmap.login_show_password);
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().toString().length());
    }

    //请求获取验证图片
    private void requestVerifyImage(boolean updateImg) {
        // loginWithType("0") has already shown the loading dialog, so here it is shown a second
        // time before the same request.
        showCustomDialog();
        // Type "1" and the bare phone digits go with the request; the response gives the
        // background, the piece image and its Y offset.
        new HttpUtil(LoginActivity.this).url("/hqyz-mb/user/getVerifyImg")
                .paramNames("mobile", "type")
                .paramValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1")
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String bodyStr, String url) {
                        dismissCustomDialog();
                        // A response with no data, or one that cannot be parsed into data, gets a
                        // long toast that includes the raw body.
                        SendMsgMode mode = new Gson().fromJson(bodyStr, SendMsgMode.class);
                        if (mode != null && mode.getData() != null) {
                            // True on refresh: the dialog that already exists is shown again with
                            // new images instead of a new one being built.
                            if (updateImg) {
                                if (slideDialog != null) {
                                    slideDialog.reshowDialog();
                                    slideDialog.updateContent(mode.getData().getSrcImage()
                                            , mode.getData().getMarkImage()
                                            , (int) mode.getData().getLocationY());
                                }
                            } else {
                                showSlideDialog(mode);
                            }

                        } else {
                            ToastUtils.showLong(activity, "服务器异常" + bodyStr);
                        }
                    }

                    @Override
                    public void error(String message, String url) {
                        dismissCustomDialog();
                        ToastUtils.showShort(activity, message);
                    }

                });
    }

    /**
     * Keeps the last slider X offset so that a confirmed "1" login can post the same verifyCode
     * without asking again.
     */
    private int verifyPosition = 0;

    //发送验证码弹窗
    private void showSlideDialog(SendMsgMode mode) {

        // A new dialog replaces the field every time, so refresh callbacks act on the dialog shown
        // most recently.
        slideDialog = new SendSmsDialog();
        slideDialog.showSendDialog(activity
                , mode.getData().getSrcImage()
                , mode.getData().getMarkImage()
                , (int) mode.getData().getLocationY(), new SendSmsCallBack() {

                    @Override
                    public void onRefresh() {
                        // Refresh asks for a new image set; the response goes to the updateImg
                        // branch, which reuses this dialog.
                        if (slideDialog != null) {
                            //再次生成图片
                            requestVerifyImage(true);
                        }
                    }

                    @Override
                    public void onVerify(int positionX) {
                        // Stored before posting, e.g. a drag to 142 is sent as verifyCode "142"
                        // and kept for a possible second attempt.
                        verifyPosition = positionX;
                        //带上滑块位置登录
                        showCustomDialog();
                        // The activity itself is the callback, so the answer arrives in onSuccess
                        // or error below, matched by this URL.
                        new HttpUtil(activity).url("/hqyz-auth/loginByVerifyCode")
                                .paramNames("account", "password", "loginType", "verifyCode")
                                .paramValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""),
                                        binding.passwordEdit.getText().toString(), "0", "" + verifyPosition)
                                .post(LoginActivity.this);
                    }
                });
    }

    //登录callback
    @Override
    public void onSuccess(String bodyStr, String url) {
        // Each callback compares the URL with the literals used in the requests, so any change to
        // a path must be made in both places.
        if (url.equals("/hqyz-auth/loginByVerifyCode")) {
            dismissCustomDialog();
            LoginMode mode = GsonUtil.fromJson(bodyStr, LoginMode.class);

            if (mode != null) {
                // Code "11" means the account is in use on another phone; login goes ahead only if
                // the user confirms, and then it is re-posted as type "1".
                if (mode.getCode().equals("11")) {
                    new CommitBaseDialog().showWithEditContent(activity, "", "确认登录"
                            , "您当前登录的账号已在另一个手机上登录，是否" +
                                    "继续登录？如非本人登录，则密码可能已泄露，请及时" +
                                    "修改密码。"
                            , "登录", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    // Posts again with the verifyPosition stored by onVerify; the
                                    // slider is not shown again.
                                    loginWithType("1");
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // Session state is set in memory first and then saved; the token stored under
                    // "authorization" is what later requests can read.
                    BaseApplication.getInstance().setLoginMode(mode);
                    BaseApplication.getInstance().setLogin(true);
                    SpUtsil.putString("LOGIN_MODE", bodyStr);
                    SpUtsil.putString("USER_ID", "" + mode.getData().getUserId());
                    SpUtsil.putString("authorization", mode.getData().getJwtToken());
                    // The loading dialog stays up through this GET and is dismissed when the
                    // selectBaseInfo branch runs.
                    new HttpUtil(activity).url("/hqyz-mb/user/selectBaseInfo")
                            .get(this);

                }

            }

        } else if ((url.equals("/hqyz-mb/user/selectBaseInfo"))) {
            // Any exception, such as a null data field, is printed and the screen stays open with
            // the slider dialog still showing.
            dismissCustomDialog();

            try {
                UserMode mode = new Gson().fromJson(bodyStr, UserMode.class);

                SpUtsil.putString("USER_INFO", bodyStr);
                SpUtsil.putString("HAS_CONVERT_PWD", mode.getData().getHasConvertPwd());

                if (saveLoginHistory) {
                    // Every stored row is marked as not last, so after the insert exactly one row,
                    // this phone, has lastLogin true.
                    List<LoginHistroy> list = loginHistoryDao.queryBuilder().list();
                    for (LoginHistroy histroy : list) {
                        histroy.setLastLogin(false);
                        loginHistoryDao.update(histroy);
                    }

                    // The bare phone appears to be the key, so insertOrReplace updates the row on
                    // a second login instead of adding a duplicate.
                    LoginHistroy loginHistroy = new LoginHistroy(binding.phoneEdit.getText().toString()
                            .trim().replace(" ", ""), null, true);
                    loginHistoryDao.insertOrReplace(loginHistroy);
                }

                // The slider dialog is closed only after the profile has loaded, just before
                // moving to the main screen.
                if (slideDialog != null) {
                    slideDialog.dismissDialog();
                }
                // Finishing this activity takes the login screen off the back stack.
                ARouterUtil.starActivity("/app/mainActivity");
                finish();


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    //执行登录 loginType 0:先获取滑块验证图片  1:确认重复登录
    private void loginWithType(String typeStr) {
        // Any other value, which only "1" is in this file, skips the image and posts the login
        // straight away.
        if ("0".equals(typeStr)) {
            showCustomDialog();
            requestVerifyImage(false);
        } else {
            showCustomDialog();
            new HttpUtil(activity).url("/hqyz-auth/loginByVerifyCode")
                    .paramNames("account", "password", "loginType", "verifyCode")
                    .paramValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""),
                            binding.passwordEdit.getText().toString(), typeStr, "" + verifyPosition)
                    .post(this);
        }

    }


    //callback 失败
    @Override
    public void error(String errorMsg, String url) {
        // Every failed request ends here: the loading dialog closes and the message is shown.
        dismissCustomDialog();
        ToastUtils.showShort(activity, errorMsg);
        // Only a failed login closes the slider; a failed profile load leaves it open.
        if (url.equals("/hqyz-auth/loginByVerifyCode")) {
            if (slideDialog != null) {
                slideDialog.dismissDialog();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 can return the phone and the password; other codes and cancelled results
        // are ignored.
        if (resultCode == RESULT_OK) {
            //获取页面回传的数据
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        if (data.hasExtra("PASS_WORD")) {
                            binding.passwordEdit.setText(data.getStringExtra("PASS_WORD"));
                        }
                        if (data.hasExtra("PHONE")) {
                            // The phone is set after the password, and its watcher empties the
                            // password again if the phone is not a valid 11-digit number.
                            binding.phoneEdit.setText(data.getStringExtra("PHONE"));
                        }
                    }
                    break;
            }
        }
    }

    //初始化登录账户历史
    private void initLoginHistory() {
        if (saveLoginHistory) {
            // The history button is hidden even when history is kept; its click listener only
            // shows a "not open yet" toast.
            binding.historyButton.setVisibility(View.GONE);
            loginHistoryDao = BaseApplication.getInstance().getDaoSession().getLoginHistroyDao();
            List<LoginHistroy> list = loginHistoryDao.queryBuilder().list();
            loginHistories.clear();
            loginHistories.addAll(list);

            binding.historyButton.setOnClickListener((v) -> {
                onNotOpenClick(v);
            });
        }


    }


    private void onNotOpenClick(View v) {
        ToastUtils.showShort(activity, "暂未开放");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // ViewModelProvider gives this activity a single EmptyViewModel instance, bound to its
        // lifecycle.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The 2000 ms window: a second press 1500 ms later closes every activity, while 2500 ms
        // later only shows the toast again. The first press always shows the toast, because the
        // time starts at 0.
        if ((currentTime - lastBackPressTime) > 2000) {
            ToastUtils.showShort(activity, "再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            // Ends all activities through AppManager, not only this one, so the app closes as a
            // whole.
            AppManager.getAppManager().finishAllActivity();
        }
    }

    //焦点光标位置引导
    private void requestFocusOn(EditText focusOn) {
        // The field is made focusable in both modes first, so requestFocus succeeds even if focus
        // was turned off for it.
        focusOn.setFocusable(true);
        focusOn.setFocusableInTouchMode(true);
        focusOn.requestFocus();
    }

    /**
     * Shared between the phone watcher's outer call and its nested setText call; it is true only
     * between those two calls.
     */
    private boolean phoneFormatting = false;

    /**
     * Changes only background and text colour; the button stays clickable in both states.
     */
    private void updateLoginButton(boolean valid) {
        if (!valid) {
            binding.loginButton.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
            binding.loginButton.setTextColor(getResources().getColor(R.color.useless_yellow_text));
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
            binding.loginButton.setTextColor(getResources().getColor(R.color.black_33));
        }
    }

}
