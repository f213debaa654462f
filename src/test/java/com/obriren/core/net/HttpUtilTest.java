/*
 * Tests HttpUtil against the test server. Ordinary success and error answers reach a
 * MyHttpCallBack. Other states are handled by HttpUtil itself without calling back: forced update,
 * curfew, an expired, banned or replaced login, and offline. answers records each callback call in
 * arrival order, so a test checks either what arrived or that nothing did. Tests change
 * server.settings(), the store or the device's network state before sending, and read the result
 * from the started intent, toasts, dialogs and the login flag.
 */
package com.obriren.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.ui.activity.LoginActivity;
import com.galvolia.user.ui.activity.SettingActivity;
import com.galvolia.user.ui.activity.UpdateActivity;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyHttpCallBackInDownLoad;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

public class HttpUtilTest extends AppTestBase {

    /** What the caller's callback got: "ok:" + body or "error:" + message. */
    private final List<String> answers = new ArrayList<>();

    /**
     * One callback is shared by every request in a test, so the size of answers counts how many
     * requests reached the caller.
     */
    private final MyHttpCallBack callBack = new MyHttpCallBack() {
        @Override
        public void onSuccess(String content, String url) {
            answers.add("ok:" + content);
        }

        @Override
        public void error(String error, String url) {
            answers.add("error:" + error);
        }
    };

    /**
     * Sends mobile and type for seeded user 1 by POST through the builder chain.
     */
    private void post(Activity activity, String path) {
        new HttpUtil(activity).url(path).paramNames("mobile", "type").paramValues("13800000001", "1").post(callBack);
    }

