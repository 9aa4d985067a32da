/*
 * Lets a Fragment get one image from the camera or one or more from a gallery selector activity,
 * optionally through a 1:1 crop screen, and reports the file paths to an ImagePickerHandler. start
 * shows an action sheet. The camera branch checks CAMERA and, on N and later,
 * WRITE_EXTERNAL_STORAGE. It asks for each permission only once and records in preferences that it
 * asked. The host fragment must forward onRequestPermissionsResult and onActivityResult here; each
 * returns true when it consumed the code. mMaxImageCount and mPhotoFile carry state from launching
 * an activity to handling its result.
 */
package com.obvario.hexiao.image;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.melteno.library.dialog.AlertController;
import com.melteno.library.util.CacheUtil;
import com.melteno.library.util.FileUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.other.activity.CropperActivity;
import com.obvario.hexiao.other.activity.MultiImageSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ImagePicker {
    /**
     * The two permission request codes and the three activity request codes are all distinct, so
     * the host can pass every result through here and use the boolean return to route it.
     */
    public static final int REQUEST_CAMERA_CODE = 101;
    public static final int REQUEST_SDCARD_CODE = 102;
    public static final int TAKE_PHOTO_CODE = 1101;
    public static final int SELECT_PHOTO_CODE = 1102;
    public static final int CROPPER_PHOTO_CODE = 1103;
    /**
     * Preference keys that record that the permission was already requested once; after that, a
     * missing grant shows an error alert instead of asking again.
     */
    public static final String CAMERA_PERMISSION = "com.qianseit.CAMERA_PERMISSION";
    public static final String SDCARD_WRITE_PERMISSION = "com.qianseit.SDCARD_WRITE_PERMISSION";

    private Fragment mFragment;
    private ImagePickerHandler mImagePickerHandler;
    /**
     * Set by start; it picks single or multi-select mode and gates cropping of album picks, which
     * only happens when it is 1.
     */
    private int mMaxImageCount;
    /**
     * The temporary capture target, created in takePictureSafe and read back when TAKE_PHOTO_CODE
     * returns.
     */
    private File mPhotoFile;
    /**
     * 相机是否启用
     */
    private boolean mCameraEnable;
    /**
     * 是否剪切图片 从相册选择时仅当 mMaxImageCount 为 1 时有效 默认不剪切
     */
    private boolean mShouldCropImage;

    /**
     * The fragment provides the activity and context, launches every intent and permission
     * request, and therefore receives all results, which it must forward.
     */
    public ImagePicker(Fragment fragment) {
        mFragment = fragment;
    }

    public void setImagePickerHandler(ImagePickerHandler imagePickerHandler) {
        this.mImagePickerHandler = imagePickerHandler;
    }

    public void setCameraEnable(boolean cameraEnable) {
        this.mCameraEnable = cameraEnable;
    }

    public void setShouldCropImage(boolean shouldCropImage) {
        this.mShouldCropImage = shouldCropImage;
    }

    public void start(final int maxImageCount) {
        start(null, maxImageCount);
    }


    /**
     * An empty or null title falls back to a default. Item 0 of the sheet goes to the camera
     * permission check and item 1 to the album.
     */
    public void start(String title, final int maxImageCount) {
        mMaxImageCount = maxImageCount;
        if (TextUtils.isEmpty(title)) {
            title = "选择图片";
        }

        AlertController alertController = AlertController.buildActionSheet(mFragment.getActivity(), title,
                "拍照", "从手机相册选择");
        alertController.setOnItemClickListener(new AlertController.OnItemClickListener() {
            @Override
            public void onItemClick(AlertController controller, int which) {
                switch (which) {
                    case 0:
                        checkCameraPermission();
                        break;
                    case 1:
                        album();
                        break;
                }
            }
        });
        alertController.show();
    }

    private void album() {
        Intent pickImgIntent = new Intent(mFragment.getActivity(), MultiImageSelectorActivity.class);
        // The selector's own camera tile is turned off because the sheet already offers the camera
        // separately.
        pickImgIntent.putExtra("show_camera", false);
        pickImgIntent.putExtra("max_select_count", mMaxImageCount);
        // 1 为多选 0 为单选
        pickImgIntent.putExtra("select_count_mode", mMaxImageCount > 1 ? 1 : 0);
        mFragment.startActivityForResult(pickImgIntent, SELECT_PHOTO_CODE);
    }

    /**
     * On M and later there are three outcomes: if granted, capture at once; if never requested,
     * ask; if requested before and still denied, show the camera error. Below M no runtime check
     * is made.
     */
    private void checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final boolean cameraPermission = PermissionChecker.checkSelfPermission(mFragment.getActivity(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (cameraPermission) {
                takePictureSafe();

            } else if (!CacheUtil.loadPrefsBoolean(mFragment.getActivity(), CAMERA_PERMISSION, false)) {
                mFragment.requestPermissions(
                        new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
            } else {
                alertPhotoError();
            }
        } else {
            takePictureSafe();
        }
    }

    /**
     * The "asked" flag is saved before the grant is checked, whatever the outcome, so any later
     * denial goes to the alert path rather than asking again.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean processed;
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                CacheUtil.savePrefs(mFragment.getContext(), CAMERA_PERMISSION, true);
                // Assumes a single requested permission; an empty grantResults array, as on a
                // cancelled request, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePictureSafe();
                } else {
                    alertPhotoError();
                }
                processed = true;
                break;

            case REQUEST_SDCARD_CODE:
                // A grant here reruns takePictureSafe from the start, which creates a new temp
                // file and checks write permission again before launching the camera.
                CacheUtil.savePrefs(mFragment.getContext(), SDCARD_WRITE_PERMISSION, true);
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePictureSafe();
                } else {
                    // 提示读写权限
                    alertWriteError();
                }
                processed = true;
                break;

            default:
                processed = false;
        }
        return processed;
    }

    /**
     * Only RESULT_OK is handled; a cancelled or failed result returns false even for this class's
     * own request codes.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean processed = false;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PHOTO_CODE:
                    // A null or empty selection produces no callback but still counts as
                    // processed.
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    if (result != null && result.size() > 0) {
                        // Cropping applies only to a single selection; multi-select results go
                        // straight to onPickImages uncropped.
                        if (mMaxImageCount == 1 && mShouldCropImage) {
                            gotoCrop(result.get(0));

                        } else if (mImagePickerHandler != null) {
                            mImagePickerHandler.onPickImages(result);
                        }
                    }
                    processed = true;
                    break;
                // The result intent is not read here, because the capture intent's EXTRA_OUTPUT
                // told the camera to write into the file behind mPhotoFile.
                case TAKE_PHOTO_CODE:
                    if (mPhotoFile == null) {
                        // The capture path was lost with the recreated fragment; nothing to report.
                    } else if (mShouldCropImage) {
                        // mPhotoFile was set by takePictureSafe before capture.
                        gotoCrop(mPhotoFile.getAbsolutePath());
                    } else if (mImagePickerHandler != null) {
                        mImagePickerHandler.onPickImage(mPhotoFile.getAbsolutePath());
                    }
                    processed = true;
                    break;
                case CROPPER_PHOTO_CODE:
                    if (mImagePickerHandler != null) {
                        // The cropped path is read from the same extra key that gotoCrop used to
                        // send the crop request.
                        mImagePickerHandler.onPickImage(data.getStringExtra("com.qianseit.EXTRA_VALUE"));
                    }
                    processed = true;
                    break;
            }
        }
        return processed;
    }

    public void alertPhotoError() {
        AlertController.buildAlert(mFragment.getContext(), mFragment.getString(R.string.camera_error), "确定").show();
    }

    public void alertWriteError() {
        AlertController.buildAlert(mFragment.getContext(), mFragment.getString(R.string.sdcard_error), "确定").show();
    }

    private void takePictureSafe() {
        try {
            mPhotoFile = FileUtil.createTemporaryFile(mFragment.getContext(), "");
            Uri mImageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                final boolean writePermission = PermissionChecker
                        .checkSelfPermission(mFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
                if (writePermission) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.Images.Media.DATA, mPhotoFile.getAbsolutePath());
                    mImageUri = mFragment.getActivity().getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    if (!CacheUtil.loadPrefsBoolean(mFragment.getActivity(), SDCARD_WRITE_PERMISSION, false)) {
                        mFragment.requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SDCARD_CODE);
                    } else {
                        alertWriteError();
                    }
                    // Returns without launching the camera; mPhotoFile still holds the new file,
                    // but no result will arrive for it.
                    return;
                }
            } else {
                mImageUri = Uri.fromFile(mPhotoFile);
            }

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            mFragment.startActivityForResult(takePictureIntent, TAKE_PHOTO_CODE);
        } catch (IOException e) {
            // String.valueOf turns a null exception message into the text "null" before logging.
            Log.w(getClass().getName(), String.valueOf(e.getMessage()));
        }
    }

    /**
     * Requests a square crop with a 1:1 aspect ratio and 150 by 150 output, passing the settings
     * as a Serializable. The result comes back under CROPPER_PHOTO_CODE.
     */
    private void gotoCrop(String path) {
        CropperActivity.ClipPictureBean clipPictureBean = new CropperActivity.ClipPictureBean();
        clipPictureBean.setSrcPath(path);
        clipPictureBean.setOutputX(150);
        clipPictureBean.setOutputY(150);
        clipPictureBean.setAspectX(1);
        clipPictureBean.setAspectY(1);

        Bundle extras = new Bundle();
        extras.putSerializable("com.qianseit.EXTRA_VALUE", clipPictureBean);
        Intent cropIntent = new Intent(mFragment.getActivity(), CropperActivity.class);
        cropIntent.putExtras(extras);
        mFragment.startActivityForResult(cropIntent, ImagePicker.CROPPER_PHOTO_CODE);
    }

    /**
     * onPickImage receives one path from the camera or the cropper; onPickImages receives the
     * album selection when it is not cropped.
     */
    public interface ImagePickerHandler {
        public void onPickImage(String path);

        public void onPickImages(ArrayList<String> result);
    }
}
