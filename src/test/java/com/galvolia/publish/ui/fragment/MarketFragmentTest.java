/*
 * Drives the home tab's market list against the in-process server's store. openHome logs in user
 * 1, builds MainActivity and keeps its content view for text lookups. addDemand appends demands
 * straight into server.store before the screen loads, so the first request already returns them.
 * One test follows a row's sell button to the confirm screen; the other pages through the list by
 * dragging.
 */
package com.galvolia.publish.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.activity.OrderConfirmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import server.Store;

/** The market list as the home tab embeds it. */
public class MarketFragmentTest extends AppTestBase {

    private View content;

    private void openHome() {
        login("13800000001", "abc12345");
        content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.contentLayout);
    }

    /** A demand of 13800000002 at price 2, released minutesAgo ago. */
    private void addDemand(long id, int num, int minutesAgo) {
        Store.Demand d = new Store.Demand();
        d.id = id;
        d.userId = "10002";
        d.orderNo = "FB" + id;
        d.price = new BigDecimal("2");
        d.num = new BigDecimal(num);
        d.releaseTime = System.currentTimeMillis() - minutesAgo * 60_000L;
        server.store.demands.add(d);
    }

    @Test
    public void sellButtonOpensTheSellScreenForItsDemand() {
        openHome();
        // 1500 is demand 2's total, 1000 at 1.5, so seeing it means the list has loaded.
        waitFor(() -> findText(content, "1500") != null);
        // the first row is the newest demand, 2
        click(content, "转出");
        Intent intent = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("orderDemandId"));
    }

    @Test
    public void pullDownReloadsAndPullUpLoadsTheNextPage() {
        for (int i = 0; i < 10; i++) {
            // Demand 200+i sells 101+i at price 2 and was released i+1 minutes ago. The newest, id
            // 200, totals 202 and the oldest, id 209, totals 220, so these ten fill the first
            // page.
            addDemand(200 + i, 101 + i, i + 1);
        }
        openHome();
        RecyclerView list = content.findViewById(R.id.mRecycler);
        // page 1: the ten new demands (totals 202..220), newest first
        waitFor(() -> findText(content, "202") != null);
        assertTrue(shows(list, true, "220"));

        // A negative drag pulls up and fetches the next page.
        drag(content.findViewById(R.id.refresh), -400);
        // page 2: the seeded demands, the oldest being demand 1 (3500 left at 1.2)
        waitFor(() -> shows(list, true, "4200"));

        addDemand(300, 150, 0);
        // The result is discarded; it is called only for what it does to the list before the
        // pull-down.
        shows(list, false, "");
        drag(content.findViewById(R.id.refresh), 400);
        // A positive drag pulls down and reloads page 1, where demand 300 (150 at 2, released now)
        // is newest and totals 300.
        waitFor(() -> findText(content, "300") != null);
    }
}
