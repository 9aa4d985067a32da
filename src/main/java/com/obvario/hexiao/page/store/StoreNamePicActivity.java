/*
 * Screen for editing either the store name or the store logo, chosen by the PageType extra: 1 for
 * name, 2 for logo. The two static starters put the store detail and page type into the intent;
 * the presenter reads them back through getPageTypeByIntent and getIntentData, then drives
 * setPageTypeView and showNameAndPicView. Text edits, save taps and add-image taps are forwarded
 * to the presenter, which opens and closes the bottom choice dialog through this view.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.util.List;

public class StoreNamePicActivity extends BaseActivity<StoreNamePicPresenter> implements StoreNamePicContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by ButterKnife; looked up inside the head layout by initTitle, so both stay null
     * until initEvent runs.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.et_input_name)
    EditText et_input_name;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    BottomClickDialog bottomClickDialog;
    /**
     * 1 means name editing and 2 means logo editing; any other value makes setPageTypeView and
     * showNameAndPicView do nothing.
     */
    int pageType = 1;

    public static void startNameSetting(Context context, StoreDetailResult result) {
        Intent intent = new Intent(context, StoreNamePicActivity.class);
        // Read back by getIntentData under the same "StoreDetail" key.
        intent.putExtra("StoreDetail", result);
        intent.putExtra("PageType", 1);
        context.startActivity(intent);
    }

    public static void startPicSetting(Context context, StoreDetailResult result) {
        Intent intent = new Intent(context, StoreNamePicActivity.class);
        intent.putExtra("StoreDetail", result);
        intent.putExtra("PageType", 2);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getPageTypeByIntent() {
        // Falls back to 1, the name page, when the extra is missing.
        pageType = getIntent().getIntExtra("PageType", 1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_name_pic;
    }

    @Override
    protected void initEvent() {
        initTitle();
        et_input_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including setText calls made after this listener is added, is
                // reported to the presenter with the full current text.
                mPresenter.nameTextChanged(s.toString());
            }
        });
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
    }

    @OnClick({R.id.tv_save_, R.id.rl_add_image})
    public void onClick(View view) {
        // One handler serves both bound buttons, told apart by view id.
        switch (view.getId()) {
            case R.id.tv_save_:
                mPresenter.saveClick();
                break;
            case R.id.rl_add_image:
                mPresenter.addImageClick();
                break;
        }
    }

    @Override
    public StoreDetailResult getIntentData() {
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
    }

    @Override
    public void setPageTypeView() {
        // Shows only the section for the current page type and sets the title to match; it uses
        // tv_name, so initTitle must have run first.
        if (pageType == 1) {
            tv_name.setText("修改店铺名称");
            ll_name.setVisibility(View.VISIBLE);
            rl_pic.setVisibility(View.GONE);
        } else if (pageType == 2) {
            tv_name.setText("修改店铺LOGO");
            ll_name.setVisibility(View.GONE);
            rl_pic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNameAndPicView(StoreDetailResult result) {
        if (pageType == 1) {
            et_input_name.setText(result.getOrgName());
        } else if (pageType == 2) {
            // A null or empty logo url hides the image rather than loading the placeholder.
            if (!TextUtils.isEmpty(result.getLogoUrl())) {
                iv_pic.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(mContext, result.getLogoUrl(), R.mipmap.pic_default_19, iv_pic);
            } else {
                iv_pic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Context getCurContext() {
        return this.mContext;
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> list) {
        // A dialog still showing is dismissed before the field is replaced, so two dialogs never
        // stack and the old one is not left open without a reference.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, list);
        bottomClickDialog.show();
    }

    @Override
    public void dismissBottomClickDialog() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }
}
