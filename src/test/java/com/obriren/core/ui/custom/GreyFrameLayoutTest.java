package com.obriren.core.ui.custom;

import static org.junit.Assert.assertTrue;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.SplashActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GreyFrameLayoutTest extends AppTestBase {

    @Test
    public void aGreyDateGreysThePage() {
        BaseApplication.greyViewDates = new String[]{"2020-04-04"};
        SpUtsil.putString2("CURRENT_DATE", "2020-04-04");
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(activity.findViewById(android.R.id.content).getParent() + "",
                    activity.findViewById(android.R.id.content).getParent() instanceof GreyFrameLayout);
        } finally {
            BaseApplication.greyViewDates = new String[0];
        }
    }
}
