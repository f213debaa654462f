/*
 * Covers password login. It checks a normal login, a second login to an account already signed in
 * elsewhere, the input and server rejections that keep the user on the screen, and the links to
 * the other login screens. type builds LoginActivity on first use and then reuses it, so one test
 * can retry several times on the same screen. The server's captchaTolerance setting decides
 * whether the slider check passes.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.galvolia.post.ui.activity.MainActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    private LoginActivity activity;

    private void type(String phone, String password) {
        // activity stays null until the first call, unless a test builds it itself, as the link
        // test does.
        if (activity == null) {
            activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
        ((TextView) activity.findViewById(R.id.phoneEdit)).setText(phone);
        ((TextView) activity.findViewById(R.id.passwordEdit)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void passwordLoginReachesMainAndStoresTheLogin() {
        login("13800000001", "abc12345");
        assertTrue(BaseApplication.getInstance().isLogin());
        // USER_INFO holds the stored user, and the stored user includes the phone number.
        assertTrue(SpUtsil.getString("USER_INFO").contains("13800000001"));
        // the login history keeps the account, not its password
        assertNull(BaseApplication.getInstance().getDaoSession().getLoginHistroyDao().load("13800000001").getPassword());
    }

    @Test
    public void loginWhileAnotherPhoneHoldsTheAccountAsksThenForcesIt() {
        login("13800000002", "abc12345");
        String first = SpUtsil.getString("authorization");
        // Records an empty route as the latest navigation. Otherwise the start of MainActivity
        // below would be ignored as a repeat of the one that login just made.
        ARouterUtil.isRepetition("", System.currentTimeMillis());
        type("13800000002", "abc12345");
        slideCaptcha("13800000002", "1");
        // The server reports that the account is in use elsewhere; tapping 登录 in that dialog
        // forces the new login.
        click(dialog("确认登录"), "登录");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> activity.isFinishing());
        // The forced login issued a new authorization token.
        assertFalse(first.equals(SpUtsil.getString("authorization")));
    }

    @Test
    public void wrongPhonePasswordSliderOrAccountKeepTheUserOnLogin() {
        type("1380000000", "abc12345");
        // A 10-digit phone fails the check before any request is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type("13800000001", "abc123");
        assertEquals("请输入8–12位字母数字组合密码", ShadowToast.getTextOfLatestToast());

        // A negative tolerance makes the slider check fail.
        server.settings().captchaTolerance = -1;
        type("13800000001", "abc12345");
        slideCaptcha("13800000001", "1");
        waitFor(() -> "滑块验证失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        server.settings().captchaTolerance = 5;
        type("13800000001", "abc99999");
        slideCaptcha("13800000001", "1");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, and the user is still logged out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    @Test
    public void linksOpenCodeLoginAndServerSettings() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.getWindow().getDecorView(), "验证码登录");
        assertEquals(LoginByCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The two links go to different routes, so no repeat reset is needed between them.
        click(activity.getWindow().getDecorView(), "设置服务器");
        assertEquals(SetServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
