/*
 * Static helpers that configure Glide's memory and disk caches, then load a GIF resource, a Uri as
 * a bitmap, or a string model into an ImageView. initGlide installs a builder with these caches as
 * the global Glide instance.
 */
package com.obriren.lib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.io.File;

public class ImageLoadUtil {

    /**
     * init glide
     */
    public static void initGlide(Context context) {

        GlideBuilder builder = new GlideBuilder();

        // An eighth of the heap limit: for example, a 256 MB max heap gives a 32 MB memory cache.
        int memoryCacheSizeBytes = (int) Runtime.getRuntime().maxMemory() / 8;
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));

        File cacheDir = context.getExternalCacheDir(); //指定的是数据的缓存地址
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // 1024 * 1024 * 1000 is 1,048,576,000 bytes, about 1000 MiB, which still fits in an int.
        int diskCacheSizeBytes = 1024 * 1024 * 1000; //最多可以缓存多少字节的数据
        // Entries go in a "glide" subdirectory under the external cache directory, or under the
        // internal one while shared storage is unavailable.
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir.getPath(), "glide", diskCacheSizeBytes));

        // Installs the configured builder as the global Glide instance.
        Glide.init(context, builder);
    }

    //加载Image
    public static void loadResourceImage(Context context, ImageView imageView, int resId) {
        // asGif requires the resource to decode as a GIF. RESOURCE caches only the decoded,
        // transformed result on disk, not the source data.
        Glide.with(context)
                .asGif() //加载Gif类型资源
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    //加载Image
    public static void loadUriImage(Context context, ImageView imageView, Uri uri) {
        // ALL caches both the original data and the decoded result on disk.
        Glide.with(context)
                .asBitmap() //加载Bitmap类型资源
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    //加载Image
    public static void loadStringImage(Context context, ImageView imageView, String uri) {
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Receives a loaded bitmap together with its width and height in pixels; LoadCompleteTarget is
     * what calls it.
     */
    public interface OnLoadCompleteListener {
        void onLoadComplete(Bitmap loadedBitmap, int width, int height);
    }

}