    @Test
    public void successAndErrorAnswersGoToTheCaller() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Three answers arrive in no fixed order: a code 200 body, the captcha failure from
        // getSmsCode (no captcha was solved), and the unknown-path error. They are therefore
        // checked with anyMatch and contains.
        post(activity, "/hqyz-mb/user/getVerifyImg");
        post(activity, "/hqyz-mb/user/getSmsCode");
        post(activity, "/hqyz-mb/user/noSuchThing");
        waitFor(() -> answers.size() == 3);
        assertTrue(answers.toString(), answers.stream().anyMatch(a -> a.startsWith("ok:") && a.contains("\"code\":200")));
        assertTrue(answers.toString(), answers.contains("error:滑块验证失败，请重试"));
        assertTrue(answers.toString(), answers.contains("error:接口不存在"));
    }

    @Test
    public void versionAndCurfewGatesAnswerInsteadOfTheCaller() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A minVersion above the app's own makes HttpUtil start UpdateActivity instead of
        // answering.
        server.settings().minVersion = 2;
        post(activity, "/hqyz-mb/user/getVerifyImg");
        assertEquals(UpdateActivity.class.getName(), nextStarted().getComponent().getClassName());

        server.settings().minVersion = 1;
        // The curfew runs from the current hour to two hours later, wrapping past midnight; at
        // hour 23 the end is (23 + 2) % 24 = 1, formatted as 23:00至01:00.
        int hour = LocalTime.now().getHour();
        server.settings().curfewStart = hour;
        server.settings().curfewEnd = (hour + 2) % 24;
        post(activity, "/hqyz-mb/user/getVerifyImg");
        assertNotNull(findText(dialog("晚上注意休息喔"),
                String.format("%02d:00至%02d:00为系统休息时间，请在开放时间内使用。", hour, (hour + 2) % 24)));
        // Neither gated request called back.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void expiredOrBannedLoginGoesBackToLogin() {
        login("13800000001", "abc12345");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the server restarts and no longer knows the stored token
        server.stop();
        // A fresh server on a free port has no session for the stored token; http_port is rewired,
        // so the next request reaches it.
        server = StubServer.start(0);
        BaseApplication.getInstance().http_port = String.valueOf(server.port());
        new HttpUtil(settings).url("/hqyz-mb/user/selectBaseInfo").get(callBack);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("登录状态已过期！", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApplication.getInstance().isLogin());

        login("13800000001", "abc12345");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Banning user 1 in the store makes the next request answer with the banned notice.
        server.store.users.stream().filter(u -> u.mobile.equals("13800000001")).forEach(u -> u.banned = true);
        new HttpUtil(settings).url("/hqyz-mb/user/selectBaseInfo").get(callBack);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("您的账号已封号！", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseApplication.getInstance().isLogin());
        // Neither logged-out request reached the callback.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void loginReplacedOnAnotherPhoneAsksToLogInAgain() throws IOException {
        login("13800000001", "abc12345");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // another phone logs in to the same account, taking over the login
        send("/hqyz-mb/user/getVerifyImg", "{\"mobile\":\"13800000001\",\"type\":\"1\"}");
        // Signing in from another client takes over the session, so the app's next request is
        // answered with the replaced-login dialog.
        assertTrue(send("/hqyz-auth/loginByVerifyCode", "{\"account\":\"13800000001\",\"password\":\"abc12345\",\"loginType\":\"1\",\"verifyCode\":\""
                + server.captchaX("13800000001", "1") + "\"}").contains("\"code\":200"));
        new HttpUtil(settings).url("/hqyz-mb/user/selectBaseInfo").get(callBack);
        click(dialog("您的账号已在另一台手机登录，如非本人操作，建议重新登录修改密码。"), "确定");
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking keeps only the two flags, so other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(settings.isFinishing());
        assertFalse(BaseApplication.getInstance().isLogin());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void offlineShowsTheNoInternetDialog() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The current network info is saved first so it can be restored; null makes the device
        // look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // closing the dialog fails the request
        post(activity, "/hqyz-mb/user/getVerifyImg");
        // Closing the dialog shows a toast and fails the request with the same message.
        dialog("网络连接失败").findViewById(R.id.close).performClick();
        assertEquals("请检查网络状态再试", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !answers.isEmpty());
        assertEquals(List.of("error:请检查网络状态再试"), answers);

        // 重试 shows the dialog again while offline, and sends the request once online
        post(activity, "/hqyz-mb/user/getVerifyImg");
        View first = dialog("网络连接失败");
        click(first, "重试");
        View again = dialog("网络连接失败");
        // While still offline, 重试 shows a new dialog instance rather than the same one.
        assertNotSame(first, again);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(again, "重试");
        waitFor(() -> answers.size() == 2);
        assertTrue(answers.get(1), answers.get(1).startsWith("ok:"));

        // the network drops after the request is built
        HttpUtil request = new HttpUtil(activity);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        request.url("/hqyz-mb/user/getVerifyImg").get(callBack);
        waitFor(() -> answers.size() == 3);
        assertEquals("error:网络未连接", answers.get(2));
    }

    @Test
    public void aBodyThatIsNotJsonIsOneError() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new HttpUtil(activity).url("/UserServicesAgreement.html").get(callBack);
        waitFor(() -> !answers.isEmpty());
        // The sleep and idle give any second answer time to arrive, so the list equality proves
        // exactly one error.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error:数据解析异常"), answers);
    }

    @Test
    public void aDownloadThatCannotBeSavedIsAnswered() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The folder does not exist, so the file cannot be saved there; success still arrives, but
        // with a path other than the requested one.
        File file = new File(activity.getFilesDir(), "no-such-folder/update.apk");
        new HttpUtil(activity).url("/download/app-update.apk").downloadFile(file).download(new MyHttpCallBackInDownLoad() {
            @Override
            public void onDownloadSuccess(String filePath, String url) {
                answers.add(filePath);
            }

            @Override
            public void onDownloadProgress(long progress, String path) {
            }
        }, file.getName());
        waitFor(() -> !answers.isEmpty());
        assertNotEquals(file.getPath(), answers.get(0));
    }

    /** A request from another client, straight to the server. */
    private String send(String path, String json) throws IOException {
        // Sends straight to the server without HttpUtil or the app's token; setDoOutput(true)
        // makes HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
