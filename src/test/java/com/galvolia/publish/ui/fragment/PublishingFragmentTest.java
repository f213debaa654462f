/*
 * Exercises the publish form on the 发布 tab for user 1. showPublishTab builds MainActivity and
 * switches to the tab without waiting. openPublishTab also waits until the price field is enabled,
 * which the tests take as the sign that the server's limits have arrived. fill types a whole order
 * and taps publish. A valid order goes on to the safe password and lands in server.store; an
 * invalid one stops at a toast.
 */
package com.galvolia.publish.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.publish.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.Store;

/** The 发布 page of the 发布 tab, for user 1; the server allows prices 0.5-2, quantities 100-10000, minimums in 100s. */
public class PublishingFragmentTest extends AppTestBase {

    private View page;

    private void showPublishTab() {
        login("13800000001", "abc12345");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) findText(activity.findViewById(R.id.bottomMenuView), "发布").getParent()).performClick();
        page = activity.findViewById(R.id.mViewPage);
    }

    private void openPublishTab() {
        showPublishTab();
        waitFor(() -> page.findViewById(R.id.unitPrice).isEnabled());
    }

    @Test
    public void publishTappedBeforeTheServersLimitsArriveIsIgnored() {
        showPublishTab();
        // Tapping publish while the form is still disabled must neither crash nor block; the test
        // only needs the wait that follows to finish.
        page.findViewById(R.id.actionPublish).performClick();
        waitFor(() -> page.findViewById(R.id.unitPrice).isEnabled());
    }

    /** Types the quantity before the price, so that the live total follows a decimal price. */
    private void fill(String price, String num, String min) {
        ((TextView) page.findViewById(R.id.number)).setText(num);
        ((TextView) page.findViewById(R.id.unitPrice)).setText(price);
        ((TextView) page.findViewById(R.id.minNumber)).setText(min);
        page.findViewById(R.id.actionPublish).performClick();
    }

    @Test
    public void publishingAddsTheDemandToMyList() {
        openPublishTab();
        // The store's size before publishing is the index the new demand will take.
        int demands = server.store.demands.size();
        fill("1.25", "1000", "200");
        // The live total is price times quantity: 1.25 × 1000 = 1250.
        assertEquals("1250", ((TextView) page.findViewById(R.id.totalPrice)).getText().toString());
        typeSafePassword("123456");
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        Store.Demand d = server.store.demands.get(demands);
        // 10001 is user 1's id in the store.
        assertEquals("10001", d.userId);
        assertEquals(new BigDecimal("1.25"), d.price);
        assertEquals(new BigDecimal("1000"), d.num);
        assertEquals(new BigDecimal("200"), d.minNum);
        // the page switches to 我的发布, which lists the new demand first
        assertEquals(1, ((ViewPager) page).getCurrentItem());
        waitFor(() -> findText(page, "1250") != null && findText(page, "1.25") != null);
        // The price field is cleared after a successful publish.
        assertEquals("", ((TextView) page.findViewById(R.id.unitPrice)).getText().toString());
    }

    @Test
    public void refusesPriceOrQuantityOutOfRangeAndAMinimumNotInHundreds() {
        openPublishTab();
        int demands = server.store.demands.size();
        fill("3", "1000", "");
        // Each case breaks one rule: 3 is above the price cap of 2, 50 is below the minimum
        // quantity of 100, and 150 is not a multiple of 100.
        assertEquals("请输入收购单个环球贝的CNY（0.5-2）", ShadowToast.getTextOfLatestToast());
        fill("1", "50", "");
        assertEquals("请输入需要收购的环球贝数量（100-10000）", ShadowToast.getTextOfLatestToast());
        fill("1", "1000", "150");
        assertEquals("最低匹配量必须为（100的倍数）", ShadowToast.getTextOfLatestToast());
        // None of the refused orders reached the safe password prompt, and none reached the store.
        assertNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入安全密码"));
        assertEquals(demands, server.store.demands.size());
    }
}
