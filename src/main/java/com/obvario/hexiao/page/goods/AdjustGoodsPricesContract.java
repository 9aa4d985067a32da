/*
 * Contract for the price adjustment screen: the View loads intent data, gives the current goods
 * and shows its picture, name and price list, while the Presenter handles submit.
 */
package com.obvario.hexiao.page.goods;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;

import java.util.List;

public interface AdjustGoodsPricesContract {

    interface View extends BaseView {
        /**
         * 获取当前商品
         */
        GoodsBean getCurrentGoods();

        /**
         * Must run before getCurrentGoods, which returns what this call loaded.
         */
        void getIntentData();

        void setGoodsPic(String url);

        void setGoodsName(String name);

        void setStoreGoodsPrice(List<StoreGoodsPriceBean> priceBeanList);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 提交
         */
        void submintClick();

    }
}
