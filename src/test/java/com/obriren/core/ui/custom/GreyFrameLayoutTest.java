package com.obriren.core.ui.custom;

import static org.junit.Assert.assertTrue;

import android.view.ViewParent;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.SplashActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GreyFrameLayoutTest extends AppTestBase {

    @Test
    public void onAGreyDateThePageIsDrawnInGrey() {
        BaseApplication.greyViewDates = new String[]{"2020-04-04"};
        SpUtsil.putString2("CURRENT_DATE", "2020-04-04");
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ViewParent parent = activity.findViewById(android.R.id.content).getParent();
            while (parent != null && !(parent instanceof GreyFrameLayout)) {
                parent = parent.getParent();
            }
            assertTrue(parent instanceof GreyFrameLayout);
        } finally {
            BaseApplication.greyViewDates = new String[0];
        }
    }
}
