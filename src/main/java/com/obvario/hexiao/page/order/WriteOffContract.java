/*
 * Defines the write-off screen's contract: the presenter receives the three button clicks and the
 * view opens the matching page for each.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

/**
 * 核销
 */
public interface WriteOffContract {

    interface View extends BaseView {

        void openScanPage();

        void openEnterCodePage();

        void openHistoryWriteOffPage();

    }

    interface Presenter extends BasePresenter<View> {

        void scanClick();

        void enterCodeClick();

        void historyClick();

    }
}
