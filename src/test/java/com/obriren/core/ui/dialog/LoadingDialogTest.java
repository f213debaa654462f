/*
 * Checks that a dismiss issued right after showing LoadingDialog, which takes effect later, is not
 * carried over onto the next show of the same object.
 */
package com.obriren.core.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoadingDialogTest extends AppTestBase {

    @Test
    public void aQuickDismissDoesNotCloseTheNextShow() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LoadingDialog loading = new LoadingDialog();
        loading.show(activity, "");
        loading.dismiss();
        // closed at the 500 ms mark
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(loading.isShowing());

        // Showing again and idling past the same delay must leave this show open: the earlier
        // pending close must not apply to it.
        loading.show(activity, "加载中");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(loading.isShowing());
    }
}
