/*
 * Declares the two halves of the store-linking page. The View shows the store list, its empty
 * state and the submit button's state, and hands back the search keyword and the goods ids. The
 * Presenter reacts to refresh, back, submit and store taps, and reads the keyword and goods ids
 * from the View when it builds its requests.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.model.Store;

import java.util.List;

/**
 * The contract between the "link goods to stores" page and its presenter.
 */
public interface SelectRelationStoreContract {

    interface View extends BaseView {

        //展示店铺
        void showStoresView(List<Store> stores);

        //查询框的值
        String getStoreKeyWord();

        //设置空布局
        void showEmptyListView();

        //结束刷新/加载
        void resetRefreshLayout();

        //刷新展示的店铺列表
        void refreshStoreView();

        //获取Intent传入的数据
        void getIntentData();

        //要关联的商品id（Intent "mpIdList"）
        List<Long> goodsIds();

        //提交按钮是否可点
        void refreshSubmintStatus(boolean b);
    }

    interface Presenter extends BasePresenter<SelectRelationStoreContract.View> {

        //重新查询店铺（也用于键盘搜索）
        void refresh();

        //返回
        void backBtnClick();

        //提交关联
        void submitClick();

        //点击店铺进行选择
        void storesItemClick(Store store, int pos);
    }
}
