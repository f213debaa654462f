/*
 * Checks the notice list and its detail screen for user 1, and paging through the list. addNotice
 * appends a notice straight into server.store, using its title as its content, so the list shows
 * it on its next load.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;


import server.Store;

public class MessageActivityTest extends AppTestBase {

    @Test
    public void listsTheNoticesAndOpensOneInDetail() {
        login("13800000001", "abc12345");
        View list = Robolectric.buildActivity(MessageActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(list, "关于转换服务费的说明") != null);
        assertNotNull(findText(list, "系统维护公告"));

        ((View) findText(list, "系统维护公告").getParent()).performClick();
        Intent intent = nextStarted();
        assertEquals("1", intent.getStringExtra("id"));
        View detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(detail, "系统维护公告") != null);
        assertNotNull(findText(detail, "为提升服务质量，系统将于本周日凌晨2:00至4:00进行维护，期间暂停转换业务，敬请谅解。"));
    }

    private void addNotice(String title, long minutesAgo) {
        Store.Message m = new Store.Message();
        // Ids start at 100 plus the current count, so they stay apart from the seeded notices and
        // from each other.
        m.id = server.store.messages.size() + 100;
        m.title = title;
        m.content = title;
        m.releaseTime = System.currentTimeMillis() - minutesAgo * 60_000L;
        server.store.messages.add(m);
    }

    @Test
    public void pullUpLoadsTheNextPageAndPullDownReloads() {
        for (int i = 1; i <= 12; i++) {
            // 公告i is released 13−i minutes ago, so 公告12 is the newest and 公告1 the oldest. The
            // first ten are therefore 公告12 down to 公告3.
            addNotice("公告" + i, 13 - i);
        }
        login("13800000001", "abc12345");
        View root = Robolectric.buildActivity(MessageActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "公告12") != null);
        // the first page holds the 10 newest
        assertFalse(shows(list, true, "公告2"));

        // Pulling up loads the next page, which reaches the seeded 发布单已完成.
        drag(root.findViewById(R.id.refresh), -400);
        waitFor(() -> shows(list, true, "发布单已完成"));

        addNotice("新公告", 0);
        // The result is unused; it is called only for what it does to the list before the
        // pull-down.
        shows(list, false, "");
        drag(root.findViewById(R.id.refresh), 400);
        // The pull-down reloads page 1, where the notice released now comes first.
        waitFor(() -> shows(list, false, "新公告"));
    }
}
