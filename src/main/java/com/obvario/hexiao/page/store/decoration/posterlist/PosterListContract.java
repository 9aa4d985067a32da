/*
 * Defines the two sides of the poster list screen. The view renders lists, the empty state, the
 * refresh header and footer state, and the delete dialog. The presenter loads pages, reacts to row
 * taps and to resume, and reads the list type back from the view through getShowPostersType.
 */
package com.obvario.hexiao.page.store.decoration.posterlist;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.StorePosterListBean;

import java.util.List;

public interface PosterListContract {
    interface View extends BaseView {
        void setPosterListView(List<StorePosterListBean> list);
        void resetRefreshLayout();
        void showEmptyView();
        void showDeleteDialog(StorePosterListBean bean);
        void editPosterInfo(StorePosterListBean bean);
        int getShowPostersType();
        void changeCanLoadMoreView(boolean canLoadMore);

        void closeHeaderOrFooter();
    }

    interface Presenter extends BasePresenter<View> {
        void postersList();
        void refreshPosters();
        void loadMorePosters();
        void delectStorePoster(StorePosterListBean bean);
        void editStorePoster(StorePosterListBean bean);
        void deleteDialogConfirmClick(StorePosterListBean bean);

        void onResume();
    }
}
