/*
 * Checks the Alipay account screen for two users: user 1's bound account and name, and the two
 * empty-state texts for user 3, who has no account. waitFor is needed because the texts appear
 * only after the server answers the screen's request.
 */
package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TransferManageActivityTest extends AppTestBase {

    @Test
    public void showsTheBoundAlipayAccount() {
        login("13800000001", "abc12345");
        View root = Robolectric.buildActivity(TransferManageActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(root, "zhangsan@example.com") != null);
        assertNotNull(findText(root, "张三"));
    }

    @Test
    public void withoutAccountShowsTheEmptyTexts() {
        login("13800000003", "abc12345");
        View root = Robolectric.buildActivity(TransferManageActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(root, "暂未添加") != null);
        assertNotNull(findText(root, "无支付宝账号"));
    }
}
