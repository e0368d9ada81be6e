/*
 * ViewPager adapter that shows one full-size ImageView per URL in the list. instantiateItem
 * creates the view, loads its URL through loadImage, adds it to the container and returns the view
 * itself as the page key. isViewFromObject compares that key by identity, and destroyItem removes
 * the same view. loadImage applies rounded corners and high priority, and it uses the launcher
 * icon for every empty or failed state.
 */
package com.velvolor.clean.nature.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tortazo.screen.ScreenManager;
import com.suixiang.gongju.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {


    Context context;
    ArrayList<String> imageUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }


    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        ImageView img = new ImageView(context);
        img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius comes from ScreenManager.dip2px(8), and the launcher icon is the image
        // shown for placeholder, error and fallback.
        loadImage(context,img,imageUrls.get(position), ScreenManager.dip2px(8), R.mipmap.ic_launcher);
        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the ImageView returned by instantiateItem, so it can be cast and
        // removed directly.
        container.removeView((View) object);
    }

    public static void loadImage(Context context, ImageView img, String pic_url, int corner, int errorId) {
        RequestOptions options = new RequestOptions();
        options.transforms(new RoundedCorners(corner));
        options.priority(Priority.HIGH);
        // Decoded images bypass the memory cache, but DiskCacheStrategy.ALL keeps them on disk, so
        // a page recreated after destroyItem reloads from disk.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(pic_url)
                .apply(options)
                .error(errorId)
                .placeholder(errorId)
                .fallback(errorId)
                .into(img);
    }
}
