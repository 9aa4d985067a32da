/*
 * Shows an order's goods in a list for choosing refunds. It forwards checkbox changes, confirm
 * clicks and the returned-goods button to RegressionPresenter, and renders what the presenter
 * pushes back. The order code and rwType arrive as intent extras set by start, and are read
 * through getters that the presenter calls. The confirm button is set not clickable when the title
 * is set up, and refreshBtnView later toggles it together with its background. Confirming opens
 * AdjustGoodsWeightAcivity, and an RxBus event with code 30 closes the page.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.page.order.adapter.RegressionAdapter;
import com.obvario.hexiao.page.order.dialog.RefundConfirmationDialog;

import java.util.List;

/**
 * 功能介绍：退款界面
 */
public class RegressionActivity extends BaseActivity<RegressionPresenter> implements RegressionContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_regreesion_goods)
    RecyclerView rv_regreesion_goods;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Not bound by annotation. initTitle looks it up inside head, so it is null until initEvent
     * has run.
     */
    TextView tv_name;
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_returned_amount)
    TextView tv_returned_amount;
    @BindView(R.id.ll_returned_amount)
    LinearLayout ll_returned_amount;
    @BindView(R.id.tv_show_retruned_goods)
    TextView tv_show_retruned_goods;
    private RegressionAdapter adapter;
    String orderCode;
    int rwType;

    /**
     * The extra keys must match the ones getOrderCode and getRwType read.
     */
    public static void start(Context context,String orderCode,int rwType) {
        Intent intent = new Intent(context, RegressionActivity.class);
        intent.putExtra("orderCode",orderCode);
        intent.putExtra("rwType",rwType);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_regression;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();

    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.tv_regression_title);
        // Starts not clickable. refreshBtnView(true) turns it on together with the active
        // background.
        tv_confirm.setClickable(false);
    }


    @OnClick({R.id.tv_confirm, R.id.tv_show_retruned_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
            case R.id.tv_show_retruned_goods:
                mPresenter.showReturnedGoodsDialog();
                break;
        }
    }

    /**
     * Builds a new adapter on every call, replacing any earlier one. Checkbox changes reach the
     * presenter with the row position and its bean.
     */
    @Override
    public void setRegressionGoodsData(List<OrderRegressionBean> list) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_regreesion_goods.setLayoutManager(linearLayoutManager);
        adapter = new RegressionAdapter(list);
        adapter.setChangeCheckListener(
                (isChecked, position, orderRegressionBean) -> mPresenter.checkGoodsChange(isChecked, position, orderRegressionBean)
        );
        rv_regreesion_goods.setAdapter(adapter);
    }

    @Override
    public void setMoreGoodsView(List<OrderRegressionBean> list) {
        // Appends to the adapter's own data. This is ignored if setRegressionGoodsData has not yet
        // created an adapter.
        if (adapter != null && adapter.getData() != null) {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshGoodsView() {
        // Used after the presenter has changed the shown beans in place, so the list only needs
        // redrawing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshBtnView(boolean isShowBtn) {
        if (isShowBtn) {
            tv_confirm.setClickable(true);
            tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
        } else {
            tv_confirm.setClickable(false);
            tv_confirm.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
        }
    }

    @Override
    public void openConfirmClickPage(List<OrderRegressionBean> list,int type) {
        // Passes the orderCode field, which is assigned only inside getOrderCode. It is null if
        // that getter has not been called yet.
        AdjustGoodsWeightAcivity.start(this, list,orderCode,type);
    }

    @Override
    public String getOrderCode() {
         // Reads the intent each time and caches the value in the field. The extras must have been
         // set, as start does.
         orderCode = getIntent().getExtras().getString("orderCode");
         return orderCode;
    }

    @Override
    public int getRwType() {
         rwType = getIntent().getExtras().getInt("rwType");
         return rwType;
    }

    @Override
    public void setReturnedApplyReturnAmountView(double totalReturnedAmount) {
        ll_returned_amount.setVisibility(View.VISIBLE);
        // Appends the raw double to the label, so 12.5 is shown as the label followed by 12.5.
        tv_returned_amount.setText("已退差价："+totalReturnedAmount);
    }

    @Override
    public void showReturnedGoodsDialog(List<OrderRegressionBean> regressionBeanList) {
        RefundConfirmationDialog refundConfirmationDialog=new RefundConfirmationDialog(mContext,regressionBeanList,1);
        refundConfirmationDialog.show(getSupportFragmentManager(),"show");
        refundConfirmationDialog.setConfirmClickListener(new RefundConfirmationDialog.ConfirmClickListener() {
            @Override
            public void confirmClick() {
            }
        });
    }


    /**
     * Runs on the UI thread, where the activity can be closed directly.
     */
    @OnSubscribe(code = 30,threadType = ThreadType.UI)
    public void onRefreshCloseEvent(){
        closeCurrentPage();
    }

}
