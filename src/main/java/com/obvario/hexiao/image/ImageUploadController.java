/*
 * Runs one image upload slot inside a container view. A tap asks an ImageUploadHandler to start
 * picking, and picked paths arrive back through the ImagePicker.ImagePickerHandler methods. A path
 * is scaled with ImageUtil.adjustImage(path, 1024, 1024), re-encoded as JPEG into a temp file,
 * sent with ImageUploadTask, and the returned URL is kept. setStatus switches the container among
 * placeholder text, progress, failure text and preview image. The encoded file survives a failed
 * upload so a retry skips re-encoding, while a new pick clears it.
 */
package com.obvario.hexiao.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.melteno.library.dialog.AlertController;
import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.util.FileUtil;
import com.melteno.library.util.ImageUtil;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.util.StringUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.image.ImageUploadTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageUploadController implements View.OnClickListener, ImagePicker.ImagePickerHandler {
    /**
     * mStatus starts at 0, which is STATUS_NORMAL. Because setStatus ignores an unchanged status,
     * visibilities stay as the layout set them until the first different status arrives.
     */
    private static final int STATUS_NORMAL = 0;
    private static final int STATUS_FAIL = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_SUCCESS = 3;

    ViewGroup mContainer;
    ViewGroup textContainer;
    TextView textView;
    TextView failTextView;
    ImageView imageView;
    ProgressBar progressBar;
    ImageUploadHandler imageUploadHandler;

    /**
     * Null until an upload succeeds or setImgURL is called, and reset to null by every new pick.
     */
    String mImgURL;
    ImageUploadTask mImageUploadTask;
    /**
     * When non-null, uploadImage reuses this file and ignores its path argument.
     */
    File mUploadFile;
    int mStatus;

    public String getImgURL() {
        return mImgURL;
    }

    /**
     * An empty URL is ignored. Any other URL marks the slot successful and loads the image with
     * Glide, without uploading anything.
     */
    public void setImgURL(String imgURL) {
        if (!StringUtil.isEmpty(imgURL)) {
            mImgURL = imgURL;
            setStatus(STATUS_SUCCESS);
            Glide.with(imageView.getContext()).load(mImgURL).into(imageView);
        }
    }

    public void setImageUploadHandler(ImageUploadHandler imageUploadHandler) {
        this.imageUploadHandler = imageUploadHandler;
    }

    /**
     * The container must hold the views text_container, text, fail, img and progress_bar. The text
     * area gets a 1dp border in the theme colour, and the whole container becomes the click
     * target.
     */
    public ImageUploadController(ViewGroup container) {
        mContainer = container;

        textContainer = mContainer.findViewById(R.id.text_container);
        CornerBorderDrawable.setDrawable(textContainer, 0, 0,
                SizeUtil.pxFormDip(1.0f, mContainer.getContext()),
                ContextCompat.getColor(mContainer.getContext(), R.color.theme_deep_green_color));
        textView = mContainer.findViewById(R.id.text);
        failTextView = mContainer.findViewById(R.id.fail);
        imageView = mContainer.findViewById(R.id.img);
        progressBar = mContainer.findViewById(R.id.progress_bar);
        mContainer.setOnClickListener(this);
    }

    public void setTitle(String title) {
        textView.setText(title);
    }

    public String getTitle() {
        return textView.getText().toString();
    }

    /**
     * Cancels only while the task is executing; otherwise this is a no-op.
     */
    public void cancel() {
        if (mImageUploadTask != null && mImageUploadTask.isExecuting()) {
            mImageUploadTask.cancel();
        }
    }

    private void pickImage() {
        if (imageUploadHandler != null) {
            imageUploadHandler.onPickImage(this);
        }
    }

    @Override
    public void onClick(View v) {
        // From any state other than FAIL, a tap simply picks again. After a failure the sheet
        // offers a re-upload, which passes a null path and relies on the retained mUploadFile, or
        // a new pick.
        if (mStatus != STATUS_FAIL) {
            pickImage();
        } else {
            AlertController alertController = AlertController.buildActionSheet(mContainer.getContext(),
                    "图片上传失败", "重新上传", "重新选择图片");
            alertController.setOnItemClickListener(new AlertController.OnItemClickListener() {
                @Override
                public void onItemClick(AlertController controller, int which) {
                    switch (which) {
                        case 0:
                            // 重新上传已生成的文件
                            uploadImage(null);
                            break;
                        case 1:
                            pickImage();
                            break;
                    }
                }
            });
            alertController.show();
        }
    }

    @Override
    public void onPickImage(String path) {
        // Clearing mUploadFile forces re-encoding of the new path. Clearing mImgURL keeps
        // getImgURL null while this upload is pending.
        mImgURL = null;
        mUploadFile = null;
        uploadImage(path);
    }

    /**
     * Status goes to LOADING before any work, and every early exit or exception sets it back to
     * NORMAL.
     */
    private void uploadImage(String path) {
        FileOutputStream fileOutputStream = null;
        try {
            setStatus(STATUS_LOADING);
            Context context = mContainer.getContext();
            if (mUploadFile == null) {
                // A null bitmap alerts that the image does not exist and ends the attempt without
                // creating a file.
                Bitmap bitmap = ImageUtil.adjustImage(path, 1024, 1024);
                if (bitmap == null) {
                    Run.alert(context, "图片不存在");
                    setStatus(STATUS_NORMAL);
                    return;
                }

                mUploadFile = FileUtil.createTemporaryFile(context, ".jpg");
                fileOutputStream = new FileOutputStream(mUploadFile);
                // JPEG at quality 99; flush runs before the upload starts, and the stream is
                // closed in finally.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 99, fileOutputStream);
                fileOutputStream.flush();
            }
            // The task is created once and reused by later uploads, and its callbacks read
            // mUploadFile when they run.
            if (mImageUploadTask == null) {
                mImageUploadTask = new ImageUploadTask(context) {
                    @Override
                    public void onComplete(HttpJsonAsyncTask task, String imgURL) {
                        setStatus(STATUS_SUCCESS);
                        mImgURL = imgURL;
                        // The preview is decoded from the local file just uploaded, not downloaded
                        // from the returned URL.
                        imageView.setImageBitmap(BitmapFactory.decodeFile(mUploadFile.getAbsolutePath()));
                    }

                    @Override
                    public void onFail(HttpJsonAsyncTask task) {
                        // The base handling runs first, then FAIL is set; mUploadFile is kept so a
                        // retry from the sheet can resend it.
                        super.onFail(task);
                        setStatus(STATUS_FAIL);
                    }
                };
            }

            mImageUploadTask.setImgFile(mUploadFile);
            mImageUploadTask.start();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            setStatus(STATUS_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
            setStatus(STATUS_NORMAL);
        } finally {
            // A failure while closing the stream is only printed and does not change the status.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each status shows exactly one of the image, progress bar, text container or failure text and
     * hides the other three.
     */
    private void setStatus(int status) {
        if (mStatus != status) {
            mStatus = status;
            switch (mStatus) {
                case STATUS_NORMAL:
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    textContainer.setVisibility(View.VISIBLE);
                    failTextView.setVisibility(View.GONE);
                    break;
                case STATUS_FAIL:
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    textContainer.setVisibility(View.GONE);
                    failTextView.setVisibility(View.VISIBLE);
                    break;
                case STATUS_LOADING:
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    textContainer.setVisibility(View.GONE);
                    failTextView.setVisibility(View.GONE);
                    break;
                case STATUS_SUCCESS:
                    imageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    textContainer.setVisibility(View.GONE);
                    failTextView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onPickImages(ArrayList<String> result) {
        if (result != null && result.size() > 0) {
            mUploadFile = null;
            mImgURL = null;
            uploadImage(result.get(0));
        }
    }

    /**
     * Receives the tapped controller, which lets one handler serve several controllers and send
     * the result back to the right one.
     */
    public interface ImageUploadHandler {
        public void onPickImage(ImageUploadController controller);
    }
}
