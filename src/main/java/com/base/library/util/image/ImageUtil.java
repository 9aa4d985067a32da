/*
 * Loads an image from a URL string into an ImageView through GlideApp, showing a placeholder
 * resource while the load is in progress.
 */
package com.base.library.util.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageUtil {
    public static void loadImage(Context context, String url, int defResId, ImageView imageView){
        GlideApp.with(context)
                .load(url)
                .placeholder(defResId)
                .into(imageView);
    }
}
