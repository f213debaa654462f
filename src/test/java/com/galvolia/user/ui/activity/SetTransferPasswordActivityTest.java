/*
 * Robolectric tests of the screen that sets a six-digit safe password using an SMS code, run
 * against the test server that AppTestBase provides. Each test logs in a seeded phone, builds the
 * activity, and fills and commits the form through submit. It then reads the outcome from toasts,
 * field labels, shared preferences and the server's user store. The success path must pass the
 * slide captcha first, because only then does the server hold an SMS code that smsCode can read
 * back.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Store;

public class SetTransferPasswordActivityTest extends AppTestBase {

    private SetTransferPasswordActivity activity;

    /**
     * Logs in before building the activity, so the screen starts with a session and shows that
     * phone number.
     */
    private void open(String phone) {
        login(phone, "abc12345");
        activity = Robolectric.buildActivity(SetTransferPasswordActivity.class).setup().get();
    }

    /**
     * Writes all three fields on every call, so each submit fully replaces the previous input
     * before the commit click.
     */
    private void submit(String code, String password1, String password2) {
        ((TextView) activity.findViewById(R.id.codeEdit)).setText(code);
        ((TextView) activity.findViewById(R.id.passwordEdit1)).setText(password1);
        ((TextView) activity.findViewById(R.id.passwordEdit2)).setText(password2);
        activity.findViewById(R.id.commitBtn).performClick();
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void safePasswordIsSetWithTheSmsCode() {
        open("13800000003");
        assertEquals("13800000003", label(R.id.phoneText));
        click(activity.getWindow().getDecorView(), "获取验证码");
        // The same phone and "3" are passed to smsCode later, so the code typed in belongs to this
        // captcha-backed request.
        slideCaptcha("13800000003", "3");
        waitFor(() -> "验证成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The countdown may already have ticked once before this check, so both 60 and 59 are
        // accepted.
        assertTrue(label(R.id.sendCodeBtn).matches("重新获取\\((60|59)\\)"));

        submit(server.smsCode("13800000003", "3"), "246810", "246810");
        waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertEquals("1", SpUtsil.getString("HAS_CONVERT_PWD"));
        Store.User user = server.store.users.stream().filter(u -> u.mobile.equals("13800000003")).findFirst().get();
        assertEquals("246810", user.safePassword);
    }

    @Test
    public void badCodeOrPasswordsAreRefused() {
        open("13800000001");
        // The first three submits are stopped on the screen by a label message; only the fourth
        // reaches the server, which refuses code 123456, so user 1's stored safe password stays
        // 123456.
        submit("123", "246810", "246810");
        assertEquals("请输入6位验证码", label(R.id.codeText));
        submit("123456", "2468", "2468");
        assertEquals("请输入6位数字的安全密码", label(R.id.passwordText1));
        submit("123456", "246810", "246811");
        assertEquals("两次输入不一致", label(R.id.passwordText2));
        submit("123456", "246810", "246810");
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("123456", server.store.users.stream().filter(u -> u.mobile.equals("13800000001"))
                .findFirst().get().safePassword);
    }
}
