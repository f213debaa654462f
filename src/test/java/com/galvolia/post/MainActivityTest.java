/*
 * Drives the main screen of a logged-in user against the stub server's seeded store and checks
 * what it shows: today's figures, the market, a notice that appears once, the phone search, the
 * bottom menu and the double back press. Each test first changes the store or the stored login,
 * then builds MainActivity and polls until the server's answers have been rendered, because the
 * screen loads its data asynchronously.
 */
package com.galvolia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.ui.activity.MainActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

public class MainActivityTest extends AppTestBase {

    @Test
    public void homeShowsTodayFiguresTheMarketAndTheNewestNoticeOnce() {
        // an order into demand 6 (price 1.3) finished today
        for (Store.Order o : server.store.orders) {
            if (o.id == 114) {
                // Stamping order 114 with the current time is what puts it among today's orders;
                // the todayCount and todayPrice asserted below depend on it.
                o.finishTime = System.currentTimeMillis();
            }
        }
        login("13800000001", "abc12345");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        // 2970 is demand 3's 2700 left × 1.1, so it appears only once the market has loaded;
        // waiting for it and for the count together keeps the todayPrice check from running before
        // its data arrives.
        waitFor(() -> findText(root, "2970") != null && "500".contentEquals(((TextView) root.findViewById(R.id.todayCount)).getText()));
        assertEquals("1.3", ((TextView) root.findViewById(R.id.todayPrice)).getText().toString());

        click(dialog("关于转换服务费的说明"), "我知道了");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The notice's id stored under NEW_NOTICE is what keeps it from being shown again on the
        // next request.
        assertEquals(2L, SpUtsil.getLong("NEW_NOTICE"));

        // back on the page the notice is asked for again, but one already seen is not shown
        main.pause().resume();
        // The check is that nothing appears, so no condition can end the wait; a fixed 1.5 s is
        // waited out, with the end time captured once before the lambda.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchFiltersTheMarketByPhone() {
        login("13800000001", "abc12345");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(R.id.contentLayout);
        waitFor(() -> findText(content, "1500") != null);
        ((TextView) activity.findViewById(R.id.searchEdit)).setText("13800000002");
        click(activity.findViewById(R.id.searchLayout), "搜索");
        // only 13800000002's demands: 3 (2700 left at 1.1) and 6 (300 left at 1.3)
        waitFor(() -> findText(content, "390") != null);
        // 2970 (demand 3) stays while 1500, a row of another phone's demand before the search, is
        // gone.
        assertNotNull(findText(content, "2970"));
        assertNull(findText(content, "1500"));
    }

    @Test
    public void bottomMenuSwitchesTabsAndBackTwiceLeaves() {
        login("13800000001", "abc12345");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = activity.findViewById(R.id.bottomMenuView);
        ((View) findText(menu, "发布").getParent()).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // the publish page's header: what is left of all open demands (3500 + 1000 + 2700 + 300)
        waitFor(() -> "7500".contentEquals(((TextView) activity.findViewById(R.id.totalDemand)).getText()));

        // The first back press only shows the toast and leaves the activity running; the second
        // one right after it finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
