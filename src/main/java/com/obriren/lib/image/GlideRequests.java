/*
 * RequestManager subclass that hands out GlideRequest builders, so asBitmap, asDrawable, asGif and
 * load return the typed builder. The as method builds every GlideRequest directly. The other
 * factory methods go through the parent, which creates builders by calling as, so their casts
 * hold. setRequestOptions makes sure default options are always stored as GlideOptions.
 */
package com.obriren.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestManager} that hands out {@link GlideRequest}s.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes this manager into the builder, so the requests it starts follow this manager's
        // lifecycle.
        return new GlideRequest<> (glide, this, resourceClass, context);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    /**
     * Plain RequestOptions are copied into a fresh GlideOptions, so stored defaults can always be
     * treated as GlideOptions. An argument that is already a GlideOptions is stored as given,
     * without copying.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions defaultOptions) {
        // Always store the options as GlideOptions.
        if (defaultOptions instanceof GlideOptions) {
            super.setRequestOptions(defaultOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(defaultOptions));
        }
    }
}
