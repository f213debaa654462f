/*
 * Checks that WebActivity, opened by route with a URI_NEW extra, loads exactly that address into
 * its X5WebView, as the login screen does for the user agreement.
 */
package com.obriren.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galvolia.post.AppTestBase;
import com.obriren.core.R;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.API;
import com.obriren.core.ui.custom.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class WebActivityTest extends AppTestBase {

    @Test
    public void loadsTheUriItWasGiven() {
        // as the login screen's agreement link opens it
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("URI_NEW", API.getWebUrl() + "UserServicesAgreement.html");
        ARouterUtil.starActivity("/core/webActivity", map);
        // The route call only records the start under Robolectric, so the activity is built from
        // the intent that nextStarted() returns. Its extras then reach the activity as in a real
        // launch, and setup() carries it through to resume.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        X5WebView web = activity.findViewById(R.id.web);
        // getView() gives the inner WebView, whose shadow records the last URL passed to loadUrl,
        // so the host and the page name must both match.
        assertEquals(API.getWebUrl() + "UserServicesAgreement.html",
                shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }
}
