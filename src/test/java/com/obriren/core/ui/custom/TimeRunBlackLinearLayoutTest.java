/*
 * Checks that TimeRunBlackLinearLayout, restarted with zero seconds in mode "1" right after a
 * 90061-second countdown in mode "4", still reports onTimeEnd; the test finishes only once the
 * listener sets ended.
 */
package com.obriren.core.ui.custom;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TimeRunBlackLinearLayoutTest extends AppTestBase {

    private boolean ended;

    @Test
    public void anHourModeRestartAfterADayModeEndsAtZero() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TimeRunBlackLinearLayout view = new TimeRunBlackLinearLayout(activity);
        activity.setContentView(view);
        view.setBlackTimeViewListener(new TimeRunBlackLinearLayout.OnBlackTimeViewListener() {
            @Override
            public void onTimeStart() {
            }

            @Override
            public void onTimeEnd() {
                ended = true;
            }
        });
        // 90061 s is 1 day, 1 h, 1 min and 1 s.
        view.startTime(90061, "4");
        view.startTime(0, "1");
        waitFor(() -> ended);
    }
}
