package com.galvolia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.AppTestBase;
import com.galvolia.ui.R;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.API;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class BrowseImageActivityTest extends AppTestBase {

    @Test
    public void showsTheImageItWasGivenAndATapGoesBack() {
        // as an order's proof image opens it
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", API.getBaseUrl() + server.store.orders.stream()
                .filter(o -> !o.payProveImg.isEmpty()).findFirst().get().payProveImg);
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
        BrowseImageActivity activity = Robolectric.buildActivity(BrowseImageActivity.class, nextStarted()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> pager.getChildCount() == 1
                && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap().getWidth() != 96);
        android.graphics.Bitmap b = ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap();
        System.out.println("BITMAP " + b.getWidth() + "x" + b.getHeight());
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
