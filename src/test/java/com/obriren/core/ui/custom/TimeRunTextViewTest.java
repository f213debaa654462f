/*
 * Checks TimeRunTextView's countdown against its window and its timer thread. show() hosts a fresh
 * view and flags onTimeEnd, and sleep() waits by wall clock. The tests cover a restart at zero
 * after day mode, a pause while the view is detached with a resume after reattaching, and a tick
 * from the timer that arrives after stopTime, which must not redraw the cleared text.
 */
package com.obriren.core.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TimeRunTextViewTest extends AppTestBase {

    private boolean ended;

    private TimeRunTextView show() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TimeRunTextView view = new TimeRunTextView(activity);
        activity.setContentView(view);
        view.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {
            @Override
            public void onTimeEnd() {
                ended = true;
            }

            @Override
            public void onTimeStart() {
            }
        });
        return view;
    }

    /**
     * Waits in real time rather than idling the looper, since the ticks come from a timer thread
     * and need wall-clock time to pass.
     */
    private static void sleep(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anHourModeRestartAfterADayModeEndsAtZero() {
        TimeRunTextView view = show();
        view.startTime(90061, "4");
        view.startTime(0, "1");
        waitFor(() -> ended);
    }

    @Test
    public void theCountdownStopsOffItsWindowAndGoesOnBackInIt() {
        TimeRunTextView view = show();
        view.startTime(100, "1");
        waitFor(() -> view.getText().length() > 0);
        ViewGroup parent = (ViewGroup) view.getParent();
        // The text read 100 ms after detaching must be unchanged 1.5 s later, which shows the
        // countdown pauses while it is off its window.
        parent.removeView(view);
        sleep(100);
        String stopped = view.getText().toString();
        sleep(1500);
        assertEquals(stopped, view.getText().toString());

        parent.addView(view);
        // Back on the window, the text must change and sort before the paused text, showing the
        // countdown went on downward; the failure message carries the new text.
        waitFor(() -> !stopped.equals(view.getText().toString()));
        assertTrue(view.getText().toString(), view.getText().toString().compareTo(stopped) < 0);
        view.initTime();
    }

    @Test
    public void aTickTheTimerSentAsTheCountdownStoppedShowsNothing() {
        TimeRunTextView view = show();
        view.startTime(100, "1");
        waitFor(() -> view.getText().length() > 0);
        // as a list row is bound again: cleared and stopped while its timer thread is mid-tick
        view.setText("");
        view.stopTime();
        // The call stands in for the timer thread's update arriving after stopTime; the 100 ms
        // wait gives it time to run before the text is read.
        TimeRunTextView.tick(view);
        sleep(100);
        assertEquals("", view.getText().toString());
    }
}
