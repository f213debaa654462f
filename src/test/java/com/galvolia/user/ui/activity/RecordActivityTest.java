/*
 * Checks RecordActivity as opened for transfer records. Its income and expense tabs are separate
 * fragments, each with its own list and loading. The tests cover what each tab shows, that
 * overlapping first-page answers don't duplicate rows, and paging. open logs in user 1 and passes
 * type 1. addIncome appends a record for user 1 into server.store, so it shows on the income tab's
 * next load.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import server.Store;

public class RecordActivityTest extends AppTestBase {

    /** Logs in user 1 and opens the screen as 划转记录 does. */
    private RecordActivity open() {
        login("13800000001", "abc12345");
        // Type 1 gives the 环球贝划转记录 title checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("type", 1);
        return Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
    }

    private void addIncome(String description, long minutesAgo) {
        Store.Record r = new Store.Record();
        r.userId = "10001";
        r.type = "1";
        r.mark = "2";
        r.num = BigDecimal.TEN;
        r.description = description;
        r.createTime = System.currentTimeMillis() - minutesAgo * 60_000L;
        server.store.records.add(r);
    }

    @Test
    public void incomeAndExpenseAreOnTheirOwnTabs() {
        RecordActivity activity = open();
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "环球贝划转记录"));
        // The fragment list is read once: index 0 is the income tab and index 1 the expense tab.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        waitFor(() -> findText(tabs.get(0).getView(), "主账户划入") != null);
        // The expense record never shows on the income tab.
        assertNull(findText(tabs.get(0).getView(), "划转至主账户（含手续费5）"));

        root.findViewById(R.id.tabItem2Layout).performClick();
        waitFor(() -> findText(tabs.get(1).getView(), "划转至主账户（含手续费5）") != null);
        assertNull(findText(tabs.get(1).getView(), "主账户划入"));
    }

    @Test
    public void firstPageLoadsThatOverlapListEachRecordOnce() {
        RecordActivity activity = open();
        View root = activity.getWindow().getDecorView();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        waitFor(() -> findText(tabs.get(0).getView(), "主账户划入") != null);
        // three taps before any answer: the 支出 tab asks twice for its first page
        root.findViewById(R.id.tabItem2Layout).performClick();
        root.findViewById(R.id.tabItem1Layout).performClick();
        root.findViewById(R.id.tabItem2Layout).performClick();
        waitFor(() -> findText(tabs.get(1).getView(), "划转至主账户（含手续费5）") != null);
        // and the second answer is in too
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        RecyclerView income = tabs.get(0).getView().findViewById(R.id.rvList);
        RecyclerView expense = tabs.get(1).getView().findViewById(R.id.rvList);
        // one record on each tab
        assertEquals(income.getAdapter().getItemCount(), expense.getAdapter().getItemCount());
    }

    @Test
    public void pullUpLoadsTheNextPageAndPullDownReloads() {
        for (int i = 1; i <= 12; i++) {
            // 划入i is made 13−i minutes ago, so 划入12 is the newest and the first page of ten runs
            // down to 划入3.
            addIncome("划入" + i, 13 - i);
        }
        View income = open().getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = income.findViewById(R.id.rvList);
        waitFor(() -> findText(list, "划入12") != null);
        // the first page holds the 10 newest
        assertFalse(shows(list, true, "划入2"));

        drag(income.findViewById(R.id.refresh), -400);
        // Pulling up loads the next page, down to the seeded 主账户划入.
        waitFor(() -> shows(list, true, "主账户划入"));

        addIncome("划入13", 0);
        shows(list, false, "");
        drag(income.findViewById(R.id.refresh), 400);
        // A pull-down reloads page 1, where 划入13, made just now, comes first.
        waitFor(() -> shows(list, false, "划入13"));
    }
}
