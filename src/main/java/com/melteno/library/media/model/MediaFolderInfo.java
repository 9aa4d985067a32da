/*
 * Holds one MediaStore image bucket read from a cursor row; parseImageData fills only bucketId and
 * name, leaving totalCount at 0 and thumbnailPath null.
 */
package com.melteno.library.media.model;

import android.database.Cursor;
import android.provider.MediaStore;

public class MediaFolderInfo {

    /**目录名*/
    public String name;
    /**目录ID（相册图片使用）*/
    public String bucketId;
    /**目录下图片总数*/
    public int totalCount;
    /**目录图片封面*/
    public String thumbnailPath;

    /**
     * The cursor must sit on a row with BUCKET_ID and BUCKET_DISPLAY_NAME columns, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public void parseImageData(Cursor cursor) {
        bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
        name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
    }
}
