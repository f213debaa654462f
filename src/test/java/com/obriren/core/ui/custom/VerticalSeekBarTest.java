/*
 * Drags a VerticalSeekBar upward with synthetic touch events and checks that progress is measured
 * from the bottom edge.
 */
package com.obriren.core.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VerticalSeekBarTest extends AppTestBase {

    @Test
    public void draggingUpTheBarSetsProgressFromTheBottom() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        VerticalSeekBar bar = new VerticalSeekBar(activity);
        activity.setContentView(bar, new ViewGroup.LayoutParams(100, 400));
        // Idling the main looper runs the layout pass for the 100 × 400 size, so the bar knows its
        // height before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The touch goes down at y 300, then moves and lifts at y 100, so the last position sets
        // the value. With SeekBar's default max of 100, that gives (400 − 100) / 400 × 100 = 75.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 100, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 100, 0));
        // a quarter of the height below the top
        assertEquals(75, bar.getProgress());
    }
}
