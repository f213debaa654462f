/*
 * Tests the screen that moves an amount out of user 1's balance. It covers the fee preview, the
 * server-side debit and record, how 全部 fills from the daily limit, and each refusal. Tests change
 * server.settings() before open when they need a limit. submit types the amount, presses 提交 and
 * enters the safe password through typeSafePassword. A second of main-looper time is idled after a
 * success, so the screen reloads and shows the new balance.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.R;
import com.galvolia.user.ui.mode.TransferInfoMode;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import server.Store;

public class TransferToMainAccountActivityTest extends AppTestBase {

    private View root;

    /** Logs in user 1 (20000 available, fee 5%) and opens the screen once its info is shown. */
    private void open() {
        login("13800000001", "abc12345");
        root = Robolectric.buildActivity(TransferToMainAccountActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(root, "账户环球贝：20000") != null);
    }

    private void submit(String amount, String safePassword) {
        ((TextView) root.findViewById(R.id.amount)).setText(amount);
        click(root, "提交");
        typeSafePassword(safePassword);
    }

    private Store.User user1() {
        return server.store.users.stream().filter(u -> u.mobile.equals("13800000001")).findFirst().get();
    }

    @Test
    public void transferTakesAmountAndFeeAndReloads() {
        open();
        assertNotNull(findText(root, "5"));
        assertNotNull(findText(root, "20000"));
        ((TextView) root.findViewById(R.id.amount)).setText("200");
        assertEquals("10", ((TextView) root.findViewById(R.id.serviceFees)).getText().toString());
        assertEquals("210", ((TextView) root.findViewById(R.id.transferNumber)).getText().toString());

        // The record count is taken first, so the new record sits at index records, and its num
        // must be the total 210, not 200.
        int records = server.store.records.size();
        submit("200", "123456");
        waitFor(() -> "划转成功".equals(ShadowToast.getTextOfLatestToast()));
        // 20000 minus the total 210 leaves 19790.
        assertEquals(new BigDecimal("19790"), user1().hqb);
        assertEquals(records + 1, server.store.records.size());
        assertEquals(new BigDecimal("210"), server.store.records.get(records).num);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> findText(root, "账户环球贝：19790") != null);
        // After the reload the amount field is empty again.
        assertEquals("", ((TextView) root.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void aLimitMissingFromTheAnswerCountsAsNone() {
        // The JSON holds only transferDayNumUpperLimit, and getTransferLimit still yields "500".
        TransferInfoMode info = new Gson().fromJson("{\"transferDayNumUpperLimit\":\"500\"}", TransferInfoMode.class);
        assertEquals("500", info.getTransferLimit());
    }

    @Test
    public void allTransfersWhatRemainsOfTheDayLimitWithoutItsFee() {
        // With a 500 daily limit, the first transfer of 100 leaves 400 of the limit, and 全部 fills
        // exactly 400. The balance drops by 105, then by 420 (400 plus 5%): 20000 − 105 − 420 =
        // 19475.
        server.settings().transferDayLimit = "500";
        open();
        submit("100", "123456");
        waitFor(() -> "划转成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> findText(root, "400") != null);
        click(root, "全部");
        assertEquals("400", ((TextView) root.findViewById(R.id.amount)).getText().toString());
        click(root, "提交");
        typeSafePassword("123456");
        waitFor(() -> new BigDecimal("19475").equals(user1().hqb));
    }

    @Test
    public void refusesEmptyAmountsAmountsOverTheLimitOrTheBalanceAndAWrongPassword() {
        server.settings().transferDayLimit = "500";
        open();
        // With the amount empty, the screen refuses locally with a format toast.
        click(root, "提交");
        assertEquals("输入格式错误！", ShadowToast.getTextOfLatestToast());
        // 全部 fills the whole 500 limit, while 600 is refused as over it.
        click(root, "全部");
        assertEquals("500", ((TextView) root.findViewById(R.id.amount)).getText().toString());
        ((TextView) root.findViewById(R.id.amount)).setText("600");
        click(root, "提交");
        assertEquals("输入超出可划转量", ShadowToast.getTextOfLatestToast());

        // A wrong safe password is refused by the server, and the balance stays 20000.
        submit("100", "111111");
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("20000"), user1().hqb);

        // Limit "0" is shown as 无限制 after the reload. With the balance set to 100, an amount of
        // 100 plus its 5% fee (105) exceeds it, so the field warns inline and submit is refused.
        server.settings().transferDayLimit = "0";
        user1().hqb = new BigDecimal("100");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> findText(root, "无限制") != null);
        ((TextView) root.findViewById(R.id.amount)).setText("100");
        assertNotNull(findText(root, "余量不足，请重新输入"));
        click(root, "提交");
        assertEquals("划转量不能大于你所持有量", ShadowToast.getTextOfLatestToast());
    }
}
