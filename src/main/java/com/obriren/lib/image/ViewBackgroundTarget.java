/*
 * Glide target that sets each loaded bitmap as the background of its view field, wrapping it in a
 * new BitmapDrawable. The view must be assigned before the load finishes. Clearing the load does
 * nothing to the view.
 */
package com.obriren.lib.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 将加载好的Bitmap设置为View的背景
 */
class ViewBackgroundTarget extends CustomTarget<Bitmap> {
    View view;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        view.setBackground(new BitmapDrawable(resource));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
