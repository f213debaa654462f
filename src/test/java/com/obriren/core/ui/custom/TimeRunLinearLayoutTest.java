/*
 * Drives TimeRunLinearLayout through its listener and its shown fields. show() puts a fresh view
 * into an activity and records onTimeEnd in ended, which the tests wait on. One test checks that a
 * restart at zero after a day-mode countdown still ends; the other checks that mode "4" folds the
 * days into the hour field.
 */
package com.obriren.core.ui.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;
import com.obriren.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TimeRunLinearLayoutTest extends AppTestBase {

    private boolean ended;

    private TimeRunLinearLayout show() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TimeRunLinearLayout view = new TimeRunLinearLayout(activity);
        activity.setContentView(view);
        view.setTimeViewListener(new TimeRunLinearLayout.OnTimeViewListener() {
            @Override
            public void onTimeStart() {
            }

            @Override
            public void onTimeEnd() {
                ended = true;
            }
        });
        return view;
    }

    @Test
    public void anHourModeRestartAfterADayModeEndsAtZero() {
        TimeRunLinearLayout view = show();
        view.startTime(90061, "4");
        view.startTime(0, "1");
        waitFor(() -> ended);
    }

    @Test
    public void aDayModeShowsTheDaysInTheHours() {
        TimeRunLinearLayout view = show();
        // 1 day 1:01:01, one second gone at the first tick
        view.startTime(90061, "4");
        // The minute field reading 01 shows that the first tick has landed, so the hour field is
        // ready to read.
        waitFor(() -> "01".contentEquals(((TextView) view.findViewById(R.id.min)).getText()));
        // 90061 s less the first tick is 90060 s, that is 1 day and 1 h, giving 25 hours and 1
        // minute: the day is counted into the hours rather than shown apart.
        assertEquals("25", ((TextView) view.findViewById(R.id.hour)).getText().toString());
        view.initTime();
    }
}
