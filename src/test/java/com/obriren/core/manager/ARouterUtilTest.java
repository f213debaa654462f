/*
 * Tests how ARouterUtil.starActivity resolves a path through the route table. The cases are a
 * plain activity row, a type 1 row that opens WebActivity with the row's msg and routePurpose as
 * extras, a type 2 row that only shows its msg as a toast, and a path with no row that starts
 * nothing. ARouterConfig.init with version 2 replaces the table before the later cases.
 */
package com.obriren.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.ui.activity.LoginActivity;
import com.galvolia.user.ui.activity.MessageActivity;
import com.obriren.core.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ARouterUtilTest extends AppTestBase {

    @Test
    public void routeTableDecidesWhatAPathOpens() {
        // the table as the app starts: every route constant is an activity row (type 0)
        Robolectric.buildActivity(LoginActivity.class).setup();
        ARouterUtil.starActivity("/user/messageActivity");
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a newer table: one page moves to H5 (type 1), one is closed with a notice (type 2)
        ARouterConfig.init(2, "{\"version\":2,\"list\":["
                + "{\"routeName\":\"/user/myAccountActivity\",\"msg\":\"我的账户\",\"type\":1,\"routePurpose\":\"http://127.0.0.1/account.html\"},"
                + "{\"routeName\":\"/user/transferManageActivity\",\"msg\":\"转换管理维护中\",\"type\":2,\"routePurpose\":\"\"}]}");
        // After the new table, this path opens WebActivity with TITLE_NEW taken from msg and
        // URI_NEW taken from routePurpose.
        ARouterUtil.starActivity("/user/myAccountActivity");
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("我的账户", web.getStringExtra("TITLE_NEW"));
        assertEquals("http://127.0.0.1/account.html", web.getStringExtra("URI_NEW"));

        ARouterUtil.starActivity("/user/transferManageActivity");
        // The toast is posted to the main looper, so the looper is idled before reading it.
        ShadowLooper.idleMainLooper();
        assertEquals("转换管理维护中", ShadowToast.getTextOfLatestToast());

        // no row: the name itself is the path, and an unknown one opens nothing
        ARouterUtil.starActivity("/user/noSuchActivity");
        ShadowLooper.idleMainLooper();
        // After idling, no activity was started for the unknown path.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
