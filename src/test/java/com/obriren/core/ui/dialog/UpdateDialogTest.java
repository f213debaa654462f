/*
 * Runs the in-app update flow against the test server: SplashActivity starts, the server reports a
 * newer version, and the update dialog appears. One test presses the update button and follows the
 * download through the progress bar to the install intent, then compares the saved file with the
 * server's package. The other stops the server first and expects an error toast with nothing
 * started.
 */
package com.obriren.core.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.SplashActivity;
import com.obriren.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class UpdateDialogTest extends AppTestBase {

    /** The app starts on a server with a newer version and offers the update, 2 s after the answer. */
    private View updateDialog() {
        server.settings().newestVersion = 2;
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> {
            // Posted work on the main looper runs only when it is idled, so each check moves it
            // 100 ms forward; without this, the delayed dialog would never appear.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void rightNowDownloadsThePackageWithProgressAndInstallsIt() throws Exception {
        // Granting package-install requests up front lets the flow reach the install step by
        // itself.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        View dialog = updateDialog();
        // the update text is the one the version check returns
        assertNotNull(findText(dialog, server.settings().updateContent));
        ProgressBar bar = dialog.findViewById(R.id.progressBar2);
        TextView button = dialog.findViewById(R.id.bt_update_dialog_rightnow);
        click(dialog, "立即更新");
        // progress reaches the main thread in order: run it task by task to see the bar move
        Set<Integer> shown = new TreeSet<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        // The loop ends when the button shows the install label, or after 10 s. Each pass runs one
        // queued main-thread task, or sleeps 10 ms when nothing has been posted, and records the
        // bar's value.
        while (!"立即安装".contentEquals(button.getText()) && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
            shown.add(bar.getProgress());
        }
        // At least one value strictly between 0 and 100 shows that intermediate progress reached
        // the screen, not only the final 100.
        assertTrue("progress shown: " + shown, shown.stream().anyMatch(p -> p > 0 && p < 100));
        assertEquals(100, bar.getProgress());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent must point at update.apk through the file-provider content URI, and
        // the file saved under the app's files dir must match the server's package byte for byte.
        assertEquals("content://com.galvolia.post.fileprovider/apk/update.apk", install.getData().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/app-update.apk")),
                Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "update.apk").toPath()));
    }

    @Test
    public void aStoppedServerShowsTheError() {
        View dialog = updateDialog();
        // With the server stopped after the offer, the download fails; the button keeps its first
        // label and no install activity is started.
        server.stop();
        click(dialog, "立即更新");
        waitFor(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(dialog, "立即更新"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
