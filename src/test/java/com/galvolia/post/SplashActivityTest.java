package com.galvolia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import com.galvolia.post.ui.activity.SplashActivity;
import com.galvolia.user.ui.activity.LoginActivity;
import com.obriren.core.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void sameVersionGoesOnToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newerServerVersionOffersTheUpdate() {
        server.settings().newestVersion = 2;
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = updateDialogShown();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "立即更新"));
    }

    @Test
    public void serverDownShowsMaintenanceAndRetryChecksAgain() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            BaseApplication.getInstance().http_port = String.valueOf(closed.getLocalPort());
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        View[] decor = new View[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(decor[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统正在维护中...") != null);
        BaseApplication.getInstance().http_port = String.valueOf(server.port());
        click(decor[0], "重试");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
