/*
 * Tests the version screen against the test server's version settings. The cases are a matching
 * version, a newer one whose dialog appears after a delay, leaving before that delay, and a server
 * that cannot be reached followed by a retry. The row's click behaviour exists only after the
 * version check answers, so tests wait for it before clicking.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.obriren.core.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

public class UpdateActivityTest extends AppTestBase {

    @Test
    public void sameVersionIsTheLatest() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        TextView newVersion = activity.findViewById(R.id.newVersionText);
        // The version text arrives asynchronously, so the test waits for V1.0 before clicking the
        // row.
        waitFor(() -> "V1.0".contentEquals(newVersion.getText()));
        activity.findViewById(R.id.uploadLayout).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOpensTheUpdateDialog() {
        server.settings().newestVersion = 2;
        server.settings().newestVersionName = "1.1";
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        View row = activity.findViewById(R.id.uploadLayout);
        // The row gains its click listener only once the server's answer is in.
        waitFor(row::hasOnClickListeners);
        row.performClick();
        assertEquals("发现新的版本！", ShadowToast.getTextOfLatestToast());
        // The dialog shows only after two seconds of main-looper time, titled from
        // newestVersionName as V1.1.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(findText(dialog("V1.1"), "立即更新"));
    }

    @Test
    public void leavingBeforeTheDialogShowsShowsNone() {
        server.settings().newestVersion = 2;
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        View row = activity.findViewById(R.id.uploadLayout);
        waitFor(row::hasOnClickListeners);
        row.performClick();
        // Going back before the delay runs leaves no dialog shown at all.
        activity.findViewById(R.id.backButton).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverDownShowsMaintenanceAndRetryChecksAgain() throws Exception {
        // Binding port 0 takes a free port, and closing it at the end of the try leaves a port
        // nothing listens on, so the first check cannot connect and the maintenance dialog
        // appears.
        try (ServerSocket closed = new ServerSocket(0)) {
            BaseApplication.getInstance().http_port = String.valueOf(closed.getLocalPort());
        }
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        View maintenance = dialog("系统正在维护中...");
        // The real port is restored before 重试, so the retry reaches the server and the version
        // V1.0 shows.
        BaseApplication.getInstance().http_port = String.valueOf(server.port());
        click(maintenance, "重试");
        TextView newVersion = activity.findViewById(R.id.newVersionText);
        waitFor(() -> "V1.0".contentEquals(newVersion.getText()));
    }
}
