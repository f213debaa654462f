/*
 * ViewPager whose swiping stays off until setScanScroll(true). While it is off, both touch hooks
 * return false, so gestures pass on to other views, and setCurrentItem(int) always jumps without a
 * slide animation.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可控制是否允许手势滑动的ViewPager，默认不可滑动，可通过setScanScroll(true)开启；{@link #setCurrentItem(int)}切换时没有滑动动画
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    private boolean isCanScroll = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isCanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden, so callers can still ask for a smooth
        // scroll.
        super.setCurrentItem(item, false);
    }

    public void setScanScroll(boolean scanScroll) {
        isCanScroll = scanScroll;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
