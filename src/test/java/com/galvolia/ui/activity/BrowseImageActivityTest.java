/*
 * Opens the image viewer through the router with one image URL, built from the base URL plus a
 * stored order's payment proof path, and with position 0. It then builds the activity from the
 * intent that the routing started. The test waits for the served picture to replace the
 * placeholder and checks that a single tap closes the screen.
 */
package com.galvolia.ui.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.AppTestBase;
import com.galvolia.ui.R;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.API;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BrowseImageActivityTest extends AppTestBase {

    @Test
    public void showsTheImageItWasGivenAndATapGoesBack() {
        // as an order screen opens a payment proof
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", API.getBaseUrl() + server.store.orders.stream()
                .filter(o -> !o.payProveImg.isEmpty()).findFirst().get().payProveImg);
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
        BrowseImageActivity activity = Robolectric.buildActivity(BrowseImageActivity.class, nextStarted()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // the served picture is upright (360 x 480), the placeholder square
        waitFor(() -> pager.getChildCount() == 1 && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && shown(pager).getHeight() > shown(pager).getWidth());
        // a tap (not a double tap) on the picture goes back
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make one tap, not a drag.
        pager.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pager.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // Idling the main looper for a second runs any tap handling that is posted with a delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    /**
     * Precondition: the pager's first child is an ImageView holding a BitmapDrawable.
     */
    private static Bitmap shown(ViewPager pager) {
        return ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap();
    }
}
