/*
 * Lets the user cancel an order. The screen shows a list of cancel causes and a freight radio
 * group, and sends changes to both to the presenter. The presenter sets the confirm button's
 * clickability and colour through setEnable. It reads the order code and rallType from the Intent
 * extras via getOrderCode and getRallType, and pushes in the cause list with setCancleCauseList.
 * The freight row is shown or hidden only when the presenter calls for it.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.page.order.adapter.CancelOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter> implements CancelOrderContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rl_refund_freight)
    RelativeLayout rl_refund_freight;
    @BindView(R.id.rg_freight)
    RadioGroup rg_freight;
    @BindView(R.id.rb_pay_freight)
    RadioButton rb_pay_freight;
    @BindView(R.id.rb_nopay_freight)
    RadioButton rb_nopay_freight;
    //取消原因
    @BindView(R.id.rv_cancle_cause)
    RecyclerView rv_cancle_cause;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    TextView tv_name;
    RelativeLayout rl_big_back;

    @Override
    public void showRlRefundFreight() {
        rl_refund_freight.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideRlRefundFreight() {
        rl_refund_freight.setVisibility(View.GONE);
    }
    private CancelOrderAdapter adapter;
    /**
     * The activity owns this list and hands it to the adapter. The presenter reads the same
     * instance through getCauseBeanList, so changes it makes to the beans show up after
     * refreshCauseSelView.
     */
    private List<CancelOrderCauseBean> mCauseBeanList = new ArrayList<>();

    /**
     * The keys must match the ones read back in getOrderCode and getRallType.
     */
    public static void start(Context context, String orderCode, int rallType) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("rallType", rallType);
        context.startActivity(intent);
    }
    String orderCode;
    int rallType;
    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cancle_order;
    }
    @Override
    protected void initEvent() {
        initTitle();
        initRadioGroup();
    }

    private void initRadioGroup() {
        // Only the two known buttons are forwarded. Any other checked id, including -1 when the
        // group is cleared, is ignored.
        rg_freight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pay_freight:
                        mPresenter.changeCheckFreight();
                        break;
                    case R.id.rb_nopay_freight:
                        mPresenter.changeCheckNoPayFreight();
                        break;
                }
            }
        });
    }



    private void initTitle() {
        rl_big_back =  head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name =  head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.tx_cancleorder_title);
    }



    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;

        }
    }

    //取消原因
    @Override
    public void setCancleCauseList(List<CancelOrderCauseBean> causeList) {
        // Copies into the held list instead of replacing it, so the reference the presenter gets
        // from getCauseBeanList stays the same. causeList must not be null, or addAll throws.
        mCauseBeanList.clear();
        mCauseBeanList.addAll(causeList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_cancle_cause.setLayoutManager(manager);
        // A new adapter is built on every call, over the same held list.
        adapter = new CancelOrderAdapter(mCauseBeanList);
        adapter.setChangeCheckListener((change, position, bean) -> mPresenter.checkCauseChange(change,position,bean));
        rv_cancle_cause.setAdapter(adapter);
        refreshCauseSelView();
    }

    @Override
    public void refreshCauseSelView() {
        // Covers a refresh request that arrives before setCancleCauseList has built the adapter.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEnable(boolean clickble) {
        // Clickability and background change together, so a grey button also ignores taps.
        if (clickble==true){
             tv_confirm.setClickable(true);
            tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
        }else{
             tv_confirm.setClickable(false);
            tv_confirm.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
        }

    }

    @Override
    public List<CancelOrderCauseBean> getCauseBeanList() {
        return mCauseBeanList;
    }

    @Override
    public String getOrderCode() {
        orderCode = getIntent().getExtras().getString("orderCode");
        return orderCode;
    }
    @Override
    public int getRallType() {
        // getInt yields 0 when the rallType extra is absent.
        rallType = getIntent().getExtras().getInt("rallType");
        return rallType;
    }
}
