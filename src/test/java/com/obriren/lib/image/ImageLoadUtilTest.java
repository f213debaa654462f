/*
 * Checks that ImageLoadUtil.initGlide copes with a context that has no external cache folder, and
 * that Glide can still be obtained for that context afterwards.
 */
package com.obriren.lib.image;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.Glide;
import com.galvolia.post.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class ImageLoadUtilTest extends AppTestBase {

    @Test
    public void initWithoutExternalStorage() {
        // shared storage unmounted: there is no external cache folder
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        ImageLoadUtil.initGlide(context);
        assertNotNull(Glide.get(context));
    }
}
