/*
 * Checks the 我的发布 list, reached through the bottom menu's 发布 item and then the pager's second tab.
 * One test checks that the first rows draw their progress bars. The other revokes a demand through
 * the confirm dialog and the safe password, then checks that server.store marks it revoked and
 * that the reloaded list shows its status.
 */
package com.galvolia.publish.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.publish.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** 我的发布 in the 发布 tab, for user 1. */
public class MyPublishedFragmentTest extends AppTestBase {

    private View page;

    private void openMyPublished() {
        login("13800000001", "abc12345");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) findText(activity.findViewById(R.id.bottomMenuView), "发布").getParent()).performClick();
        page = activity.findViewById(R.id.mViewPage);
        // The second tab of the pager shows 我的发布.
        activity.findViewById(R.id.tabItem2Layout).performClick();
    }

    @Test
    public void firstShownRowsDrawTheirProgress() {
        openMyPublished();
        waitFor(() -> findText(page, "撤销") != null);
        // Running the main looper's pending tasks lets the rows lay out, so the bars have real
        // widths to compare.
        shadowOf(Looper.getMainLooper()).idle();
        // the first row, demand 2, has sold nothing: its bar is all 未完成
        int bar = page.findViewById(R.id.orderProgress).getWidth();
        assertTrue(bar > 0);
        // With nothing sold, the unfinished part spans the whole bar. A zero width on both would
        // also pass here, which is why the width is checked above.
        assertEquals(bar, page.findViewById(R.id.unfinishedProgress).getWidth());
    }

    @Test
    public void revokingAfterConfirmAndSafePasswordEndsTheDemand() {
        openMyPublished();
        // newest first: demand 2 (1000 at 1.5, nothing sold yet, so revocable)
        waitFor(() -> findText(page, "撤销") != null);
        assertNotNull(findText(page, "1500"));
        assertNotNull(findText(page, "(1000个)"));

        click(page, "撤销");
        click(dialog("确认撤销订单"), "确认撤销");
        typeSafePassword("123456");
        waitFor(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Demand d = server.store.demands.stream().filter(x -> x.id == 2).findFirst().get();
        assertTrue(d.revoked);
        // the list reloads: the row shows its status instead of the button
        waitFor(() -> findText(page, "已撤销") != null);
        // This relies on findText matching whole texts, since 已撤销 itself contains 撤销.
        assertNull(findText(page, "撤销"));
    }
}
