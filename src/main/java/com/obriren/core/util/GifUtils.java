package com.obriren.core.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

/**
 * Plays a frame animation once as an ImageView's background, then reports the end.
 */
public class GifUtils {

    public static void showGif(Context context, int animRes, ImageView imageView, GifListener listener) {
        imageView.setBackgroundResource(animRes);
        final AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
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
