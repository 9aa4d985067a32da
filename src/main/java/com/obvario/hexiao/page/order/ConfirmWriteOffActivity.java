/*
 * Shows a list of orders and passes confirm, quantity and phone-call actions to
 * ConfirmWriteOffPresenter, which drives the screen through ConfirmWriteOffContract.View. The
 * launching intent carries a page type (0 self, 1 consumer) and a verification code. The page type
 * chooses the title and button text, and the presenter reads the code through getVerificationCode.
 * pageType stays 0 until getIntentPageType runs, so initTitle and initConfirmView behave as on the
 * self page if called earlier. Dialogs confirm the action, ask for a quantity, or offer to dial a
 * contact number.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.rxbus.RxBusUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.order.adapter.OrderAdapter;
import com.obvario.hexiao.page.order.dialog.VertifyInputNumDialog;
import com.obvario.hexiao.util.PhoneUtils;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

/**
 * Description:确认核销页
 *
 */
public class ConfirmWriteOffActivity extends BaseActivity<ConfirmWriteOffPresenter> implements ConfirmWriteOffContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;


    TextView tv_name;

    RelativeLayout rl_big_back;

    OrderAdapter orderAdapter;

    CustomDialog customDialog;

    VertifyInputNumDialog vertifyInputNumDialog;
    String verificationCode;

    // 从哪个页面进来:  0表示自己核销 1:表示核销消费者订单
    int pageType = 0;


    /**
     * Adds no extras, so getIntentPageType falls back to type 0 and the page acts as the self
     * page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ConfirmWriteOffActivity.class);
        context.startActivity(intent);
    }

    public static void startSelfWriteOff(Context context, String orderCode) {
        Intent intent = new Intent(context, ConfirmWriteOffActivity.class);
        intent.putExtra("pageType", 0);
        intent.putExtra("verificationCode", orderCode);
        context.startActivity(intent);
    }

    /**
     * Differs from startSelfWriteOff only in putting page type 1.
     */
    public static void startConsumeWriteOff(Context context, String orderCode) {
        Intent intent = new Intent(context, ConfirmWriteOffActivity.class);
        intent.putExtra("pageType", 1);
        intent.putExtra("verificationCode", orderCode);
        context.startActivity(intent);
    }

    /**
     * 是否是自己核销页面
     */
    @Override
    public boolean isSelfWriteOffPage() {
        // Any page type other than 0 or 1 makes both checks false, which leaves the title and
        // button text unchanged.
        return this.pageType == 0;
    }

    /**
     * 是否是核销消费者的页面
     */
    @Override
    public boolean isConsumeWriteOffPage() {
        return this.pageType == 1;
    }


    @Override
    protected void initInjector() {
        getActivityComponent().inject(ConfirmWriteOffActivity.this);
    }

    @Override
    public void getIntentPageType() {
        Intent intent = getIntent();
        this.pageType = intent.getIntExtra("pageType", 0);
    }

    @Override
    public void initTitle() {

        // The back button and title are found inside the bound head layout, not bound directly by
        // ButterKnife, so head must already be bound.
        rl_big_back = head.findViewById(R.id.rl_big_back);

        rl_big_back.setOnClickListener(v -> closeCurrentPage());


        tv_name = head.findViewById(R.id.tv_name);
        if (isSelfWriteOffPage()) {
            tv_name.setText(R.string.self_write_off_str);
        } else if (isConsumeWriteOffPage()) {
            tv_name.setText(R.string.consume_write_off_str);
        }
    }


    @Override
    public void setEnableConfirmFalse() {
        tv_confirm.setEnabled(false);
        tv_confirm.setBackgroundResource(R.drawable.color_eeeeee_radius_dp22);
    }

    @Override
    public void initConfirmView() {
        if (isSelfWriteOffPage()) {
            tv_confirm.setText(R.string.self_write_off_str);
        } else if (isConsumeWriteOffPage()) {
            tv_confirm.setText(R.string.confirm_write_off_str);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_write_off;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only tv_confirm is bound, so the switch has a single case.
     */
    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
        }
    }

    @Override
    public void showConfirmDialog(final int activityType) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.sure_2_write_off_str));


        // activityType is captured when the dialog is built and handed unchanged to
        // writeOffConfirmClick on confirm.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            ((ConfirmWriteOffPresenter) mPresenter).writeOffConfirmClick(activityType);
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());


        customDialog = builder.create();
        // Showing a dialog on a finishing activity fails on Android, so it is shown only while the
        // activity is alive.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }


    }

    @Override
    public void openMainPage2Order() {
        RxBusUtil.send(31);
    }

    @Override
    public String getVerificationCode() {
        // Reads the extra again on every call and keeps the latest value in the field.
        verificationCode = getIntent().getExtras().getString("verificationCode");
        return verificationCode;
    }


    @Override
    public void setOrderView(List<OrderBean> orderBeans, Store store) {

        // Each call creates a new layout manager and adapter, so a second call replaces the list
        // instead of updating it. The third adapter argument is fixed at 1.
        rv_order.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new OrderAdapter(orderBeans, store, 1);
        // Of all the adapter callbacks, only phoneCallClick does anything here. The others are
        // empty so those actions have no effect on this screen.
        orderAdapter.setClickListener(new OrderAdapter.ClickListener() {

            @Override
            public void regressionOrderClick(OrderBean orderBean) {

            }

            @Override
            public void riderPhoneClick(OrderBean orderBean) {

            }

            @Override
            public void feeTipClick(OrderBean.Fee fee) {

            }

            @Override
            public void cancelOrderClick(OrderBean orderBean) {

            }


            @Override
            public void deliverGoodsClick(OrderBean orderBean) {

            }

            @Override
            public void cancelDistributionClick(OrderBean orderBean) {

            }

            @Override
            public void reDistributionClick(OrderBean orderBean) {

            }

            @Override
            public void pickOrderClick(OrderBean orderBean) {

            }

            @Override
            public void refuseGoodsRefundClick(OrderBean orderBean) {

            }

            @Override
            public void agreeGoodsToRefundClick(OrderBean orderBean) {

            }

            @Override
            public void locationClick(OrderBean orderBean) {

            }

            @Override
            public void riderLocationClick(OrderBean orderBean) {

            }

            @Override
            public void riderLocationIconClick(OrderBean orderBean) {

            }

            @Override
            public void riderConfirmArriveClick(OrderBean orderBean) {

            }

            @Override
            public void checkGoodsPassed(OrderBean orderBean) {

            }

            @Override
            public void checkGoodsNotPassed(OrderBean orderBean) {

            }


            @Override
            public void returnGoodsCheckClick(OrderBean orderBean) {

            }

            @Override
            public void checkLogistics(int position, List<LogisticsBean> logisticsBeans, String courierName) {

            }

            @Override
            public void someGoodsRefundClick(OrderBean orderBean) {

            }

            @Override
            public void stockUpClick(OrderBean orderBean) {

            }

            @Override
            public void modifyLogistics(LogisticsBean mBean) {

            }

            @Override
            public void printClick(OrderBean orderBean) {

            }

            @Override
            public void openCloseClick(OrderBean orderBean) {

            }

            @Override
            public void phoneCallClick(String phone) {
                mPresenter.phoneCallClick(phone);
            }

            @Override
            public void distributionClick(OrderBean orderBean) {

            }
        });

        rv_order.setAdapter(orderAdapter);

    }

    /**
     * 重新刷数据
     */
    @Override
    public void refreshOrderView() {
        // Null-checked so that a refresh arriving before setOrderView does nothing instead of
        // failing.
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showVerifyNumDialog(final int num) {
        // Closes any visible quantity dialog before creating a new one, so at most one is open at
        // a time.
        if (vertifyInputNumDialog != null && vertifyInputNumDialog.isVisible()) {
            vertifyInputNumDialog.dismiss();
        }
        vertifyInputNumDialog = new VertifyInputNumDialog(mContext, num);

        vertifyInputNumDialog.setClickListener((activityType) -> {
            // An entered value above 0 closes the dialog and goes to the presenter. A value of 0
            // or less keeps the dialog open and shows the error message.
            if (activityType > 0) {
                vertifyInputNumDialog.dismiss();
                mPresenter.vertifyInputNumConfirmClick(activityType);
            } else {
                showMessage("核销数量必须大于0");
            }

        });
        vertifyInputNumDialog.show(getSupportFragmentManager(), "show");
    }

    @Override
    public void openPhoneCallDialog(String contactMobile) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        // The contact number is formatted into the title string resource.
        builder.setTitle(String.format(getString(R.string.call_2_phone_str_), contactMobile));

        builder.setPositiveButton(getString(R.string.call_str), (dialog, which) -> {
            PhoneUtils.callPhone(mContext, contactMobile);
            dialog.dismiss();

        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());


        customDialog = builder.create();
        // The same alive-and-not-showing guard as in showConfirmDialog.
        if (!customDialog.isShowing() && !mContext.isFinishing()) {
            customDialog.show();
        }
    }
}
