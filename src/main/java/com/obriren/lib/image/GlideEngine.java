/*
 * Image engine for the picture selector library that loads folder covers, grid thumbnails and
 * previews through Glide. Every load first asks isContextAlive and returns silently when the
 * context's Activity is finishing or destroyed, so no request starts against a dead screen. One
 * shared instance is handed out by getInstance. The preview overload decodes to a Bitmap first and
 * only then decides, from the bitmap's width and height, whether the subsampling view or the plain
 * ImageView shows it. That overload reports loading state through an optional callback.
 */
package com.obriren.lib.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.obriren.lib.R;

/**
 * 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Returns false only for an Activity, or a ContextWrapper whose direct base is an Activity,
     * that is finishing or destroyed. Any other context counts as alive, including an application
     * context, null, or a wrapper nested more than one level above the Activity.
     */
    public static boolean isContextAlive(Context context) {

        if (context instanceof Activity)
            return !isActivityDestroyed((Activity) context);
        else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() instanceof Activity)
            return !isActivityDestroyed((Activity) ((ContextWrapper) context).getBaseContext());

        return true;
    }

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                // The second null check, made while holding the lock, stops two threads that both
                // saw null from each creating an instance.
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private GlideEngine() {
    }

    /**
     * A null activity is treated as destroyed, so isContextAlive reports it as not alive.
     */
    private static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        } else return (activity.isFinishing() || activity.isDestroyed());
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String path, @NonNull ImageView view) {
        if (!isContextAlive(context)) {
            return;
        }
        // The override asks for a 180x180 center-cropped bitmap, and sizeMultiplier 0.5 then
        // halves the size actually loaded to 90x90 before the corners are rounded.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Shows the bitmap through a RoundedBitmapDrawable instead of setting it
                        // directly; the corner radius of 8 is in pixels of the drawable.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        view.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String path, @NonNull ImageView view) {
        if (!isContextAlive(context)) {
            return;
        }
        // Grid cells always load at a fixed 200x200 with center crop, so every thumbnail decodes
        // to the same size whatever the cell layout.
        Glide.with(context)
                .load(path)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(view);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String path, @NonNull ImageView view) {
        if (!isContextAlive(context)) {
            return;
        }
        // Lets Glide size the request from the ImageView itself.
        Glide.with(context)
                .load(path)
                .into(view);
    }

    /**
     * completeCallback may be null. longImageView is used without a null check once the load
     * succeeds, so it must be non-null.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback completeCallback) {
        if (!isContextAlive(context)) {
            return;
        }
        // Loads into a CustomTarget rather than into a view, so the destination view can be chosen
        // after the bitmap's dimensions are known.
        Glide.with(context).asBitmap().load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                        // MediaUtils.isLongImg decides from width and height whether this counts
                        // as a long image. Exactly one of the two views is then made visible, and
                        // the other is set to GONE.
                        boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            // Zoom and double-tap settings are applied to the subsampling view
                            // before setImage hands it the cached bitmap.
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(2);
                            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    // Left empty; the target keeps no reference of its own to the bitmap.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Hides the loading indicator on failure, so a failed load does not leave
                        // it showing.
                        super.onLoadFailed(errorDrawable);
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Shows the loading indicator when the request begins; onResourceReady and
                        // onLoadFailed each hide it again.
                        super.onLoadStarted(placeholder);
                        if (completeCallback != null) {
                            completeCallback.onShowLoading();
                        }
                    }
                });
    }

}
