package com.obvario.hexiao.page.goods;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BtmButtonBean;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.bean.GoodsStatusBean;

import java.util.List;

/**
 * MVP contract between the batch goods screen and its presenter.
 */
public interface BatchManageContract {
    interface View extends BaseView {
        /**
         * 获取传递过来的参数
         */
        void getIntentData();

        /**
         * 是否是商家端的批量操作
         */
        boolean isMerchantBatchManager();

        /**
         * 是否是门店端的批量操作
         */
        boolean isStoreBatchManager();

        /**
         * 展示空View
         */
        void showEmptyView();

        /**
         * 隐藏空View
         */
        void hideEmptyView();

        /**
         * 展示关闭当前页面的弹框
         *
         * @param selectCount
         */
        void showClosePageDialog(int selectCount);

        /**
         * 设置商品状态
         *
         * @param statusList 商品状态列表数据
         */
        void setGoodsStatusView(List<GoodsStatusBean> statusList);

        /**
         * 刷新商品状态
         */
        void refreshGoodsStatusView();

        /**
         * 设置商品分类
         *
         * @param categoryList 分类列表数据
         */
        void setGoodsCategoryView(List<GoodsCategoryBean> categoryList);

        /**
         * 刷新商品分类
         */
        void refreshGoodsCategoryView();

        /**
         * 设置商品列表
         *
         * @param name      分类名称
         * @param selectNum 已选数量
         * @param listData  商品列表数据
         */
        void setGoodsView(String name, int selectNum, List<GoodsBean> listData);

        /**
         * 设置已选数量
         *
         * @param selectNum 已选数量
         * @param totalNum  总数
         */
        void setSelNumView(int selectNum, int totalNum);

        /**
         * 刷新数据
         */
        void refreshGoodsView();

        /**
         * 设置更多的数据
         */
        void setMoreGoodsView();

        /**
         * 上架弹框
         */
        void showOntheshelfDailog();

        /**
         * 下架弹框
         */
        void showOfftheshelfDailog();

        /**
         * 删除弹框
         */
        void showDeleteDialog();

        /**
         * 设置底部按钮
         *
         * @param btmBtnBeans
         */
        void setBtmBtnsView(List<BtmButtonBean> btmBtnBeans, boolean enableClick);

        /**
         * 刷新底部按钮
         *
         * @param enableClick
         */
        void refreshBtmView(boolean enableClick);

        /**
         * 开始时段设置页面，传入选中的商品
         *
         * @param selGoods
         */
        void openSaleTimeSettingPageWithSelGoods(List<GoodsBean> selGoods);

        /**
         * 设置分类-弹框
         */
        void showSetCategoryDialog(List<CategoryManageBean> categorys);

        /**
         * 结束刷新
         */
        void closeHeaderOrFooter();

        /**
         * 设置是否可以加载更多
         */
        void changeCanLoadMoreView(boolean isCanLoadMore);

        /**
         * 打开多门店
         *
         * @param ids 被选中的门店id
         */
        void associatedStoresOpen(List<Long> ids);
    }

    /**
     * Receives the view's user actions; the view holds no selection state of its own.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 关闭页面
         */
        void backBtnClick();

        /**
         * 切换商品状态
         *
         * @param index
         * @param bean
         */
        void changeSelStatus(int index, GoodsStatusBean bean);

        /**
         * 切换商品分类
         *
         * @param index
         * @param bean
         */
        void changeCategory(int index, GoodsCategoryBean bean);

        /**
         * 切换二级商品分类
         *
         * @param parentIndex
         * @param index
         * @param bean
         */
        void changeSecondCategory(int parentIndex, int index, GoodsCategoryBean bean);

        /**
         * 选中/取消选中商品
         *
         * @param isChecked 是否已经选中
         * @param index 商品index
         * @param goods 商品对象
         */
        void checkGoodsChange(boolean isChecked, int index, GoodsBean goods);

        /**
         * 全选/取消全选
         */
        void allSelBtnClick();

        /**
         * 上架对话框确认点击
         */
        void ontheshelfDialogConfirmClick();

        /**
         * 下架对话框确认点击
         */
        void offtheshelfDialogConfirmClick();

        /**
         * 删除对话框确认点击
         */
        void deleteDialogConfirmClick();

        /**
         * 刷新
         */
        void refresh();

        /**
         * 分页加载
         */
        void loadMore();

        /**
         * 设置分类确认点击
         *
         * @param selectedId
         */
        void categorySetClick(Long selectedId);

        /**
         * 释放
         */
        void onDestroy();
    }
}
