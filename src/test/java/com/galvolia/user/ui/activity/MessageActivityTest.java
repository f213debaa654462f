package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageActivityTest extends AppTestBase {

    @Test
    public void listsTheNoticesAndOpensOneInDetail() {
        login("13800000001", "abc12345");
        View list = Robolectric.buildActivity(MessageActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(list, "关于转换服务费的说明") != null);
        assertNotNull(findText(list, "系统维护公告"));

        ((View) findText(list, "系统维护公告").getParent()).performClick();
        Intent intent = nextStarted();
        assertEquals("1", intent.getStringExtra("id"));
        View detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(detail, "系统维护公告") != null);
        assertNotNull(findText(detail, "为提升服务质量，系统将于本周日凌晨2:00至4:00进行维护，期间暂停转换业务，敬请谅解。"));
    }
}
