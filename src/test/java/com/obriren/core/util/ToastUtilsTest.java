/*
 * Checks ToastUtils' repeat filter: the same text shown again within a second, whether short or
 * long, gives one toast, and an empty text shows none. A different text shows at once and becomes
 * the latest toast.
 */
package com.obriren.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void sameMessageWithinASecondShowsOnceAcrossBothDurations() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtils.showShort(app, "余额不足");
        ToastUtils.showLong(app, "余额不足");
        ToastUtils.showShort(app, "");
        // Three calls, but one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        ToastUtils.showShort(app, "下单成功");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
    }
}
