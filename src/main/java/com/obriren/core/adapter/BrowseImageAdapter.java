/*
 * Supplies a ViewPager with one zoomable image page per URL string in the list. instantiateItem
 * builds a PhotoView, starts an asynchronous Glide load into it, adds it to the container and
 * returns the view itself as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view. The single ProgressBar given to the constructor is shared by
 * every page: any load start shows it, and any load success or failure hides it. Taps on a page go
 * to the listener set through addOnPageClickListener, together with that page's position.
 */
package com.obriren.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obriren.core.R;
import com.obriren.core.ui.custom.PhotoView;

import java.util.List;

public class BrowseImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;
    private ProgressBar progressBar;
    /**
     * The click handler calls this without a null check, so a listener must be set before any page
     * can be tapped.
     */
    public OnPageClickListener onPageClickListener;

    public BrowseImageAdapter(Context context, List<String> imageUrls, ProgressBar progressBar) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.progressBar = progressBar;
    }

    public void addOnPageClickListener(OnPageClickListener onPageClickListener){
        this.onPageClickListener=onPageClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the page count follows it; after changing it, call
        // notifyDataSetChanged so the pager asks again.
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container,final int position) {
        PhotoView imageView = new PhotoView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.enable();
        String imgUrl = imageUrls.get(position);
        Log.i("PhotoAdapter", "imgUrl:" + imgUrl);
        // The placeholder stays in the view while loading; DiskCacheStrategy.ALL keeps both the
        // fetched data and the decoded image on disk, so paging back to an image does not fetch it
        // again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // The drawable is set directly without calling super, so no Glide transition
                    // is played before the spinner is hidden.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        progressBar.setVisibility(View.GONE);
                    }
                });
        // The view is added at once with the placeholder; the target callbacks above fill it in
        // when the load completes.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // position is the one captured when this page was built, so it matches the index
                // into imageUrls.
                onPageClickListener.onPageClick(view,position);
            }
        });
        return imageView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface OnPageClickListener{
        public void onPageClick(View view, int position);
    }
}
