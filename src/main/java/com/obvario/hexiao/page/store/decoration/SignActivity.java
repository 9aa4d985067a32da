/*
 * Screen for viewing, adding, replacing, deleting and publishing a store's sign image, acting as
 * the passive view of SignPresenter. Taps handled in onClick are forwarded unchanged to the
 * presenter. The presenter loads store data and calls back into the show and hide methods here to
 * switch between the empty layout (ll_add_sign, ll_empty) and the filled layout (ll_have_sign plus
 * two sign image views). Dialogs are opened here when the presenter asks, and their choices flow
 * back through presenter methods. Fields tagged @BindView are filled by SignActivity_ViewBinding,
 * while rl_big_back and tv_name are found inside head by initTitle.
 */
package com.obvario.hexiao.page.store.decoration;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.util.List;

public class SignActivity extends BaseActivity<SignPresenter> implements SignContract.View {

    /**
     * Not bound by the binding class; initTitle looks these two up inside the head view instead.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.ll_add_sign)
    LinearLayout ll_add_sign;
    @BindView(R.id.ll_have_sign)
    LinearLayout ll_have_sign;
    @BindView(R.id.iv_sign_2)
    ImageView iv_sign_2;
    @BindView(R.id.rl_release)
    RelativeLayout rl_release;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.iv_sign_logo)
    ImageView iv_sign_logo;
    CustomDialog customDialog;
    BottomClickDialog bottomClickDialog;

    /**
     * Launches this screen with no extras, so the presenter takes the store id from its
     * application repository rather than from the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SignActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_sign;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * Wires the shared title bar: the back area closes the page and the title shows the edit-sign
     * string.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.edit_store_sign_str);
    }

    /**
     * Each of the four ids maps to exactly one presenter action. Both change and add lead to the
     * same camera-or-album sheet on the presenter side.
     */
    @OnClick({R.id.tv_btn_del,R.id.tv_btn_change,R.id.tv_btn_release,R.id.ll_add_sign})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_del:
                mPresenter.delSignClick();
                break;
            case R.id.tv_btn_change:
                mPresenter.changeSignClick();
                break;
            case R.id.tv_btn_release:
                mPresenter.releaseClick();
                break;
            case R.id.ll_add_sign:
                mPresenter.addSignClick();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void setStoreNameView(String nameStr) {
        tv_store_name.setText(nameStr);
    }

    @Override
    public void setStoreLogoView(String logo) {
        // The mipmap passed here is the default image handed to ImageUtils alongside the logo URL.
        ImageUtils.loadImage(mContext,logo,R.mipmap.pic_default_19,iv_sign_logo);

    }

    /**
     * Empty state: shows the add area with the placeholder picture and the empty hint, and hides
     * the filled area and the release bar, so there is nothing to publish.
     */
    @Override
    public void showEmptySignView() {
        ll_add_sign.setVisibility(View.VISIBLE);
        iv_sign.setImageResource(R.mipmap.sign_bg_pic);
        ll_have_sign.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        rl_release.setVisibility(View.GONE);
    }

    /**
     * Filled state: the same URL goes into both sign image views, and the release bar is made
     * visible. For a sign already saved on the server, the presenter hides that bar again right
     * after this call.
     */
    @Override
    public void showSignView(String sign) {
        ll_add_sign.setVisibility(View.GONE);
        ll_have_sign.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        rl_release.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(mContext,sign,R.mipmap.sign_bg_pic,iv_sign);
        ImageUtils.loadImage(mContext,sign,R.mipmap.sign_bg_pic,iv_sign_2);
    }

    /**
     * Builds a new confirm dialog on every call. Only the positive button reaches the presenter,
     * which clears the sign and saves that on the server. The isFinishing check keeps show() from
     * running on an activity that is closing.
     */
    @Override
    public void showDeleteDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(SignActivity.this);
        builder.setTitle(getString(R.string.sure_2_del_sign_str));
        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
            mPresenter.deleteDialogConfirmClick();
            dialogInterface.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing()) {
            if (!isFinishing()) {
                customDialog.show();
            }
        }
    }

    @Override
    public void releaseClickComplete() {
        finish();
    }

    /**
     * The presenter passes this context to the camera and album pickers.
     */
    @Override
    public Context getCurContext() {
        return mContext;
    }

    /**
     * Any sheet still on screen is dismissed before it is replaced, so repeated taps leave only
     * one sheet showing. The list is the presenter's shared list, which it rebuilds before each
     * call.
     */
    @Override
    public void showBottomClickDialog(List<BottomClickBean> bottomClickBeans) {
        if(bottomClickDialog != null){
            if(bottomClickDialog.isShowing()){
                bottomClickDialog.dismiss();
            }
        }
        bottomClickDialog = new BottomClickDialog(mContext,bottomClickBeans);
        bottomClickDialog.show();
    }

    @Override
    public void closeBottomClickDialog() {
        // Does nothing if no sheet has been opened yet or if the sheet is already closed.
        if (bottomClickDialog!= null) {
            if (bottomClickDialog.isShowing()) {
                bottomClickDialog.dismiss();
            }
        }
    }

    @Override
    public void hideSaveBtn() {
        // The presenter hides the release bar for a sign loaded from the server and shows it again
        // after a new upload.
        rl_release.setVisibility(View.GONE);
    }

    @Override
    public void showSaveBtn() {
        rl_release.setVisibility(View.VISIBLE);
    }


}
