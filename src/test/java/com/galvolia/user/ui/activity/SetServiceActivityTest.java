/*
 * Covers the server settings screen, where the host and port typed in are saved as named profiles
 * and one profile becomes the API base URL. open builds a fresh SetServiceActivity, and type fills
 * the main host and port fields. Applying a profile shows a 保存并使用 dialog that asks whether to log
 * in again or quit the app. The tests check which base URL API reports afterwards, that the choice
 * is remembered when the screen is reopened, and which inputs are refused.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.net.API;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class SetServiceActivityTest extends AppTestBase {

    private SetServiceActivity activity;
    private View root;

    private void open() {
        activity = Robolectric.buildActivity(SetServiceActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
    }

    private void type(String host, String port) {
        ((TextView) activity.findViewById(R.id.hostEditMain)).setText(host);
        ((TextView) activity.findViewById(R.id.portEditMain)).setText(port);
    }

    @Test
    public void newProfileSavedAndChosenTakesTheNextRequestThereAndLogsOut() {
        login("13800000001", "abc12345");
        // A second stub server gives the new profile its own target; other.port() reads back the
        // port it listens on.
        StubServer other = StubServer.start(0);
        try {
            open();
            type("127.0.0.1", "" + other.port());
            click(root, "新建配置");
            View named = dialog("创建新的服务器配置");
            ((TextView) named.findViewById(R.id.edit)).setText("备用");
            click(named, "保存并选择");
            click(dialog("保存并使用"), "重新登录");
            Intent login = nextStarted();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The login screen replaces the whole task, and the old login is cleared.
            assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertFalse(BaseApplication.getInstance().isLogin());
            assertEquals("", SpUtsil.getString("authorization"));

            LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((TextView) next.findViewById(R.id.phoneEdit)).setText("13800000002");
            ((TextView) next.findViewById(R.id.passwordEdit)).setText("abc12345");
            next.findViewById(R.id.login).performClick();
            // The next login fetches its captcha from the other server and never reaches the first
            // one, where captchaX stays -1.
            waitFor(() -> other.captchaX("13800000002", "1") >= 0);
            assertEquals(-1, server.captchaX("13800000002", "1"));
        } finally {
            // Stopping the second server in finally keeps it from outliving the test when an
            // assertion fails.
            other.stop();
        }
    }

    @Test
    public void storedProfileEditedAndAppliedBecomesTheServerInUse() {
        open();
        type("127.0.0.1", "1");
        click(root, "新建配置");
        View named = dialog("创建新的服务器配置");
        ((TextView) named.findViewById(R.id.edit)).setText("测试");
        // 仅保存 stores the profile without switching to it, so the base URL below is still the test
        // server's.
        click(named, "仅保存");
        // it is listed after the default profile that the app stored at its start
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        TextView apply = activity.findViewById(R.id.saveAndUse);
        waitFor(() -> "保存并应用(测试)".contentEquals(apply.getText()));
        assertEquals("127.0.0.1:" + server.port(), API.getBaseUrl().substring(7));

        // The profile takes the host and port applied here, replacing the port 1 it was saved
        // with, so the base URL still reaches the test server.
        type("localhost", "" + server.port());
        apply.performClick();
        click(dialog("保存并使用"), "退出APP");
        assertTrue(activity.isFinishing());
        assertEquals("http://localhost:" + server.port(), API.getBaseUrl());

        // Reopening shows the profile now in use and its stored host.
        open();
        assertEquals("测试", ((TextView) activity.findViewById(R.id.currentService)).getText().toString());
        assertNotNull(findText(root, "测试[使用中]"));
        assertEquals("localhost", ((TextView) activity.findViewById(R.id.hostEditMain)).getText().toString());
    }

    @Test
    public void aNewInstallShowsTheDefaultServerAndAppliesAnEditToIt() {
        open();
        type("", "" + server.port());
        activity.findViewById(R.id.saveAndUse).performClick();
        click(dialog("保存并使用"), "重新登录");
        // The empty host is refused with a toast, and the base URL stays on the default server.
        assertEquals("请输入主API主机", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:" + server.port(), API.getBaseUrl());

        open();
        assertEquals("默认", ((TextView) activity.findViewById(R.id.currentService)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) activity.findViewById(R.id.hostEditMain)).getText().toString());
        type("localhost", "" + server.port());
        // The apply button is labelled with the current profile's name, here the default one.
        click(root, "保存并应用(默认)");
        click(dialog("保存并使用"), "退出APP");
        assertEquals("http://localhost:" + server.port(), API.getBaseUrl());
    }

    @Test
    public void profileNeedsANewNameAndAHost() {
        open();
        type("", "8080");
        click(root, "新建配置");
        View named = dialog("创建新的服务器配置");
        click(named, "仅保存");
        // The name is checked before the host.
        assertEquals("请输入新的名称", ShadowToast.getTextOfLatestToast());
        ((TextView) named.findViewById(R.id.edit)).setText("测试");
        click(named, "仅保存");
        assertEquals("请输入主API主机", ShadowToast.getTextOfLatestToast());
        type("127.0.0.1", "8080");
        click(named, "仅保存");
        click(root, "新建配置");
        named = dialog("创建新的服务器配置");
        ((TextView) named.findViewById(R.id.edit)).setText("测试");
        click(named, "保存并选择");
        // A name already saved cannot be used for a second profile.
        assertEquals("该名称已经被使用", ShadowToast.getTextOfLatestToast());
    }
}
