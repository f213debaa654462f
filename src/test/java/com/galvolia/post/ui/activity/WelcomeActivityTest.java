/*
 * Checks that the welcome pager's start button reacts only on its last page, tapping it with real
 * touch events so that the view's own clickable state decides.
 */
package com.galvolia.post.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.galvolia.user.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WelcomeActivityTest extends AppTestBase {

    /** Taps the view as a finger does: a view that is not clickable lets the tap through. */
    private static void tap(View view) {
        // Down and up share one timestamp and the point (1,1) inside the view; performClick would
        // run the listener even on a view that is not clickable.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        // The click is posted when the up event is handled, so the main looper is idled before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startButtonTakesATapOnTheLastPageOnly() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View start = activity.findViewById(R.id.openMainBtn);
        tap(start);
        // On the first page the tap starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((ViewPager) activity.findViewById(R.id.mViewPage)).setCurrentItem(2);
        tap(start);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
