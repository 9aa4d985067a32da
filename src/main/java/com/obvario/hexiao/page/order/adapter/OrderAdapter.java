/*
 * Binds an order list where each OrderBean's item type chooses both a layout and a binder. Type 0
 * uses the at-home layout with AtHomeOrder, type 3 the service layout with ServiceOrder, and types
 * 1 and 2 share the common layout with CommonOrder. Each binder is fetched through getInstance and
 * receives this adapter, so the ClickListener set here is reachable during binding. The store goes
 * only to the at-home binder, and the page type only to the service binder.
 */
package com.obvario.hexiao.page.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.Store;

import java.util.List;

/**
 * 订单列表适配器
 */

public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {
    public ClickListener clickListener;
    /**
     * Set once at construction and passed to the at-home binder on every bind.
     */
    private Store mStore;//门店
    /**
     * pageType belongs to each OrderAdapter instance. Constructing with a type sets it for that
     * adapter only, and the constructor without a type leaves it at 0.
     */
    private int pageType;

    /**
     * Every item type an OrderBean can report needs a layout registered here; types 1 and 2
     * deliberately map to the same layout.
     */
    public OrderAdapter(List<OrderBean> data, Store store) {
        super(data);
        this.mStore = store;
        addItemType(0, R.layout.order_athome_item);
        addItemType(3, R.layout.order_service_item);
        addItemType(1, R.layout.order_common_item);
        addItemType(2, R.layout.order_common_item);
    }

    /**
     * The type registrations repeat those in the other constructor, so any new type or layout must
     * be added to both.
     */
    public OrderAdapter(List<OrderBean> data, Store store,int type) {
        super(data);
        this.mStore = store;
        this.pageType  = type;
        addItemType(0, R.layout.order_athome_item);
        addItemType(3, R.layout.order_service_item);
        addItemType(1, R.layout.order_common_item);
        addItemType(2, R.layout.order_common_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // BaseMultiItemQuickAdapter takes the view type from the item's own type. A type with no
        // case falls to the default and leaves the row's views unbound.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0:
                AtHomeOrder.getInstance().initViewAndData(this, mContext, helper, item, mStore);
                break;
            case 3:
                ServiceOrder.getInstance().initViewAndData(this, mContext, helper, item,pageType);
                break;
            case 1:
            case 2:
                CommonOrder.getInstance().initViewAndData(this, mContext, helper, item);
                break;
            default:
                break;
        }
    }


    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * One callback per action button the row binders can expose. Most receive the whole order,
     * while phoneCallClick gets only the number and checkLogistics gets an id, the logistics list
     * and the order id.
     */
    public interface ClickListener {
        void riderLocationClick(OrderBean item);

        void riderPhoneClick(OrderBean item);

        void riderConfirmArriveClick(OrderBean item);

        void reDistributionClick(OrderBean item);

        void cancelDistributionClick(OrderBean item);

        void riderLocationIconClick(OrderBean item);

        void cancelOrderClick(OrderBean item);

        void distributionClick(OrderBean item);

        void stockUpClick(OrderBean item);

        void locationClick(OrderBean item);

        void phoneCallClick(String mobile);

        void deliverGoodsClick(OrderBean order);

        void feeTipClick(OrderBean.Fee item);

        void pickOrderClick(OrderBean item);

        void openCloseClick(OrderBean item);

        void modifyLogistics(LogisticsBean logistics);

        void checkLogistics(int id, List<LogisticsBean> list,String orderId);

        void regressionOrderClick(OrderBean item);

        void agreeGoodsToRefundClick(OrderBean item);

        void refuseGoodsRefundClick(OrderBean item);

        void someGoodsRefundClick(OrderBean item);

        void returnGoodsCheckClick(OrderBean item);

        void checkGoodsPassed(OrderBean item);

        void checkGoodsNotPassed(OrderBean item);

        void printClick(OrderBean item);
    }
}
