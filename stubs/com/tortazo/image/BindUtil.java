package com.tortazo.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Stand-in for the maker's image binding helper (outside code): loads a path into the view through Glide. */
public class BindUtil {
    public static void loadImage(ImageView view, String path, RequestOptions options) {
        Glide.with(view).load(path).apply(options == null ? new RequestOptions() : options).into(view);
    }
}
