/*
 * Types digits on SafePasswordDialog's keypad and checks what it hands back, and that the
 * forget-password link leaves for the transfer-password page. show() opens the dialog with
 * passwords::add as its callback and returns the window's root view for clicks.
 */
package com.obriren.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;
import com.obriren.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class SafePasswordDialogTest extends AppTestBase {

    private final List<String> passwords = new ArrayList<>();

    private View show() {
        new SafePasswordDialog().show(Robolectric.setupActivity(AppCompatActivity.class), passwords::add);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void handsTheSixTypedDigitsToItsCaller() {
        View root = show();
        for (String key : new String[]{"1", "2", "3", "4", "9"}) {
            click(root, key);
        }
        // Typing 1 2 3 4 9 and then deleting leaves 1234; adding 5 makes five digits.
        root.findViewById(R.id.del).performClick();
        click(root, "5");
        // five digits are not a password yet
        assertTrue(passwords.isEmpty());
        click(root, "6");
        // The sixth digit, 6, completes the password and is reported once. The extra 7 must add or
        // change nothing, so the list holds only 123456.
        click(root, "7");
        assertEquals(List.of("123456"), passwords);
    }

    @Test
    public void forgetPasswordClosesAndOpensSetTransferPassword() {
        View root = show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(root, "忘记密码？");
        assertFalse(dialog.isShowing());
        assertEquals("com.galvolia.user.ui.activity.SetTransferPasswordActivity",
                nextStarted().getComponent().getClassName());
    }
}
