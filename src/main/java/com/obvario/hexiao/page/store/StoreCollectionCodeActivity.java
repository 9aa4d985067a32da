/*
 * Shows a store's name and its collection-code image and lets the user save the code. setStoreView
 * and setPayCode fill the screen and keep the name and the encoded code in fields. getCodeView
 * later reuses those fields to draw a combined bitmap. Tapping save hands off to the presenter,
 * which can call back checkUpdatePermissions. That method requests phone-state and storage access
 * and reports the outcome back to the presenter.
 */
package com.obvario.hexiao.page.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.store.collectioncode.CollectionCodeBitmap;

public class StoreCollectionCodeActivity extends BaseActivity<StoreCollectionCodePresenter>
        implements StoreCollectionCodeContract.View {

    /**
     * Set by setPayCode and setStoreView. Until both have run, getCodeView passes null for the
     * missing value.
     */
    private String codeStr, storeName;

    @BindView(R.id.head)
    RelativeLayout head;
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.rl_store_code)
    RelativeLayout rl_store_code;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.iv_store_code)
    ImageView iv_store_code;

    Bitmap bitmapCode;

    /**
     * No extras are put on the intent, so the screen must get its store and code from the
     * presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoreCollectionCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_code;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    @OnClick(R.id.tv_save_code)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_code:
                mPresenter.saveCodeClick();
                break;
        }
    }

    private void initTitle() {
        // Back closes the page and the title text is set from a string resource.
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.txt_collection_code);
    }

    @Override
    public void setStoreView(Store store) {
        storeName = store.getStoreName();
        tv_store_name.setText(store.getStoreName());
    }

    @Override
    public void setPayCode(String codeStr) {
        this.codeStr = codeStr;

        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException and is
            // caught, leaving the previous image. Bytes that decode but are not an image make
            // decodeByteArray return null, which clears the ImageView.
            byte[] imgByte = Base64.decode(codeStr, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
            iv_store_code.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkUpdatePermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when both permissions are granted. A refusal of
        // either one takes the denied path.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        mPresenter.onPermissionsGranted();
                    } else {
                        mPresenter.onPermissionsDenied();
                    }
                });
    }

    @Override
    public Bitmap getCodeView() {
        CollectionCodeBitmap collectionCodeBitmap = new CollectionCodeBitmap(mContext);
        // The result is also kept in bitmapCode, so the latest drawn code stays referenced by the
        // activity.
        bitmapCode = collectionCodeBitmap.setData(storeName, codeStr);
        return bitmapCode;
    }

    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
