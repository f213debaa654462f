/*
 * Covers login by SMS code. open builds a fresh LoginByCodeActivity and types a phone. Tapping
 * 获取验证码 leads through the slider captcha to the server sending a code; the test reads that code
 * back with server.smsCode and types it in before tapping 登录. Other tests force a login over one
 * held on another phone, retry after a failed send, refuse malformed or wrong codes, and follow
 * the agreement links to pages that the local server serves.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.galvolia.post.ui.activity.MainActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.activity.WebActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LoginByCodeActivityTest extends AppTestBase {

    private LoginByCodeActivity activity;
    private View root;

    private void open(String phone) {
        activity = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        ((TextView) activity.findViewById(R.id.phoneEdit)).setText(phone);
    }

    @Test
    public void smsCodeLoginReachesMainAndStoresTheLogin() {
        open("13800000001");
        click(root, "获取验证码");
        slideCaptcha("13800000001", "1");
        waitFor(() -> "验证成功！".equals(ShadowToast.getTextOfLatestToast()));
        TextView send = activity.findViewById(R.id.send);
        // The countdown starts at 60 and may already have ticked once when it is read, so both
        // values are accepted.
        assertTrue(send.getText().toString().matches("重新获取\\((60|59)\\)"));
        // The send button stays unclickable while the countdown runs.
        assertFalse(send.isClickable());

        ((TextView) activity.findViewById(R.id.codeEdit)).setText(server.smsCode("13800000001", "1"));
        click(root, "登录");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> activity.isFinishing());
        assertTrue(BaseApplication.getInstance().isLogin());
        // A successful login leaves a non-empty authorization token.
        assertFalse(SpUtsil.getString("authorization").isEmpty());
    }

    @Test
    public void codeLoginWhileAnotherPhoneHoldsTheAccountAsksThenForcesIt() {
        login("13800000002", "abc12345");
        String first = SpUtsil.getString("authorization");
        // Records an empty route as the latest navigation, so the coming start of MainActivity is
        // not ignored as a repeat of the one that login made.
        ARouterUtil.isRepetition("", System.currentTimeMillis());
        open("13800000002");
        click(root, "获取验证码");
        slideCaptcha("13800000002", "1");
        // The code exists only once the send request has gone through; reading it earlier would
        // give null.
        waitFor(() -> server.smsCode("13800000002", "1") != null);
        ((TextView) activity.findViewById(R.id.codeEdit)).setText(server.smsCode("13800000002", "1"));
        click(root, "登录");
        // the server answers code 11; 登录 in the dialog sends loginType 1, which replaces the other login
        click(dialog("确认登录"), "登录");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> activity.isFinishing());
        assertFalse(first.equals(SpUtsil.getString("authorization")));
    }

    @Test
    public void aFailedSendLetsTheUserAskAgain() {
        server.settings().captchaTolerance = -1;
        open("13800000001");
        click(root, "获取验证码");
        slideCaptcha("13800000001", "1");
        waitFor(() -> "滑块验证失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed captcha the button is clickable again, with no countdown holding it.
        assertTrue(activity.findViewById(R.id.send).isClickable());
    }

    @Test
    public void wrongPhoneOrCodeIsRefused() {
        open("1380000");
        click(root, "获取验证码");
        // Format errors in the phone or the code are caught before any request, so their toasts
        // are checked at once. A wrong but well-formed code needs the server's answer, hence the
        // wait.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.phoneEdit)).setText("13800000001");
        ((TextView) activity.findViewById(R.id.codeEdit)).setText("12345");
        click(root, "登录");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.codeEdit)).setText("123456");
        click(root, "登录");
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    @Test
    public void agreementAndPrivacyOpenTheServersPages() throws Exception {
        open("");
        click(root, "《用户服务协议》");
        assertPage(nextStarted(), "<title>用户服务协议</title>");
        // Both links open WebActivity; without this reset the second start on the same route would
        // be ignored.
        ARouterUtil.isRepetition("", System.currentTimeMillis());
        click(root, "《个人信息保护政策》");
        assertPage(nextStarted(), "<title>个人信息保护政策</title>");
    }

    /**
     * Checks that the intent targets WebActivity with a URI_NEW on the local server, then fetches
     * that page over HTTP and looks for its title.
     */
    private void assertPage(Intent intent, String title) throws Exception {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        String uri = intent.getStringExtra("URI_NEW");
        assertTrue(uri, uri.startsWith("http://127.0.0.1:" + server.port() + "/"));
        assertTrue(new String(new URL(uri).openStream().readAllBytes(), StandardCharsets.UTF_8).contains(title));
    }
}
