package com.bellemex.milavo.chat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the images of chat messages into their views.
 */
public class ChatImageUtils {

    public static void displayImageFromUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** An animated GIF; its thumbnail, when given, shows until the GIF has loaded. */
    public static void displayGifImageFromUrl(Context context, String url, ImageView imageView, String thumbnailUrl) {
        if (thumbnailUrl != null) {
            Glide.with(context).asGif().load(url).thumbnail(Glide.with(context).asGif().load(thumbnailUrl)).into(imageView);
        } else {
            Glide.with(context).asGif().load(url).into(imageView);
        }
    }
}
