/*
 * Pairs the delivery page's view with its presenter. The view supplies the parsed order and
 * redraws when asked, and the presenter keeps the selection state and handles taps.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderBean;

import java.util.List;

public interface OrderDeliveryContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 监听商品选择
         * @param isChecked
         * @param goods
         */
        void checkedGoods(boolean isChecked,OrderBean.Goods goods);

        /**
         * 修改商品数量
         * @param position
         * @param num
         * @param goods
         */
        void changeGoodsNum(int position, int num,OrderBean.Goods goods);

        /**
         * 点击确定发货
         */
        void confirmBtnClick();

        /**
         * Switches every shippable item between all selected and none selected, based on the last
         * all-selected flag the presenter computed.
         */
        void allSelBtnClick();
    }
    interface View extends BaseView {

        /**
         * 设置商品列表数据
         * @param goods
         */
        void setDeliveryGoodsData(List<OrderBean.Goods> goods);

        /**
         * 刷新商品列表
         */
        void refreshGoods();

        /**
         * 刷新按钮状态
         * @param isClick
         */
        void refreshBtnView(boolean isClick);

        /**
         * 打开填写物流信息页面
         */
        void openDeliveryPackageInformation(String bean);
        /**
         * Must run before orderBean() so that the order has already been read from the launch
         * intent.
         */
        void intentData();

        OrderBean orderBean();

        /**
         * When cur_all_sel is true, the select-all row shows its selected icon; otherwise it shows
         * the unselected icon.
         */
        void showAllGoodsBtnView(boolean cur_all_sel) ;
    }
}
