/*
 * Splits the write-off history page so that the presenter owns the list, the page numbers and the
 * loading. The view only draws what it is told: the list itself, redraws, the refresh animation,
 * the no-more-data state and the empty placeholder.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.WriteOffBean;

import java.util.List;

/**
 * Contract between the write-off history page and its presenter.
 */
public interface HistoryWriteOffContract {

    interface View extends BaseView {

        /**
         * Hands over the list the presenter keeps; later pages are added to this same instance and
         * shown through refreshWriteOffListView.
         */
        void showWriteOffListView(List<WriteOffBean> writeOffList);

        /**
         * Redraws from the list handed over earlier; it takes no new data.
         */
        void refreshWriteOffListView();

        /**
         * Ends any running pull-down or pull-up animation.
         */
        void closeRefreshView();

        /**
         * True once the last page has been loaded, so pull-up shows "no more data".
         */
        void setNoMoreDataView(boolean noMoreData);

        /**
         * The presenter calls this after a load or a failed load that leaves the list with no
         * rows.
         */
        void showEmptyView();

        void hideEmptyView();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Restart from the first page and replace the list.
         */
        void refresh();

        /**
         * Append the next page to the current list.
         */
        void loadMore();
    }
}
