/*
 * Checks that a second setData on CustomTitleView replaces the earlier titles instead of adding to
 * them, and that a tab built by the second call turns bold when clicked.
 */
package com.obriren.core.ui.custom;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class CustomTitleViewTest extends AppTestBase {

    @Test
    public void aSecondSetDataReplacesTheTitles() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomTitleView view = new CustomTitleView(activity);
        activity.setContentView(view);
        // The count and width are the same both times, so only the title list differs between the
        // two calls.
        view.setData(2, List.of("买入", "卖出"), 600);
        view.setData(2, List.of("全部", "进行中"), 600);
        assertNull(findText(view, "买入"));
        click(view, "进行中");
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), findText(view, "进行中").getTypeface());
    }
}
