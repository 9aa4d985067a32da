/*
 * Shows the goods handed in through start as a list, lets the presenter set the confirm button's
 * look, and on confirm opens a RefundConfirmationDialog whose confirmation the presenter turns
 * into a submission. All input arrives as Intent extras. The presenter reads the goods list, order
 * code and rwType back through getSelectGoods, getOrderCoderStr and getRwType, then calls
 * setRegressionGoodsData. When the submission succeeds, the presenter calls showConfirmSuccess,
 * which closes the page.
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

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.page.order.adapter.AdjustGoodsWeightAdapter;
import com.obvario.hexiao.page.order.dialog.RefundConfirmationDialog;

import java.io.Serializable;
import java.util.List;

public class AdjustGoodsWeightAcivity extends BaseActivity<AdjustGoodsWeightPresenter> implements AdjustGoodsWeightContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rv_adjust_good)
    RecyclerView rv_adjust_good;
    TextView tv_name;
    RelativeLayout rl_big_back;
    String orderCode;
    int rwType;
    AdjustGoodsWeightAdapter adjustGoodsWeightAdapter;

    /**
     * selectGoods is cast to Serializable, so the list itself must be serializable, for example an
     * ArrayList of serializable beans, or the cast throws ClassCastException. The three keys must
     * match the ones read back in getSelectGoods, getOrderCoderStr and getRwType.
     */
    public static void start(Context context, List<OrderRegressionBean> selectGoods,String ordercode,int rwType) {
        Intent intent = new Intent(context, AdjustGoodsWeightAcivity.class);
        intent.putExtra("selectGoods", (Serializable) selectGoods);
        intent.putExtra("orderCode", ordercode);
        intent.putExtra("rwType", rwType);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_adjust_goods;
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * The back area inside the bound header closes the page, and the header's title view gets this
     * screen's title.
     */
    private void initTitle() {
        rl_big_back =  head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name =  head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.txt_adjust_goodsweight);
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
        }
    }

    @Override
    public void setRegressionGoodsData(List<OrderRegressionBean> goodsList) {
         LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_adjust_good.setLayoutManager(manager);
        adjustGoodsWeightAdapter = new AdjustGoodsWeightAdapter(goodsList);
        // Each check change from a row goes straight to the presenter's checkGoodsWeight, together
        // with the row position and its bean.
        adjustGoodsWeightAdapter.setChangeCheckListener((check, position, bean) -> mPresenter.checkGoodsWeight(check,position,bean));
        rv_adjust_good.setAdapter(adjustGoodsWeightAdapter);
        initRefreshLayout();
    }

    @Override
    public void showConfirmClickDialog(List<OrderRegressionBean> goodsList) {
        // The dialog gets the same list the presenter holds. Its confirm listener calls
        // confirmDialogClick, which builds and sends the request.
        RefundConfirmationDialog dialog = new RefundConfirmationDialog(mContext,goodsList,0);
        dialog.show(getSupportFragmentManager(), "show");
        dialog.setConfirmClickListener(new RefundConfirmationDialog.ConfirmClickListener() {
            @Override
            public void confirmClick() {
                mPresenter.confirmDialogClick();
            }
        });
    }

    @Override
    public void showConfirmSuccess() {
        closeCurrentPage();
    }

    @Override
    public List<OrderRegressionBean> getSelectGoods() {
        // Reads the list back from the extras on each call. getExtras is null if the activity was
        // started without extras, but start always supplies them.
        return (List<OrderRegressionBean>) getIntent().getExtras().getSerializable("selectGoods");
    }

    @Override
    public void refreshConfirBtnCanClick() {
        // The presenter calls this when the summed return weight is above zero. Only the
        // background changes here; clickability is not touched.
        tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
    }

    @Override
    public void refreshConfirBtnNoCanClick() {
     }

    @Override
    public String getOrderCoderStr() {
        // Re-reads the extra on each call and caches it in orderCode.
        orderCode = getIntent().getExtras().getString("orderCode");
        return orderCode;
    }

    @Override
    public int getRwType() {
        // getInt yields 0 when the rwType extra is absent.
        rwType = getIntent().getExtras().getInt("rwType");
        return rwType;
    }

    private void initRefreshLayout() {
     }
}
