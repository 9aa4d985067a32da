/*
 * Interface pair implemented by HistoryGoodsActivity as View and by HistoryGoodsPresenter as
 * Presenter.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

/**
 * Contract of the history-goods page. Nothing in the app opens this page, so it declares no
 * actions beyond the base view and presenter ones.
 */
public interface HistoryGoodsContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
