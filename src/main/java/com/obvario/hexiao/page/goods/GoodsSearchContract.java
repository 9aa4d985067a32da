/*
 * Defines the two-way contract between the goods search screen and its presenter. The presenter
 * receives paging requests, row button taps, dialog confirmations and teardown. The view supplies
 * the mode and the keyword, draws either the list or the empty state, and opens dialogs and pages.
 * The view's dialogs report a confirmation back as the matching DialogConfirmClick call.
 */
package com.obvario.hexiao.page.goods;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;

import java.util.List;

public interface GoodsSearchContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 刷新数据
         */
        void refresh();

        /**
         * 请求更多数据
         */
        void loadMore();


        /**
         * Forwarded unchanged from the row's more button.
         */
        void moreClick(GoodsBean goodsBean);

        /**
         * Forwarded from the row's edit button; the view offers separate merchant and store edit
         * pages for the answer.
         */
        void editClick(GoodsBean goodsBean);

        /**
         * 上架商品点击事件
         * @param goodsBean
         */
        void ontheshelfClick(GoodsBean goodsBean);


        /**
         * 下架商品点击事件
         * @param goodsBean
         */
        void offtheshelfClick(GoodsBean goodsBean);


        /**
         * 设置库存点击事件
         * @param goodsBean
         */
        void setStockClick(GoodsBean goodsBean);


        /**
         * 下架商品弹出的dialog确认点击
         * @param goodsBean
         */
        void offtheshelfDialogConfirmClick(GoodsBean goodsBean);

        /**
         * 上架商品弹出的dialog确认点击
         * @param goodsBean
         */
        void ontheshelfDialogConfirmClick(GoodsBean goodsBean);


        /**
         * 删除商品点击事件
         * @param goodsBean
         */
        void deleteClick(GoodsBean goodsBean);

        /**
         * Called from the confirm button of the dialog shown by showDeleteDialog.
         */
        void deleteDialogConfirmClick(GoodsBean goodsBean);


        /**
         * Forwarded unchanged from the row's money button.
         */
        void moneyClick(GoodsBean goodsBean);

        /**
         * 分类设置点击事件
         * @param goodsBean
         */
        void setCategoryClick(GoodsBean goodsBean);


        /**
         * newCategoryId is the non-null id picked in the set-category dialog; a null pick stays in
         * the dialog and never reaches this call.
         */
        void categorySetClick(GoodsBean goodsBean, Long newCategoryId);

        /**
         * 页面销毁时处理
         */
        void onDestroy();
    }


    interface View extends BaseView {
        /**
         * 从页面的Intent中获取到页面的类型
         */
        void getIntentData();


        /**
         * True when pageType is 0, while isStoreGoodsSearch is true when it is 1, so both are
         * never true together.
         */
        boolean isMerchantGoodsSearch();

        boolean isStoreGoodsSearch();

        /**
         * 获取到搜索框中的数据
         */
        String getKeyWord();

        /**
         * 用于显示页面中商品为空的空页面
         */
        void showEmptyView();

        /**
         * 显示商品列表
         *
         * @param beanList
         */
        void setGoodsView(List<GoodsBean> beanList);


        /**
         * 刷新商品列表，不重新创建adapter
         */
        void refreshGoodsView();


        /**
         * 关闭刷新和加载更多
         */
        void closeHeaderOrFooter();


        /**
         * 改变页面加载更多视图
         *
         * @param canLoadMore true：继续加载更多，false：已经没有更多的数据，提示用户没有更多了
         */
        void changeCanLoadMoreView(boolean canLoadMore);


        /**
         * 弹出上架商品提示dialog
         * @param goodsBean
         */
        void showOntheshelfDailog(GoodsBean goodsBean);

        /**
         * 弹出下架商品提示dialog
         * @param goodsBean
         */
        void showOfftheshelfDailog(GoodsBean goodsBean);


        /**
         * 打开设置库存页面
         * @param goodsBean
         */
        void openSetStockPage(GoodsBean goodsBean);


        /**
         * 弹出删除商品对话框
         */
        void showDeleteDialog(GoodsBean goodsBean);



        /**
         * 弹出设置分类对话框
         */
        void showSetCategoryDialog(GoodsBean goodsBean, List<CategoryManageBean> categoryList);
        
        /**
         * 打开价格调整页面
         * @param goodsBean
         */
        void openSetPricesPage(GoodsBean goodsBean);


        /**
         * 打开商家商品编辑页面
         * @param goodsBean
         */
        void openEditMerchantGoodsPage(GoodsBean goodsBean);


        /**
         * 打开店铺商品编辑页面
         * @param goodsBean
         */
        void openEditStoreGoodsPage(GoodsBean goodsBean);
    }
}
