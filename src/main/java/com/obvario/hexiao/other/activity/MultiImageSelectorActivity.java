/*
 * Builds a picture picker entirely in code, with no layout file. onCreate reads the mode and the
 * limit from the intent and loads every image row into mImages once. It then shows a done button
 * above a three-column grid. In single mode a tap finishes at once with one path. In multi mode a
 * tap toggles the path in mSelected, which the adapter reads to draw frames and updateDoneButton
 * reads for the count and enabled state. Every result leaves through finishWith with RESULT_OK.
 */
package com.obvario.hexiao.other.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.melteno.library.media.model.MediaInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks pictures from the device's image store. "select_count_mode" 0 returns the first tap, 1
 * lets up to "max_select_count" pictures be ticked and returned with the done button. The paths
 * come back under "select_result".
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    /**
     * Filled once by loadImages before the grid is built; a grid position indexes straight into
     * this list.
     */
    private final ArrayList<MediaInfo> mImages = new ArrayList<>();
    /**
     * Ticked paths in tap order. A path appears at most once, because tapping a listed path
     * removes it, and the size never exceeds mMaxCount.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxCount;
    private boolean mMultiSelect;
    private Button mDoneButton;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 9, and 0 or a negative value is raised to 1, so at least one
        // picture can always be ticked.
        mMaxCount = Math.max(1, getIntent().getIntExtra("max_select_count", 9));
        // A missing extra means multi mode; any value other than 1, such as 0, means single mode.
        mMultiSelect = getIntent().getIntExtra("select_count_mode", 1) == 1;
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDoneButton = new Button(this);
        mDoneButton.setVisibility(mMultiSelect ? View.VISIBLE : View.GONE);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
        root.addView(mDoneButton);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        // Each cell is a square a third of the screen wide, e.g. 360 px on a 1080 px screen. The
        // same value sizes the frame padding below.
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Object getItem(int position) {
                return mImages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Only a freshly created cell gets its size and crop mode; a recycled cell already
                // has them.
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(MultiImageSelectorActivity.this);
                    imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                String path = mImages.get(position).path;
                // a ticked picture gets a green frame
                boolean selected = mSelected.contains(path);
                imageView.setBackgroundColor(selected ? Color.parseColor("#2E9E4F") : Color.TRANSPARENT);
                // The padding lets the background colour show around the picture as a frame. With
                // 360 px cells it is 360 / 16 = 22 px after integer division; an unticked cell
                // gets 0 so a recycled cell loses its old frame.
                int padding = selected ? size / 16 : 0;
                imageView.setPadding(padding, padding, padding, padding);
                Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(imageView);
                return imageView;
            }
        };
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Path of the tapped row, so the position must match mImages, which never changes
                // after onCreate.
                String path = mImages.get(position).path;
                if (!mMultiSelect) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(path);
                    finishWith(result);
                    return;
                }
                // Removing a ticked path always works. Adding is silently ignored once mMaxCount
                // paths are ticked, e.g. with a limit of 9 the tenth new tap changes nothing.
                if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() < mMaxCount) {
                    mSelected.add(path);
                }
                updateDoneButton();
                // Redraws every cell so the frames match mSelected after the toggle.
                mAdapter.notifyDataSetChanged();
            }
        });
        root.addView(gridView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Sets the starting label, e.g. "完成(0/9)", and disables the button, even when it is hidden
        // in single mode.
        updateDoneButton();
    }

    private void updateDoneButton() {
        mDoneButton.setText("完成(" + mSelected.size() + "/" + mMaxCount + ")");
        // Disabled while nothing is ticked, so the done button never finishes with an empty list.
        mDoneButton.setEnabled(mSelected.size() > 0);
    }

    /**
     * Newest first. Without the storage permission the list stays empty.
     */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        // Newest rows come first through the DATE_ADDED DESC order, and try-with-resources closes
        // the cursor even if reading fails.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // The query may return null, which simply leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                MediaInfo info = new MediaInfo();
                // MediaInfo reads its own fields from the current row; the projection above lists
                // the columns that row holds.
                info.parseImageData(cursor);
                mImages.add(info);
            }
        } catch (SecurityException e) {
            // Drops any rows read before the failure, so the grid shows nothing rather than a
            // partial list.
            mImages.clear();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        // Single mode passes a fresh one-element list; the done button passes mSelected itself.
        data.putStringArrayListExtra("select_result", paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
