/*
 * Pairs the store picker's View and Presenter interfaces. The view shows lists, reports the search
 * text, the goods list and the source page, and opens other pages. The presenter receives refresh,
 * load-more, selection, submit and unauthorized events.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.model.Store;

import java.util.List;

public interface MultipleSelStoreContract {
    interface View extends BaseView {
        /**
         * 展示店铺
         *
         * @param storeses 店铺列表
         */
        void showStoresView(List<Store> storeses);

        /**
         * 查询框的值
         *
         * @return 查询关键字
         */
        String getStoreKeyWord();

        /**
         * 设置空布局
         */
        void showEmptyListView();

        //用户是否从设置备货单位页面跳转过来的
        boolean isFromSetStockPage();

        //打开主页
        void openMainPage();

        //打开登录页面
        void openLoginPage();

        //刷新展示的店铺列表
        void refreshStoreView();

        //设置刷新
        void resetRefreshLayout();

        //获取数据
        List<GoodsStockBean> getGoodsList();

        //获取Intent传入的数据
        void getIntentData();

    }

    /**
     * MultipleSelStoreActivity calls refresh on pull-down and on the keyboard's search action,
     * loadMore on pull-up, and submitClick on the submit button.
     */
    interface Presenter extends BasePresenter<MultipleSelStoreContract.View> {

        //下拉刷新
        void refresh();

        //上拉加载
        void loadMore();


        //未授权
        void onEventUnauthorized();

        //点击店铺进行选择
        void storesItemClick(Store store,int pos);

        //提交
        void submitClick();
    }

}
