/*
 * Renders a whole activity window on a date listed in BaseApplication.greyViewDates and checks
 * that no sampled pixel keeps any colour. The stored CURRENT_DATE is set to the same day so the
 * grey path is taken. The static date list is reset in finally so later tests draw in colour.
 */
package com.obriren.core.ui.custom;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.ui.activity.SetServiceActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native mode makes draw() produce real pixels. In the default mode the bitmap would stay all
 * zero, every pixel would count as grey, and the check would prove nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreyFrameLayoutTest extends AppTestBase {

    @Test
    public void onAGreyDateThePageIsDrawnInGrey() {
        BaseApplication.greyViewDates = new String[]{"2020-04-04"};
        SpUtsil.putString("CURRENT_DATE", "2020-04-04");
        try {
            // the server-settings page has a yellow title bar
            View page = Robolectric.buildActivity(SetServiceActivity.class).setup().get().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(bitmap));
            int coloured = 0;
            // Every fourth pixel in each direction is sampled. A pixel counts as coloured when red
            // and green, or green and blue, differ by more than 8; a yellow pixel, for example,
            // has high red and green but low blue, so it fails the second test.
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                for (int x = 0; x < bitmap.getWidth(); x += 4) {
                    int c = bitmap.getPixel(x, y);
                    if (Math.abs(Color.red(c) - Color.green(c)) > 8 || Math.abs(Color.green(c) - Color.blue(c)) > 8) {
                        coloured++;
                    }
                }
            }
            assertEquals(0, coloured);
        } finally {
            BaseApplication.greyViewDates = new String[0];
        }
    }
}
