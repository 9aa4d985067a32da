/*
 * Holds the selection state for the delivery page. On start it asks the view to parse the launch
 * data, keeps only the goods that still have both undelivered and undone quantities, and gives
 * that filtered list to the view. Each selection change writes directly into those goods objects
 * and recounts the selection through selectNum. It then tells the view to redraw the list, enable
 * or grey the confirm button, and update the select-all icon. Confirming serializes the order with
 * fastjson and opens the package information page with it.
 */
package com.obvario.hexiao.page.order;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderDeliveryPresenter extends BaseRxJavaPresenter<OrderDeliveryContract.View> implements OrderDeliveryContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    OrderBean orderBean;
    String itemStr;
    private OrderRepository mOrderRepository;
    /**
     * Filtered list given to the adapter; row positions coming back from the adapter index into
     * this list.
     */
    List<OrderBean.Goods> deliveryGoods;
    /**
     * Whether every item in deliveryGoods was selected at the last selectNum call; allSelBtnClick
     * reads it to choose the toggle direction.
     */
    boolean cur_all_sel;
    @Inject
    public OrderDeliveryPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, OrderRepository orderRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Order matters here: the view must parse the intent before orderBean() can return the
        // order.
        mView.intentData();
        orderBean = mView.orderBean();
        setDeliveryGoodsDatas();
    }
    private void setDeliveryGoodsDatas() {
        deliveryGoods=new ArrayList<>();
        if(orderBean!=null&&orderBean.getGoods()!=null&&orderBean.getGoods().size()>0){
            for(int i=0;i<orderBean.getGoods().size();i++){
                // An item is kept only when both counts are positive; for example, undelivered 2
                // with undone 0 is left out.
                if(orderBean.getGoods().get(i).getUnDeliveryNum()>0&&orderBean.getGoods().get(i).getUnDoNum()>0){
                    deliveryGoods.add(orderBean.getGoods().get(i));
                }
            }
            // This call is skipped when the order or its goods list is null or empty, so in that
            // case the view never gets an adapter.
            mView.setDeliveryGoodsData(deliveryGoods);
        }
    }

    /**
     * Rebuilt by selectNum with the items selected at that moment.
     */
    List<OrderBean.Goods> selGoods=new ArrayList<>();
    @Override
    public void changeGoodsNum(int p, int i, OrderBean.Goods goods) {
        // A position at or beyond the list size changes nothing, but the view is still refreshed
        // below.
        if(deliveryGoods.size()>p){
            deliveryGoods.get(p).setCheckGoodsNum(i);
            // A quantity of 0 deselects the item and any other value selects it; for example,
            // changing the quantity from 0 to 3 ticks the row.
            if(i==0){
                deliveryGoods.get(p).setSelected(false);
            }else{
                deliveryGoods.get(p).setSelected(true);
            }
        }
        mView.refreshGoods();
        mView.refreshBtnView(selectNum()>0);
    }

    @Override
    public void checkedGoods(boolean isChecked, OrderBean.Goods goods) {
        // The flag is written directly onto the goods object the adapter passed in.
        goods.setSelected(isChecked);
        mView.refreshGoods();
        mView.refreshBtnView(selectNum()>0);
        mView.showAllGoodsBtnView(cur_all_sel);
    }

    @Override
    public void confirmBtnClick() {
        if(orderBean!=null){
            // When orderBean is null, itemStr keeps whatever value it already held.
            itemStr= JSONObject.toJSONString(orderBean);
        }
        Log.d("TAG", "confirmBtnClick: =="+itemStr);
        mView.openDeliveryPackageInformation(itemStr);
    }

    @Override
    public void allSelBtnClick() {
        // Uses the flag from the last selectNum call. If not every item was selected, all items
        // are selected; otherwise all are cleared. The selectNum call below then recomputes the
        // flag.
        if(!cur_all_sel){
            for(OrderBean.Goods goods:deliveryGoods){
                goods.setSelected(true);
            }
        }else{
            for(OrderBean.Goods goods:deliveryGoods){
                goods.setSelected(false);
            }
        }
        mView.refreshGoods();
        mView.refreshBtnView(selectNum()>0);
    }

    private int selectNum() {
        // Counts the selected items and rebuilds selGoods. For example, 2 of 3 selected returns 2
        // and sets the flag to false, while 3 of 3 sets it to true.
        selGoods.clear();
        int selectNum=0;
        for(OrderBean.Goods goods:deliveryGoods){
            if(goods.isSelected()){
                selGoods.add(goods);
                selectNum++;
            }
        }
        if(selectNum==deliveryGoods.size()){
            cur_all_sel=true;
        }else{
            cur_all_sel=false;
        }
        mView.showAllGoodsBtnView(cur_all_sel);
        return selectNum;
    }
}
