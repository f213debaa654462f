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

    private int retries;

    @Test
    public void closingCallsARetryThatOpensANewDialog() {
        new NoInternetDialog().show(Robolectric.setupActivity(AppCompatActivity.class), new NoInternetDialog.OnClickListener() {
            @Override
            public void onRetry() {
                retries++;
                new NoInternetDialog();
            }

            @Override
            public void onCancel() {
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog("网络连接失败").findViewById(R.id.close).performClick();
        assertEquals(1, retries);
        assertFalse(dialog.isShowing());
    }
}
