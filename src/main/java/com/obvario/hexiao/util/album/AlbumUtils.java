/*
 * Opens the PictureSelector gallery or camera for images or video, optionally with cropping, and
 * hands the chosen files back through OnResultCallBack. Six public entry points differ only in
 * source, media type and whether cropping is on, and they delegate to two private builders. Both
 * builders apply the same selector settings and the same result handling: collect a path per item,
 * then call success and successDetail in that order. Cancelling the picker produces no callback at
 * all. The Context passed in must be an Activity, because both builders cast it before creating
 * the selector.
 */
package com.obvario.hexiao.util.album;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class AlbumUtils {

    /**
     * On each non-null result, success receives the file paths and successDetail then receives the
     * same LocalMedia list; in crop mode those items already have their real path replaced by the
     * crop path.
     */
    public interface OnResultCallBack{
        void success(List<String> result);
        void successDetail(List<LocalMedia> result);
    }

    /**
     * Gallery, images only, no crop; maxImgCount becomes the selector's maxSelectNum, and at least
     * one item must be picked.
     */
    public static void openAlbum(Context context,int maxImgCount,OnResultCallBack onResultCallBack){
        openAlbumOrVideoSel(context,PictureMimeType.ofImage(),maxImgCount,false,onResultCallBack);
    }
    public static void openAlbumAndCut(Context context,int maxImgCount,OnResultCallBack onResultCallBack){
        openAlbumOrVideoSel(context,PictureMimeType.ofImage(),maxImgCount,true,onResultCallBack);
    }
    public static void openAlbumVideo(Context context,int maxVideoCount,OnResultCallBack onResultCallBack){
        openAlbumOrVideoSel(context,PictureMimeType.ofVideo(),maxVideoCount,false,onResultCallBack);
    }

    /**
     * Builds and launches the gallery selector; the (Activity) cast throws ClassCastException for
     * any other Context, such as an application context.
     */
    private static void openAlbumOrVideoSel(Context context,int type,final int maxCount, final boolean needCut, final OnResultCallBack onResultCallBack){
        PictureSelectionModel pictureSelectionModel = PictureSelector.create((Activity)context)
                .openGallery(type);
        // Cropping is switched on only by needCut, compression stays off and crop output uses
        // quality 90; all other settings are the same for every entry point.
        PictureSelectionModel pictureSelectionModel1 = pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(false)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxCount)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(needCut)
                .isCompress(false)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100);
        // The listener runs later, once the user confirms a selection, not before this method
        // returns.
        pictureSelectionModel1.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // A null result is ignored, so neither callback method runs.
                if(result!=null){
                    List<String> pathList= new ArrayList<>();
                    for (LocalMedia item : result) {
                        // In crop mode the item itself is changed: an item with real path "a.jpg"
                        // and cut path "a_crop.jpg" puts "a_crop.jpg" in pathList and also reports
                        // it from getRealPath in successDetail.
                        if(needCut){
                            item.setRealPath(item.getCutPath());
                        }
                        pathList.add(item.getRealPath());
                    }
                    // A null callback is allowed; the picker still opens but its result is
                    // dropped.
                    if(onResultCallBack!=null){
                        onResultCallBack.success(pathList);
                        onResultCallBack.successDetail(result);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Camera capture of images with no crop, configured the same way as the gallery variants.
     */
    public static void openCamera(Context context,int maxImgCount,OnResultCallBack onResultCallBack){
        openCameraOrVideo(context,PictureMimeType.ofImage(),maxImgCount,false,onResultCallBack);
    }
    public static void openCameraAndCut(Context context,int maxImgCount,OnResultCallBack onResultCallBack){
        openCameraOrVideo(context,PictureMimeType.ofImage(),maxImgCount,true,onResultCallBack);
    }
    public static void openCameraVideo(Context context,int maxVideoCount,OnResultCallBack onResultCallBack){
        openCameraOrVideo(context,PictureMimeType.ofVideo(),maxVideoCount,false,onResultCallBack);
    }

    /**
     * Same as openAlbumOrVideoSel but starts the camera for the given media type; it has the same
     * Activity cast requirement.
     */
    private static void openCameraOrVideo(Context context,int type,final int maxCount, final boolean needCut, final OnResultCallBack onResultCallBack){
        PictureSelectionModel pictureSelectionModel = PictureSelector.create((Activity)context)
                .openCamera(type);
        // The settings match the gallery builder one for one, so a change to one chain must be
        // made in the other to keep both paths the same.
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(false)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxCount)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(needCut)
                .isCompress(false)
                .synOrAsy(false)
                .freeStyleCropEnabled(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if(result!=null){
                            List<String> pathList= new ArrayList<>();
                            for (LocalMedia item : result) {
                                // As in the gallery path, crop mode overwrites each item's real
                                // path with its crop path before the path is collected.
                                if(needCut){
                                    item.setRealPath(item.getCutPath());
                                }
                                pathList.add(item.getRealPath());
                            }
                            if(onResultCallBack!=null){
                                onResultCallBack.success(pathList);
                                onResultCallBack.successDetail(result);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
