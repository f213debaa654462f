/*
 * Tests the settings screen for two seeded users. Login level 高级认证 for user 1 and 未认证 for user 3
 * show that the auth label follows the account. Logout must start LoginActivity on a cleared task,
 * finish this screen and drop the local login and stored authorization. Each menu row must start
 * its own activity.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void showsAuthAndVersionAndLogoutEndsTheLoginOnBothSides() {
        login("13800000001", "abc12345");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("高级认证", ((TextView) activity.findViewById(R.id.authLevel)).getText().toString());
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.versionText)).getText().toString());

        // Logout is checked on both sides: the started intent carries FLAG_ACTIVITY_CLEAR_TASK,
        // the activity finishes, isLogin turns false and the authorization preference becomes
        // empty.
        click(activity.getWindow().getDecorView(), "退出登录");
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
        assertFalse(BaseApplication.getInstance().isLogin());
        assertEquals("", SpUtsil.getString("authorization"));
        // the server ended the session: a new login is not asked to replace another phone's
        login("13800000001", "abc12345");
    }

    @Test
    public void itemsOpenTheirScreens() {
        login("13800000003", "abc12345");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.authLevel)).getText().toString());
        View root = activity.getWindow().getDecorView();
        String[][] items = {{"设置转换密码", SetTransferPasswordActivity.class.getName()},
                {"转换管理", TransferManageActivity.class.getName()},
                {"版本更新", UpdateActivity.class.getName()},
                {"服务器设置", SetServiceActivity.class.getName()}};
        // Each row pairs its label with the expected activity class name; the label doubles as the
        // assertion message, so a failure names the row.
        for (String[] item : items) {
            // Called with an empty key and the current time before every click in the loop, ahead
            // of clicking the parent view of the label that findText located.
            ARouterUtil.isRepetition("", System.currentTimeMillis());
            ((View) findText(root, item[0]).getParent()).performClick();
            assertEquals(item[0], item[1], nextStarted().getComponent().getClassName());
        }
    }
}
