/*
 * Pairs the presenter and view of the store goods selection page: the view reports searches,
 * paging, check changes and button clicks, and returns the search keyword, while the presenter
 * pushes list data, paging state, the submit button state and dialogs back to it.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsBean;

import java.util.List;

public interface SelectStoreGoodsContract {

    interface Presenter extends BasePresenter<View> {

        void actionSearchClick();

        void refresh();

        void checkGoodsChange(boolean isCheck, int position, GoodsBean bean);

        void loadMore();

        void backBtnClick();

        void goodsSelectDialogConfirmClick();

        void addGoodAllClick();
    }

    interface View extends BaseView {
        void setGoodsView(List<GoodsBean> goodslist);

        void showEmptyView();

        void refreshGoodsView();

        void setMoreGoodsView(List<GoodsBean> goodslist);

        void closeHeaderOrFooter();

        void changeCanLoadMoreView(boolean canRefresh);

        /**
         * slectNum is the number of goods checked when the user tries to leave.
         */
        void showClosePageDialog(int slectNum);

        void refreshSubmintBtnStateView(boolean canClick);

        void showGoodSelectDialog();

        void goodsSelectDialogConfirm(List<GoodsBean> busi);

        String getKeyWord();
    }

}
