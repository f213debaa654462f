/*
 * Glide target that, once loading finishes, passes the bitmap and its pixel width and height to
 * the listener given at construction. Unlike the other targets in this package, it extends
 * SimpleTarget and does not override onLoadCleared.
 */
package com.obriren.lib.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 加载Bitmap后回调其宽高
 */
class LoadCompleteTarget extends SimpleTarget<Bitmap> {
    final ImageLoadUtil.OnLoadCompleteListener listener;

    LoadCompleteTarget(ImageLoadUtil.OnLoadCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        listener.onLoadComplete(resource, resource.getWidth(), resource.getHeight());
    }
}
