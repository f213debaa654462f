package com.obriren.core.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Plays a frame animation once as an ImageView's background, then reports the end.
 */
public class GifUtils {

    public static void showGif(Context context, int animRes, ImageView imageView, GifListener listener) {
        imageView.setBackgroundResource(animRes);
        Drawable background = imageView.getBackground();
        // Not a frame animation: nothing to play, so it ends at once.
        if (!(background instanceof AnimationDrawable)) {
            listener.onFinish();
            return;
        }
        final AnimationDrawable anim = (AnimationDrawable) background;
        int duration = 0;
        for (int i = 0; i < anim.getNumberOfFrames(); i++) {
            duration += anim.getDuration(i);
        }
        anim.start();
        imageView.postDelayed(() -> {
            anim.stop();
            listener.onFinish();
        }, duration);
    }

    public interface GifListener {
        void onFinish();
    }
}
