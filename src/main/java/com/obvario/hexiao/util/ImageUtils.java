/*
 * Loads remote images into ImageViews through Glide. loadImage caches the decoded resource on disk
 * and can show an error drawable, while loadVideoImage shows one video frame, center-cropped, and
 * skips the memory cache.
 */
package com.obvario.hexiao.util;

import android.content.Context;
import android.widget.ImageView;

import com.base.library.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {
    public static void loadImage(Context context, String url, int errorRes, ImageView imageView) {
        // A null or empty URL returns before any request, so the ImageView keeps whatever it
        // showed before.
        if (TextUtil.isEmpty(url)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Zero means no error drawable is set, since 0 is not a valid resource id.
        if (errorRes != 0) {
            requestOptions.error(errorRes);
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void loadVideoImage(Context context,String url,ImageView imageView){
        if(TextUtil.isEmpty(url)){
            return;
        }
        RequestOptions options = new RequestOptions();
        // frame takes microseconds, so 1000000L asks for the frame at one second; ALL caches both
        // the source data and the decoded result on disk.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000L).centerCrop();
        // The options are applied to this single request only.
        Glide.with(imageView)
                .load(url).apply(options).into(imageView);
    }
}
