/*
 * Shows and edits a store's open or closed status. start packs a StoreDetailResult into the
 * intent, and the presenter reads it back through getIntentData. The presenter then tells the view
 * which status icon to show and what business time to display. Taps on the open row, the close row
 * and the save button go to the presenter, which may ask for the close confirmation dialog;
 * confirming that dialog calls back into the presenter.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.view.CustomDialog;

public class StoreStatusActivity extends BaseActivity<StoreStatusPresenter> implements StoreStatusContract.View {


    /**
     * Only the header container is bound here. Its back button and title text are looked up inside
     * it in initTitle, so they stay null until that runs.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    //title
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.iv_open_status)
    ImageView iv_open_status;
    @BindView(R.id.iv_close_status)
    ImageView iv_close_status;
    @BindView(R.id.tv_business_time)
    TextView tv_business_time;
    CustomDialog customDialog;

    /**
     * The key "StoreDetail" must match the one read in getIntentData.
     */
    public static void start(Context context, StoreDetailResult result) {
        Intent starter = new Intent(context, StoreStatusActivity.class);
        starter.putExtra("StoreDetail", result);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_status;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);

    }



    @Override
    protected void initEvent() {
        initTitle();

    }

    //title
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.str_title_store_status);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());

    }

    @OnClick({R.id.tv_save_, R.id.ll_status_open, R.id.ll_status_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_status_open:
                mPresenter.statusOpenClick();
                break;
            case R.id.ll_status_close:
                mPresenter.statusCloseClick();
                break;
            case R.id.tv_save_:
                mPresenter.saveClick();
                break;
        }
    }

    @Override
    public StoreDetailResult getIntentData() {
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");

    }

    @Override
    public void showStoreStatusView(StoreDetailResult result) {

        //状态显示
        if (!TextUtils.isEmpty(result.getStoreStatus()) && result.getStoreStatus().equals("1")) {
            iv_open_status.setVisibility(View.VISIBLE);
            iv_close_status.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(result.getStoreStatus()) && result.getStoreStatus().equals("2")) {
            iv_open_status.setVisibility(View.GONE);
            iv_close_status.setVisibility(View.VISIBLE);
        } else {
            iv_open_status.setVisibility(View.GONE);
            iv_close_status.setVisibility(View.GONE);
        }

    }

    @Override
    public void setBusinessTimeView(String s) {
        tv_business_time.setText("营业时间：" + s);

    }

    @Override
    public void showStoreStatusCloseDialog() {

        // A new dialog is built on every call and kept in customDialog. Confirm forwards to the
        // presenter before dismissing; cancel only dismisses.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("休息中，店铺将不再接受新订单");
        //监听
        builder.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    mPresenter.storeStatusCloseDialogConfrim();
                    dialog.dismiss();
                });
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> {
                    dialog.dismiss();
                });
        customDialog = builder.create();
        // isFinishing skips showing the dialog once the activity is closing.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }


    }
}
