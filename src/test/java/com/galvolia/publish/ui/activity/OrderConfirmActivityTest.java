/*
 * Drives the sell screen for a market demand against the stub server: it is opened with a demand
 * id, given an amount, checked for the fee and totals it derives, and confirmed with a safe
 * password. The open() helper logs in user 1, builds the activity with the orderDemandId extra and
 * waits until the demand's remaining amount shows, so every test starts from a loaded screen.
 * Balances and new orders are then read straight from the server's store.
 */
package com.galvolia.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.publish.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.Store;

/** The sell screen as the market's 转出 opens it (extra orderDemandId), for user 1 (20000 available, fee 5%). */
public class OrderConfirmActivityTest extends AppTestBase {

    private Activity activity;
    private View root;

    private void open(String orderDemandId, String demandNum) {
        login("13800000001", "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("orderDemandId", orderDemandId);
        activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        // The remaining amount showing is the sign that the demand's answer has been rendered.
        waitFor(() -> findText(root, demandNum) != null);
    }

    private TextView amount() {
        return root.findViewById(R.id.inputCountEdit);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void confirm(String safePassword) {
        // Confirming opens the safe password entry, which typeSafePassword then fills; the two
        // always come in this order.
        click(root, "确认转出");
        typeSafePassword(safePassword);
    }

    private Store.User user1() {
        return server.store.users.stream().filter(u -> u.id.equals("10001")).findFirst().get();
    }

    @Test
    public void sellingMovesAmountAndFeeToFrozen() {
        // demand 3 of 13800000002: 2700 left at 1.1, minimum 100
        open("3", "2700");
        assertNotNull(findText(root, "1.1"));
        assertNotNull(findText(root, "当前账户:20000"));
        amount().setText("1000");
        // Fee: 5% of 1000 = 50; totals: 1000 × 1.1 = 1100 CNY and 1000 + 50 = 1050 units.
        assertEquals("50", text(R.id.feesNumber));
        assertEquals("1100CNY；1050个", text(R.id.totalNumber));

        confirm("123456");
        waitFor(() -> "下单成功，请等待对方付款".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // 20000 − 1000 − 50 = 18950: the amount and its fee have left the available balance.
        assertEquals(new BigDecimal("18950"), user1().hqb);
        Store.Order order = server.store.orders.get(server.store.orders.size() - 1);
        assertEquals(3, order.demandId);
        assertEquals("10001", order.sellerId);
        assertEquals(new BigDecimal("1000"), order.num);
        assertEquals("WAIT_PAY", order.state);
    }

    @Test
    public void refusesAmountsOverTheDemandOrTheBalanceOrUnderTheMinimumAndAWrongPassword() {
        // The balance is lowered before opening, so the screen loads with 1000 available.
        user1().hqb = new BigDecimal("1000");
        open("3", "2700");
        int orders = server.store.orders.size();

        // 3000 is over the 2700 left; 1000 fits the demand, but 1000 plus its 50 fee exceeds the
        // balance of 1000.
        amount().setText("3000");
        assertNotNull(findText(root, "超过需求量，请重新输入"));
        amount().setText("1000");
        assertNotNull(findText(root, "余量不足，请重新输入"));
        click(root, "确认转出");
        assertEquals("输入值超出了可转出量", ShadowToast.getTextOfLatestToast());

        // the most 1000 covers with its 5% fee
        click(root, "最大");
        // 952 + 47.6 fee = 999.6 fits in 1000, while 953 + 47.65 = 1000.65 does not, so the
        // maximum is the largest whole amount whose amount plus fee fits.
        assertEquals("952", amount().getText().toString());
        assertNotNull(findText(root, "当前账户:1000"));

        amount().setText("50");
        click(root, "确认转出");
        // 50 is under demand 3's minimum of 100.
        assertEquals("不能小于最低转出量", ShadowToast.getTextOfLatestToast());

        amount().setText("500");
        confirm("654321");
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The order count taken before any attempt is unchanged, so the refused password created
        // no order.
        assertEquals(orders, server.store.orders.size());
    }

    private Store.Demand demand(long id) {
        return server.store.demands.stream().filter(d -> d.id == id).findFirst().get();
    }

    @Test
    public void refusesAnEmptyAmount() {
        // demand 3 without a minimum
        demand(3).minNum = BigDecimal.ZERO;
        open("3", "2700");
        click(root, "确认转出");
        assertEquals("请输入转出数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnAmountUnderAMinimumEqualToWhatIsLeft() {
        demand(3).minNum = new BigDecimal("2700");
        open("3", "2700");
        // 100 is under a minimum that equals all 2700 left.
        amount().setText("100");
        click(root, "确认转出");
        assertEquals("不能小于最低转出量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDemandWhoseMinimumExceedsWhatIsLeftIsSoldWhole() {
        // demand 6: 300 left of 800, minimum 400
        open("6", "300");
        // The whole 300 is filled in and the field is locked; 300 × 1.3 = 390 CNY, and 300 + 15
        // fee = 315.
        assertEquals("300", amount().getText().toString());
        assertFalse(amount().isEnabled());
        assertEquals("390CNY；315个", text(R.id.totalNumber));
        click(root, "最大");
        assertEquals("该单不可编辑数量", ShadowToast.getTextOfLatestToast());

        confirm("123456");
        waitFor(() -> activity.isFinishing());
        assertEquals(new BigDecimal("300"), server.store.orders.get(server.store.orders.size() - 1).num);
    }
}
