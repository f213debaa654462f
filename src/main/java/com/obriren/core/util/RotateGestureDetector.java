/*
 * Turns two-finger touch events into incremental rotation callbacks. On each move it compares the
 * angle of the line between pointers 0 and 1 with the angle at the previous event. It reports the
 * difference and the pointers' midpoint to OnRotateListener, and stores the new slope as the next
 * baseline.
 */
package com.obriren.core.util;

import android.view.MotionEvent;

import com.obriren.core.lnterface.OnRotateListener;

/**
 * 双指旋转手势识别
 */
public class RotateGestureDetector {
    private OnRotateListener listener;
    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private float currentSlope;
    private float startSlope;

    public RotateGestureDetector(OnRotateListener onRotateListener) {
        listener = onRotateListener;
    }

    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        // Also stores the pointer coordinates that onTouchEvent uses for the centre. Equal x
        // values give an infinite slope, which atan maps to ±90°. Two identical points give NaN,
        // whose difference fails the 120° test.
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The baseline is reset whenever a second pointer lands or one of two lifts, so
                // the first move starts from a fresh slope.
                if (event.getPointerCount() == 2) {
                    startSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    double difference = Math.toDegrees(Math.atan(currentSlope)) - Math.toDegrees(Math.atan(startSlope));
                    // atan keeps angles within ±90°, so a line passing through vertical jumps by
                    // nearly 180°, and steps over 120° are dropped. Going from slope 0 to slope 1
                    // with pointers at (0,0) and (100,100) reports 45° at (50,50).
                    if (Math.abs(difference) <= 120) {
                        float centerX = (secondX + firstX) / 2f;
                        float centerY = (secondY + firstY) / 2f;
                        listener.onRotate((float) difference, centerX, centerY);
                    }
                    startSlope = currentSlope;
                }
                break;
            default:
                break;
        }
    }
}
