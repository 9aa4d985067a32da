/*
 * Renders a store name and a Base64-encoded image into an off-screen layout, then draws that
 * layout's container into a new Bitmap. The constructor inflates the layout once and keeps three
 * of its views. Each setData call fills those views, then measures and lays out the whole view at
 * the activity's display size, then paints the container. Because the views are reused, a call
 * with an empty name or image keeps whatever an earlier call set.
 */
package com.obvario.hexiao.page.store.collectioncode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;

public class CollectionCodeBitmap {
    private Activity mActivity;
    private View view;
    LinearLayout rl_store_code;
    TextView tv_store_name;
    ImageView iv_store_code;

    public CollectionCodeBitmap(Activity mActivity) {
        this.mActivity = mActivity;
        view = View.inflate(mActivity, R.layout.collecton_code_pic, null);
        rl_store_code = view.findViewById(R.id.rl_store_code);
        tv_store_name = view.findViewById(R.id.tv_store_name);
        iv_store_code = view.findViewById(R.id.iv_store_code);
    }

    /**
     * Returns a new bitmap as wide as the container and as tall as the sum of its children's
     * heights. Invalid Base64 throws, is only printed, and leaves the earlier image in place.
     * Bytes that BitmapFactory cannot decode give null, and setting null clears the image view.
     */
    public Bitmap setData(String name, String base64){
        if (!TextUtils.isEmpty(name)) {
            tv_store_name.setText(name);
        }
        if (!TextUtils.isEmpty(base64)){
            try {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                iv_store_code.setImageBitmap(bitmap);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The view is not attached to a window, so it has no size until it is measured and laid
        // out here; otherwise the widths and heights read below would be zero.
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        int totalHeight = 0;
        // Child heights are summed, so children of 120 and 600 px give a 720 px bitmap. Each child
        // is also painted white before the container is drawn.
        for (int i = 0; i < rl_store_code.getChildCount(); i++) {
            totalHeight += rl_store_code.getChildAt(i).getHeight();
            rl_store_code.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));

        }

        // Width comes from the laid-out container and height from the sum above, so children must
        // be stacked for the whole content to fit.
        Bitmap bitmap = Bitmap.createBitmap(rl_store_code.getWidth(), totalHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        rl_store_code.draw(canvas);
        return bitmap;
    }
}
