/*
 * Checks the account screen for user 1. It covers the balances shown and the buttons that open the
 * transfer screen and the two record lists, which are told apart by the type extra. Withdrawal
 * only shows a toast.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.R;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyAccountActivityTest extends AppTestBase {

    @Test
    public void showsBothBalancesAndOpensTransferAndRecords() {
        login("13800000001", "abc12345");
        View root = Robolectric.buildActivity(MyAccountActivity.class).setup().get().getWindow().getDecorView();
        // 环球贝: 20000 available, 315 frozen in the two open sell orders (300 + 5% fee)
        waitFor(() -> findText(root, "20315") != null);
        // 20315 is the sum of the 20000 available and the 315 frozen.
        assertNotNull(findText(root, "20000"));
        assertNotNull(findText(root, "315"));
        assertNotNull(findText(root, "800"));

        root.findViewById(R.id.actionGotoTransferToMainAccount).performClick();
        assertEquals(TransferToMainAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.actionGotoTransferRecords).performClick();
        Intent records = nextStarted();
        assertEquals(RecordActivity.class.getName(), records.getComponent().getClassName());
        // Transfer records open RecordActivity with type 1, and exchange records open it with type
        // 2.
        assertEquals(1, records.getIntExtra("type", 0));
        ARouterUtil.isRepetition("", System.currentTimeMillis()); // a second tap on the same route within 1 s is ignored
        root.findViewById(R.id.actionGotoExchangeRecords).performClick();
        assertEquals(2, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void withdrawIsNotOpen() {
        login("13800000001", "abc12345");
        View root = Robolectric.buildActivity(MyAccountActivity.class).setup().get().getWindow().getDecorView();
        root.findViewById(R.id.actionGotoTransferRecords2).performClick();
        // No screen opens; the toast says the feature is not open yet.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
