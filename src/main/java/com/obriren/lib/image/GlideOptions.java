/*
 * RequestOptions subclass whose overrides each call the parent option and cast the result back to
 * GlideOptions, so chained calls keep this type. The casts hold because the parent methods return
 * this object or a clone of it, and a clone keeps the runtime class GlideOptions. GlideRequests
 * stores its default options in this type.
 */
package com.obriren.lib.image;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} subclass that returns {@link GlideOptions} from each overridden option.
 */
public final class GlideOptions extends RequestOptions {

    /**
     * Sets this as the bitmap transformation for the request.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Copies the values set on the argument into this object, overriding values already set here.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideOptions) super.apply(requestOptions);
    }

    /**
     * Locks these options and makes later option calls work on a copy instead of failing.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * Object cloning keeps the runtime class, so the copy is a GlideOptions as well.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    /**
     * After lock, changing an option throws unless autoClone is enabled, in which case the change
     * goes to a clone.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    /**
     * The optional variants apply the transformation only when the resource type supports it and
     * skip it otherwise.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * Width and height in pixels. They replace the target's measured size, as in the 180x180 and
     * 200x200 loads in GlideEngine.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int drawableRes) {
        return (GlideOptions) super.placeholder(drawableRes);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * The value's type Y must match the type declared by the Option key.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option,
                                @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * The signature becomes part of the cache key, so changing it makes earlier cached entries
     * miss.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * Scales the requested size by a factor that must lie between 0 and 1. For example, 0.5 on an
     * override of 180x180 loads at 90x90.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Passing true bypasses the in-memory cache for this request; disk caching still follows
     * diskCacheStrategy.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }
}
