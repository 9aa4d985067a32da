/* Stand-in for the AMap map SDK (com.amap.api.maps.model, not served by any registry): BitmapDescriptorFactory. */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.MapsInitializer;

/**
 * Makes {@link BitmapDescriptor}s. Resources are loaded with the context given to
 * {@link MapsInitializer} (every MapView passes its own).
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        Context context = MapsInitializer.getContext();
        if (context == null) {
            Log.w("BitmapDescriptorFactory", "no context to load resource " + resourceId);
            return new BitmapDescriptor(null);
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap == null) {
            // Not a bitmap file (e.g. a shape drawable): draw it at its intrinsic size.
            Drawable drawable = ContextCompat.getDrawable(context, resourceId);
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable != null) {
                int width = Math.max(1, drawable.getIntrinsicWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
            }
        }
        return new BitmapDescriptor(bitmap);
    }
}
