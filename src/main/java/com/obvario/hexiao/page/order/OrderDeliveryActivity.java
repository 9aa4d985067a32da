/*
 * Shows the goods of an order that can still be shipped, lets the user tick items or change their
 * quantities, and then passes the order on to the package information page. The order arrives as a
 * JSON string extra. intentData parses it with Gson, and the presenter reads it back through
 * orderBean(). Taps on a row, on the select-all row or on the confirm button go to the presenter.
 * The presenter changes the goods objects and then calls refreshGoods, refreshBtnView and
 * showAllGoodsBtnView to redraw the page.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.page.order.adapter.DeliveryGoodsAdapter;

import java.util.List;

public class OrderDeliveryActivity extends BaseActivity<OrderDeliveryPresenter> implements OrderDeliveryContract.View {


    /**
     * Title bar container; its back button and title text are found inside it in initTitle instead
     * of being bound.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * tv_name and rl_big_back have no binding annotation, so they stay null until initTitle looks
     * them up inside head.
     */
    TextView tv_name;
    RelativeLayout rl_big_back;
    @BindView(R.id.rv_deliver_goods)
    RecyclerView rv_deliver_goods;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private DeliveryGoodsAdapter adapter;
    @BindView(R.id.iv_all_sel)
    ImageView iv_all_sel;
    /**
     * Parsed order; it stays null until intentData runs, which the presenter triggers from
     * onStart.
     */
    OrderBean orderBean;
    @BindView(R.id.ll_checked_all)
    LinearLayout ll_checked_all;
    /**
     * orderBean must be the order serialized as JSON, because intentData parses the "orderBean"
     * extra back into OrderBean with Gson.
     */
    public static void start(Context context,String orderBean){
        Intent intent = new Intent(context, OrderDeliveryActivity.class);
        intent.putExtra("orderBean",orderBean);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_deliver;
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
        rl_big_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.str_deliver_title);
    }



    @Override
    public void intentData(){
        // getExtras() is dereferenced without a check, so the page depends on being opened through
        // start, which always puts this extra.
        String orderStr = getIntent().getExtras().getString("orderBean");
        orderBean=new Gson().fromJson(orderStr, OrderBean.class);
    }

    @Override
    public OrderBean orderBean() {
        return orderBean;
    }

    @Override
    public void setDeliveryGoodsData(List<OrderBean.Goods> goods) {
        // Each call creates a new layout manager and adapter, so a second call replaces the list
        // instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_deliver_goods.setLayoutManager(layoutManager);
        adapter = new DeliveryGoodsAdapter(goods);
        adapter.setChangeCheckListener(new DeliveryGoodsAdapter.ChangeCheckListener() {
            @Override
            public void change(boolean isCheck, int position, OrderBean.Goods goods) {
                mPresenter.checkedGoods(isCheck,goods);
            }

            @Override
            public void changeGoodsNum(int p, int i, OrderBean.Goods goods) {
                // p is the row position, which the presenter uses to index its own filtered list;
                // i is the new quantity, and a quantity of 0 deselects that row.
                mPresenter.changeGoodsNum(p,i,goods);
            }
        });
        rv_deliver_goods.setAdapter(adapter);
    }

    @Override
    public void refreshGoods() {
        // Guards the case where the presenter asks for a refresh before any goods were set, such
        // as an order with no shippable goods.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshBtnView(boolean isSelect) {
        if(isSelect){
            // Making the button unclickable stops it from reacting while nothing is selected, and
            // the grey background shows that state.
            tv_confirm.setClickable(true);
            tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
        }else{
            tv_confirm.setClickable(false);
            tv_confirm.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
        }
    }

    @Override
    public void openDeliveryPackageInformation(String bean) {
        PackageInforActivity.start(mContext,bean);

    }

    @Override
    public void showAllGoodsBtnView(boolean isSelect) {
        if(isSelect){
            iv_all_sel.setBackgroundResource(R.mipmap.selected);
        }else{
            iv_all_sel.setBackgroundResource(R.mipmap.unselected);
        }
    }

    @OnClick({R.id.ll_checked_all,R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_checked_all:
                mPresenter.allSelBtnClick();
                break;
            case R.id.tv_confirm:
                mPresenter.confirmBtnClick();
                break;
        }
    }

    /**
     * Closes this page when an RxBus event with code 25 is posted; the handler runs on the UI
     * thread.
     */
    @OnSubscribe(code = 25, threadType = ThreadType.UI)
    public void onRefreshCloseEvent() {
        closeCurrentPage();
    }
}
