/*
 * Shows one settlement line passed in the launching intent. start stores the BillOrder under the
 * key "billOrder", and getIntentBillOrder reads it back through the view contract. setBillView or
 * setBillViewAtHome fill the header, and setBillOrderView fills the key-value list below it.
 * Header fields are bound by annotation, while the back button and title are looked up inside head
 * when initEvent runs.
 */
package com.obvario.hexiao.page.bill;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.leftrightstructure.LeftRightStructureAdapter;
import com.obvario.hexiao.view.leftrightstructure.LeftRightStructureBean;

import java.util.List;

public class BillOrderDetailActivity extends BaseActivity<BillOrderDetailPresenter>
        implements BillOrderDetailContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    /**
     * Not annotation-bound. These are assigned in initTitle from inside head, so they stay null
     * until initEvent runs.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_name_status)
    TextView tv_name_status;

    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    /**
     * 订单跳转
     *
     * @param mContext
     */
    public static void start(Context mContext, BillOrder billOrder) {
        // The extra key must match the one getIntentBillOrder reads.
        Intent intent = new Intent(mContext, BillOrderDetailActivity.class);
        intent.putExtra("billOrder", billOrder);
        mContext.startActivity(intent);
    }

    @Override
    public BillOrder getIntentBillOrder() {
        BillOrder userBean = null;
        // Yields null when the extra is absent, and also when a NullPointerException is caught.
        // Callers must handle null.
        try {
            userBean = (BillOrder) this.getIntent().getSerializableExtra("billOrder");
        } catch (NullPointerException e) {
            userBean = null;
        }
        return userBean;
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
        tv_name = head.findViewById(R.id.tv_name);

        tv_name.setText(R.string.bill_detail_str);

        //关闭
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_billorder_detail;
    }

    @Override
    public void setBillView(BillOrder data) {
        String settlementMoney = "";
        // settlementMoney must parse as a double. Zero and positive amounts get a "+" prefix, for
        // example "12.5" shows with "+"; negative amounts get no prefix.
        if (Double.parseDouble(data.getSettlementMoney()) < 0) {
            settlementMoney = "";
        } else {
            settlementMoney = "+";
        }
        tv_price.setText(settlementMoney + NumberUtils.getDecimals(data.getSettlementMoney()));

        tv_name_status.setText(data.getSettlementTypeStr());

        // Type 0 keeps the type label, and type 1 shows a fixed return/after-sale label. Any other
        // type is treated as an adjustment: tv_des says positive when the amount is above 0, and
        // an amount of exactly 0 counts as negative.
        if (data.getSettlementType() == 0) {
            tv_name_status.setText(data.getSettlementTypeStr());
        } else if (data.getSettlementType() == 1) {
            tv_name_status.setText("退单-售后单");
        } else {
            tv_name_status.setText("订单");
            if (Double.parseDouble(data.getSettlementMoney()) > 0) {
                tv_des.setText(data.getSettlementTypeStr() + " - 正向调整");
            } else {
                tv_des.setText(data.getSettlementTypeStr() + " - 负向调整");
            }
        }
    }

    @Override
    public void setBillOrderView(List<LeftRightStructureBean> data) {
        //底部列表，订单相关信息
        rv_detail.setLayoutManager(new FullyLinearLayoutManager(mContext));
        LeftRightStructureAdapter billOrderInterviewAdapter = new LeftRightStructureAdapter(data);
        rv_detail.setAdapter(billOrderInterviewAdapter);
    }

    @Override
    public void setBillViewAtHome(BillOrder data) {
        String settlementMoney = "";
        if (Double.parseDouble(data.getSettlementMoney()) < 0) {
            settlementMoney = "";
        } else {
            settlementMoney = "+";
        }

        tv_price.setText(settlementMoney + NumberUtils.getDecimals(data.getSettlementMoney()));

        String dateStr = "";
        if (!TextUtils.isEmpty(data.getDateStr())) {
            dateStr = data.getDateStr();
        }
        // When the date is empty, the text begins with a single space, followed by the sequence
        // number, "#", the type label and the order flag.
        tv_name_status.setText(dateStr + " " + data.getSeqNo() + "# " + data.getSettlementTypeStr() + " — " + data.getOrderFlag());

        // Type 0 leaves tv_des unchanged.
        if (data.getSettlementType() == 0) {
        } else if (data.getSettlementType() == 1) {
            tv_des.setText("退单-售后单");
        } else {
            if (Double.parseDouble(data.getSettlementMoney()) > 0) {
                tv_des.setText(data.getSettlementTypeStr() + " - 正向调整");
            } else {
                tv_des.setText(data.getSettlementTypeStr() + " - 负向调整");
            }
        }
    }
}
