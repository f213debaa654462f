/*
 * Tests the 我的 tab of MainActivity for three cases: verified user 1, user 1 with no rank code, and
 * unverified user 3. openMine logs in, builds the main screen and clicks the parent view of the 我的
 * label in the bottom menu. Each test then waits for the user's name, which the tab shows only
 * after loading.
 */
package com.galvolia.user.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.user.R;
import com.galvolia.user.ui.activity.MessageActivity;
import com.galvolia.user.ui.activity.MyAccountActivity;
import com.galvolia.user.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineFragmentTest extends AppTestBase {

    /** Logs in and opens the 我的 tab of the main screen. */
    private View openMine(String phone) {
        login(phone, "abc12345");
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ((View) findText(root.findViewById(R.id.bottomMenuView), "我的").getParent()).performClick();
        return root;
    }

    @Test
    public void showsTheUserWithOrderTabsAndOpensSettingsMessagesAndAccount() {
        View root = openMine("13800000001");
        // User 1 sees order tabs such as 进行中 and no verification prompt.
        waitFor(() -> findText(root, "张三") != null);
        assertNotNull(findText(root, "13800000001"));
        assertNotNull(findText(root, "进行中"));
        assertNull(findText(root, "您还未实名认证"));
        root.findViewById(R.id.rechargeLayout).performClick();
        // Tapping rechargeLayout moves contentPager to the page at index 2.
        assertEquals(2, ((ViewPager) root.findViewById(R.id.contentPager)).getCurrentItem());

        // Each tap is checked through nextStarted, so every click must start exactly the one
        // expected activity.
        root.findViewById(R.id.settingsIcon).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.backgroundImage).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root, "张三");
        assertEquals(MyAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutARankIsShown() {
        // The rank code is cleared in the server store before login, so the tab loads a user
        // without one; name and phone must still appear.
        server.store.users.stream().filter(u -> u.mobile.equals("13800000001")).findFirst().get().hqRankCode = null;
        View root = openMine("13800000001");
        waitFor(() -> findText(root, "张三") != null);
        assertNotNull(findText(root, "13800000001"));
    }

    @Test
    public void authTypeZeroHidesTheOrderTabsAndList() {
        View root = openMine("13800000003");
        waitFor(() -> findText(root, "王五") != null);
        assertNotNull(findText(root, "您还未实名认证"));
        assertNull(findText(root, "进行中"));
        // User 3 gets the verification prompt, and the pager is hidden along with the order tabs.
        assertFalse(root.findViewById(R.id.contentPager).isShown());
    }
}
