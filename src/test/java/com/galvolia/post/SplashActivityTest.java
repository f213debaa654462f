/*
 * Checks where the splash screen routes: to login with no stored login, to the main screen with
 * one, and to a maintenance dialog when the server cannot be reached, whose retry checks again.
 * Routing is judged from the next started intent; the target activity is never built.
 */
package com.galvolia.post;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.post.ui.activity.SplashActivity;
import com.galvolia.user.ui.activity.LoginActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void sameVersionGoesOnToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginGoesOnToTheMainScreen() {
        login("13800000001", "abc12345");
        // the next start is seconds later: the guard against a repeated tap lets the route through
        ARouterUtil.isRepetition("", System.currentTimeMillis());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void serverDownShowsMaintenanceAndRetryChecksAgain() throws Exception {
        // Port 0 gets a free port, and closing the socket at once leaves that port with nothing
        // listening, so the splash's request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            BaseApplication.getInstance().http_port = String.valueOf(closed.getLocalPort());
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        View maintenance = dialog("系统正在维护中...");
        // The app is pointed back at the stub server before the retry, so the second check
        // succeeds and routing carries on to login.
        BaseApplication.getInstance().http_port = String.valueOf(server.port());
        click(maintenance, "重试");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
