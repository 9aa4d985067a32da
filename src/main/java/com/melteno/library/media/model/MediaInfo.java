/*
 * Describes one media item read from a MediaStore image cursor row; parseImageData copies the file
 * path, display name, byte size and dimensions from the current row and marks the item as an image
 * (type 0).
 */
package com.melteno.library.media.model;

import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

public class MediaInfo {

    /**媒体类型，0 图片，1 视频*/
    public int type;
    /**图片路径*/
    public String path;
    /**图片名*/
    public String name;
    /**图片大小*/
    public long size;
    /**图片宽*/
    public int width;
    /**图片高*/
    public int height;

    public static final int MEDIA_TYPE_IMAGE = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;

    public void parseImageData(Cursor cursor) {
        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
        type = MEDIA_TYPE_IMAGE;
        size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
        // WIDTH and HEIGHT are read only on Jelly Bean (API 16) and later; on older releases width
        // and height keep their default of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
            height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
        }
    }
}
