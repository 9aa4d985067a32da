/*
 * Shows a partial-goods refund screen as the passive View of an MVP pair. It binds layout views
 * with Butter Knife, fills two lists (refundable goods and refund causes) when the presenter
 * pushes data, and sends every selection, quantity change and button click back to mPresenter. The
 * presenter then calls the refresh, button-state, amount and dialog methods to update the screen.
 * It reads the order code, return type and remark through the getters. The order code and return
 * type travel only in the launching Intent, so the screen is meant to be opened through start().
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.page.order.adapter.SomeGoodsRefundAdapter;
import com.obvario.hexiao.page.order.adapter.SomeGoodsRefundCauseAdapter;
import com.obvario.hexiao.page.order.dialog.RefundConfirmationDialog;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

/**
 * 功能:部分商品退款页面
 */

public class SomeGoodsRefundActivity extends BaseActivity<SomeGoodsRefundPresenter> implements SomeGoodsRefundContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.tv_refund_price)
    TextView tv_refund_price;
    @BindView(R.id.tv_refund_amount)
    TextView tv_refund_amount;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_limit)
    TextView tv_limit;

    SomeGoodsRefundAdapter adapter;
    SomeGoodsRefundCauseAdapter refundCauseAdapter;

    @BindView(R.id.rl_refund_goods)
    RecyclerView rl_refund_goods;
    @BindView(R.id.rl_refund_good_cause)
    RecyclerView rl_refund_good_cause;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ll_adjust_w)
    LinearLayout ll_adjust_w;

    @BindView(R.id.view_line)
    View view_line;

    RelativeLayout rl_big_back;
    TextView tv_name;

    String dialogTitle;
    String orderCode;
    int rpartType;
    CustomDialog customDialog;


    /**
     * Puts the two extras under the keys "orderCode" and "rpartType", which getOrderCode() and
     * getReturnType() read back later.
     */
    public static void start(Context context, String orderCode, int rpartType) {
        Intent intent = new Intent(context, SomeGoodsRefundActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("rpartType", rpartType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_somegood_refund;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Sets up the title bar, then keeps the counter beside the remark field in step with its
     * length: after each edit tv_limit shows the current character count over 60, e.g. 12 typed
     * characters gives "12/60".
     */
    @Override
    protected void initEvent() {
        initTitle();
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_limit.setText(editable.toString().length()+"/60");
            }
        });
    }

    /**
     * Hides the ll_adjust_w block when the presenter asks for it.
     */
    @Override
    public void hideView() {
        ll_adjust_w.setVisibility(View.GONE);
    }

    /**
     * head is a bound container, so its back button and title are looked up inside it instead of
     * being bound directly; tapping back closes the page.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.txt_somegoods_refund_title);
    }

    /**
     * Butter Knife routes both bound views here; each id only delegates to the matching presenter
     * method, so no refund logic lives in the Activity.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_refund_infoexplain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
            case R.id.tv_refund_infoexplain:
                mPresenter.refundExplainClick();
                break;
        }
    }

    /**
     * Each call builds a fresh layout manager and adapter, replacing any earlier list. The
     * adapter's check callback reports the checked state, position and tapped cause to the
     * presenter, which later asks for a redraw through refreshCauseSelView().
     */
    @Override
    public void setCancleCauseList(List<CancelOrderCauseBean> causeList) {
        LinearLayoutManager managerCause = new LinearLayoutManager(mContext);
        rl_refund_good_cause.setLayoutManager(managerCause);
        refundCauseAdapter = new SomeGoodsRefundCauseAdapter(causeList);
        refundCauseAdapter.setChangeCheckListener((isCheck, position, reason) -> mPresenter.checkCauseChange(isCheck, position, reason));
        rl_refund_good_cause.setAdapter(refundCauseAdapter);
    }

    /**
     * Uses the same pattern for the goods list, with two callbacks: toggling an item goes to
     * checkGoodsChange, and a quantity change goes to checkGoodsAmount with needCheck fixed to
     * true.
     */
    @Override
    public void setRegressionGoodsData(List<OrderRegressionBean> orderRegressionBean) {
        LinearLayoutManager managerGoods = new LinearLayoutManager(mContext);
        rl_refund_goods.setLayoutManager(managerGoods);
        adapter = new SomeGoodsRefundAdapter(orderRegressionBean);
        adapter.setChangeCheckListener(new SomeGoodsRefundAdapter.ChangeCheckListener() {

            @Override
            public void change(boolean isCheck, int position, OrderRegressionBean regressionGoods) {
                mPresenter.checkGoodsChange(isCheck, position, regressionGoods);
            }

            @Override
            public void changeGoodsNum(int position, int amount, OrderRegressionBean regressionGoods) {
                mPresenter.checkGoodsAmount(true, position, amount, regressionGoods);
            }
        });
        rl_refund_goods.setAdapter(adapter);
    }

    /**
     * The null check lets the presenter call this before setCancleCauseList has created the
     * adapter; in that case nothing happens.
     */
    @Override
    public void refreshCauseSelView() {
        if (null != refundCauseAdapter) refundCauseAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshGoodsView() {
        if (null != adapter) adapter.notifyDataSetChanged();
    }

    /**
     * Enables or disables the submit button and swaps its background drawable to match, so a
     * disabled button both ignores taps and looks inactive.
     */
    @Override
    public void refreshBtnStateView(boolean yes) {
        if (yes) {
            tv_confirm.setClickable(true);
            tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
        } else {
            tv_confirm.setClickable(false);
            tv_confirm.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
        }
    }

    /**
     * Builds an HTML title that embeds the chosen reason at the end of its second part. Only the
     * positive button tells the presenter (clickDialogConfirmClick) before closing; the negative
     * one just closes. Showing is skipped once the activity is finishing.
     */
    @Override
    public void showConfirmClickDialog(String reason) {
        dialogTitle = "<font color='#333333' size='30'>您选择了全部商品退款，</font>"+
                "<font color='#FF4050' size='30'>订单将被取消，取消原因为：" + reason + "。</font>";
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMshowH5Title(true);
        builder.setH5title(dialogTitle);
        builder.setMessage(getString(R.string.txt_confirm_refundbtn));
        builder.setPositiveButton(R.string.tx_cancleorder_title, (dialog, which) -> {
            mPresenter.clickDialogConfirmClick();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.txt_think_again, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) customDialog.show();
    }

    /**
     * Opens the explanation dialog with the given goods list; its confirm callback only dismisses
     * it.
     */
    @Override
    public void showRefundGoodsExplainDialog(List<OrderRegressionBean> ordRegBean) {
        RefundConfirmationDialog checkLogisticsDialog = new RefundConfirmationDialog(mContext, ordRegBean, 1);
        checkLogisticsDialog.show(getSupportFragmentManager(), "show");
        checkLogisticsDialog.setConfirmClickListener(new RefundConfirmationDialog.ConfirmClickListener() {
            @Override
            public void confirmClick() {
                checkLogisticsDialog.dismiss();
            }
        });
    }

    /**
     * Writes the total into tv_refund_amount after formatting it with
     * NumberUtils.getMoneyDecimals.
     */
    @Override
    public void setcheckAllGoodsAmount(double price) {
        tv_refund_amount.setText(NumberUtils.getMoneyDecimals(price));
    }

    @Override
    public String getReturnRemark() {
        return et_content.getText().toString();
    }

    /**
     * Re-reads the extra on every call and caches it in orderCode; getExtras() has the key only
     * when the Intent carried it, as start() ensures.
     */
    @Override
    public String getOrderCode() {
        orderCode = getIntent().getExtras().getString("orderCode");
        return orderCode;
    }

    /**
     * Reads the return type the same way; getInt returns 0 when the key is absent.
     */
    @Override
    public int getReturnType() {
        rpartType = getIntent().getExtras().getInt("rpartType");
        return rpartType;
    }

    /**
     * Adds a label in front of the formatted amount to show the difference already refunded.
     */
    @Override
    public void setReturnedApplyReturnAmountView(double disPrice) {
        tv_refund_price.setText("已退差价：" + NumberUtils.getMoneyDecimals(disPrice));
    }
}
