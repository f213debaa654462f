package com.galvolia.user.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class RecordActivityTest extends AppTestBase {

    @Test
    public void incomeAndExpenseAreOnTheirOwnTabs() {
        login("13800000001", "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("type", 1);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "环球贝划转记录"));
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        waitFor(() -> findText(tabs.get(0).getView(), "主账户划入") != null);
        assertNull(findText(tabs.get(0).getView(), "划转至主账户（含手续费5）"));

        root.findViewById(R.id.tabItem2Layout).performClick();
        waitFor(() -> findText(tabs.get(1).getView(), "划转至主账户（含手续费5）") != null);
        assertNull(findText(tabs.get(1).getView(), "主账户划入"));
    }
}
