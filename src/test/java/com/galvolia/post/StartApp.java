/*
 * Runs the app under Robolectric as a device would, following its chain of screens until it
 * settles, then renders the last screen to a PNG for inspection; it asserts nothing.
 */
package com.galvolia.post;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.StubServer;

/**
 * The start (README): Robolectric is the app's host here. Starts the stub server on the port of
 * the app's server setting, creates the manifest's launcher activity, runs the main looper and
 * creates each activity the app starts, as a device would, then prints the screen reached and
 * writes it to target/start.png. Run only with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Integer.parseInt(app.getString(R.string.http_port)));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop ends only after a quiet spell: 5 s at first, reset to 3 s after every activity
        // built, so a chain of screens keeps it going until none has started for 3 s.
        long quietUntil = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < quietUntil) {
            if (intent != null) {
                // The started intent names its target by class name; it is loaded and built with
                // that intent so its extras reach the screen.
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println("started " + screen.getName());
                quietUntil = System.currentTimeMillis() + 3000;
            }
            // Idling runs posted work and delivered responses; the 20 ms sleep gives the server's
            // replies time to arrive before the next idle, and getNextStartedActivity returns null
            // when nothing new was started.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen reached: " + activity.getClass().getName() + " (target/start.png)");
        // The server is stopped only after the last screen has been drawn, since that screen may
        // still be showing loaded data.
        server.stop();
    }
}
