/*
 * Checks that BaseViewModel passes the raw answer to ok when the type argument is null, for both
 * POST and GET. The first request asks for the verify image, so the server holds a captcha for the
 * phone and "1". The two login requests then use that captcha's x value. The callback records ok
 * bodies as they are, and errors with an error: prefix, in arrival order.
 */
package com.obriren.core.base;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class BaseViewModelTest extends AppTestBase {

    @Test
    public void aNullTypeGetsTheBodyEvenWithoutCode200() {
        login("13800000001", "abc12345");
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        BaseViewModel.HandleDataCallBack callBack = new BaseViewModel.HandleDataCallBack() {
            @Override
            public void ok(Object obj) {
                answers.add(obj);
            }

            @Override
            public void error(String msg) {
                answers.add("error:" + msg);
            }
        };
        BaseViewModel model = new BaseViewModel();
        // This must answer before the login calls, because captchaX reads the captcha this request
        // created.
        model.handlePostData(activity, "/hqyz-mb/user/getVerifyImg", new String[]{"mobile", "type"}, new String[]{"13800000001", "1"}, null, callBack);
        waitFor(() -> answers.size() == 1);
        // the account is logged in already, so the login endpoint answers code 11, which counts as success
        String[] names = {"account", "password", "loginType", "verifyCode"};
        String x = String.valueOf(server.captchaX("13800000001", "1"));
        // GET and POST are both sent, and both later answers are checked for code 11, so their
        // arrival order does not matter.
        model.handleGetData(activity, "/hqyz-auth/loginByVerifyCode", names, new String[]{"13800000001", "abc12345", "0", x}, null, callBack);
        model.handlePostData(activity, "/hqyz-auth/loginByVerifyCode", names, new String[]{"13800000001", "abc12345", "0", x}, null, callBack);
        waitFor(() -> answers.size() == 3);
        assertTrue(answers.toString(), answers.get(1).toString().contains("\"code\":11"));
        assertTrue(answers.toString(), answers.get(2).toString().contains("\"code\":11"));
    }
}
