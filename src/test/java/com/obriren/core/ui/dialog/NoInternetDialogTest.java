/*
 * Checks that the close button of NoInternetDialog calls onClose exactly once and closes the
 * window, even when onClose itself builds another NoInternetDialog.
 */
package com.obriren.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;
import com.obriren.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NoInternetDialogTest extends AppTestBase {

    private int closes;

    @Test
    public void closingCallsOnCloseThatOpensANewDialog() {
        new NoInternetDialog().show(Robolectric.setupActivity(AppCompatActivity.class), new NoInternetDialog.OnClickListener() {
            @Override
            public void onClose() {
                closes++;
                // Creating a new dialog inside the callback is the case under test; the first
                // window must still close afterwards.
                new NoInternetDialog();
            }

            @Override
            public void onRetry() {
            }
        });
        // The window is captured before the click, so the closed check applies to this dialog and
        // not to one the callback might open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog("网络连接失败").findViewById(R.id.close).performClick();
        assertEquals(1, closes);
        assertFalse(dialog.isShowing());
    }
}
