/*
 * Declares the two sides of the add-goods picker. The View hands the presenter the page title and
 * the preselected goods, and exposes rendering hooks for categories, the paged goods list, the
 * counts, the empty state and the dialogs. The Presenter receives every user action. Events flow
 * one way and display calls flow back the other, so neither side needs the other's concrete class.
 */
package com.obvario.hexiao.page.store.decoration;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;

import java.util.List;

/**
 * MVP contract between the "add store goods" picker (goods linked to a poster) and its presenter.
 */
public interface StoreAddGoodsContract {

    interface View extends BaseView {
        /**
         * 页面标题（由启动方传入）
         */
        String getPageTitle();

        void setPageTitle(String title);

        /**
         * 启动方已经选择的商品；返回一份新的列表，presenter 分拣后会清空它
         */
        List<GoodsBean> getSelectGoodsList();

        /**
         * 展示关闭当前页面的弹框
         *
         * @param selectCount 已选商品数量
         */
        void showClosePageDialog(int selectCount);

        /**
         * 设置商品分类（第一项为“全部商品”）
         */
        void setGoodsCategoryView(List<GoodsCategoryBean> categoryList);

        /**
         * 刷新商品分类（选中状态、已选数量）
         */
        void refreshGoodsCategoryView();

        /**
         * 设置商品列表
         *
         * @param name      分类名称
         * @param totalNum  该分类商品总数
         * @param goodsList 商品列表数据（之后原地追加）
         */
        void setGoodsView(String name, int totalNum, List<GoodsBean> goodsList);

        /**
         * Takes no list, so it redraws the list already handed over in setGoodsView.
         */
        void refreshGoodsView();

        /**
         * 已选数量 / 已加载数量
         */
        void setSelNumView(int selectedNum, int totalNum);

        /**
         * 底部“确定”按钮是否可点
         */
        void refreshBtmView(boolean enableClick);

        void changeCanLoadMoreView(boolean canLoadMore);

        void closeHeaderOrFooter();

        void showEmptyView();

        void hideEmptyView();

        /**
         * 确认添加所选商品的弹框
         */
        void showGoodSelectDialog();

        /**
         * 把所选商品返回给启动页面并关闭
         */
        void goodsSelectDialogConfirm(List<GoodsBean> goodsList);

        /**
         * 打开商品搜索页
         */
        void openSearchGoodsPage();
    }

    interface Presenter extends BasePresenter<View> {

        void backBtnClick();

        void refresh();

        void loadMore();

        /**
         * 一级分类切换
         */
        void changeCategory(int position, GoodsCategoryBean item);

        /**
         * 二级分类切换
         */
        void changeSecondCategory(int position, int secPosition, GoodsCategoryBean item);

        /**
         * Carries the new check state together with the position and item, so the presenter need
         * not read the row back.
         */
        void checkGoodsChange(boolean isChecked, int position, GoodsBean item);

        void allSelBtnClick();

        /**
         * 底部“确定”
         */
        void addGoodAllClick();

        /**
         * Takes no goods list; the selection to return is held by the presenter and passed out
         * through View.goodsSelectDialogConfirm.
         */
        void goodsSelectDialogConfirmClick();

        void searchGoodsClick();
    }
}
