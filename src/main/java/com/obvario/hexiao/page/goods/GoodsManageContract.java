/*
 * Defines the contract between the goods management screen and its presenter. The View methods
 * show data, dialogs and navigation for either merchant or store mode. The Presenter methods
 * receive the screen's clicks, refresh and load-more requests and dialog confirmations. The
 * activity implements View and forwards each user action to the matching Presenter method.
 */
package com.obvario.hexiao.page.goods;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BtmButtonBean;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.bean.GoodsStatusBean;

import java.util.List;

public interface GoodsManageContract {
    /**
     * Merchant and store pairs, such as the search, category management and batch management
     * pages, let the presenter choose the target page by mode.
     */
    interface View extends BaseView {

        /**
         * The activity toggles the empty-state layout with this pair.
         */
        void showEmptyView();

        void hideEmptyView();

        void setGoodsStatusView(List<GoodsStatusBean> datas);// 设置状态栏

        void refreshGoodsStatusView();// 刷新状态栏

        /**
         * The activity reads the "pageType" extra here; the mode checks below depend on it.
         */
        void getIntentData(); // 获取参数

        void refreshGoodsView();//刷新商品

        boolean isMerchantGoodsManager();// 商户

        boolean isStoreGoodsManager(); // 门店

        void setGoodsCategoryView(List<GoodsCategoryBean> datas);// 设置类目数据

        void refreshGoodsCategoryView();// 刷新类目数据

        /**
         * categoryNum is shown in brackets after the name only when datas is not null.
         */
        void setGoodsView(String categoryName,int categoryNum, List<GoodsBean> datas);// 设置商品

        void showOntheshelfDailog(GoodsBean goodsBean);// 显示是否上架对话框

        void showOfftheshelfDailog(GoodsBean goodsBean);// 显示是否下架对话框

        void openSetStockPage(GoodsBean goodsBean);// 设置库存页面

        void showDeleteDialog(GoodsBean goodsBean);//  显示删除对话框

        void openAddGoodsPage();// 打开添加页面

        void openMerchantBatchManagePage();// 打开商户批量管理页面

        /**
         * false tells the refresh layout that no further pages exist.
         */
        void changeCanLoadMoreView(boolean canLoadMore);// 改变是否允许加载更多的状态

        void openMerchantGoodsSearchPage();// 打开商品搜索页面

        /**
         * Store counterpart of the merchant search page above.
         */
        void openStoreGoodsSearchPage();// 打开商品搜索页面

        void openMerchantCategoryManagePage();// 打开商户分类管理页面

        void openStoreCategoryManagePage();// 打开门店分类管理页面

        void showSetCategoryDialog(GoodsBean goodsBean, List<CategoryManageBean> datas);// 分类关联弹框

        void openEditMerchantGoodsPage(GoodsBean goodsBean);// 打开编辑商品页面

        void openSetPricesPage(GoodsBean goodsBean);// 打开调价页面

        void openEditStoreGoodsPage(GoodsBean goodsBean);// 打开门店商品编辑页面

        /**
         * Store counterpart of openMerchantBatchManagePage.
         */
        void openStoreBatchManagePage();

        void closeHeaderOrFooter();// 关闭刷新或加载

        void setBtmBtns(List<BtmButtonBean> btns);// 设置底部按钮

    }

    /**
     * Tied to the View type through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<GoodsManageContract.View> {
        // 输入框点击
        void searchEtClick();

        // 改变状态栏选中
        void changeSelStatus(int position, GoodsStatusBean goodsStatusBean);

        // 改变分类
        void changeCategory(int position, GoodsCategoryBean goodsCategoryBean);

        // 改变分类
        void changeSecondCategory(int parentPosition, int secondPosition, GoodsCategoryBean goodsCategoryBean);

        // 更多点击
        void moreClick(GoodsBean goodsBean);

        // 编辑点击
        void editClick(GoodsBean goodsBean);

        // 上架点击
        void ontheshelfClick(GoodsBean goodsBean);

        // 下架点击
        void offtheshelfClick(GoodsBean goodsBean);

        // 设置库存点击
        void setStockClick(GoodsBean goodsBean);

        // 删除点击
        void deleteClick(GoodsBean goodsBean);

        // 调价点击
        void moneyClick(GoodsBean goodsBean);

        // 设置分类点击
        void setCategoryClick(GoodsBean goodsBean);

        // 初始化分类
        void initCategory();

        // 刷新
        void refresh();

        // 加载更多
        void loadMore();

        // 是否上架确定
        void ontheshelfDialogConfirmClick(GoodsBean goodsBean);

        // 是否下架确定
        void offtheshelfDialogConfirmClick(GoodsBean goodsBean);

        // 是否删除确定
        void deleteDialogConfirmClick(GoodsBean goodsBean);

        // 分类设置点击
        void categorySetClick(GoodsBean goodsBean, Long categoryId);
    }
}
