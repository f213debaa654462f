/*
 * Glide target that puts a finished bitmap into the ImageView held in its package-private field.
 * The field must be set before the load completes. Clearing the load leaves the view showing
 * whatever it had.
 */
package com.obriren.lib.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 将加载好的Bitmap设置到ImageView
 */
class ImageBitmapTarget extends CustomTarget<Bitmap> {
    ImageView imageView;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
