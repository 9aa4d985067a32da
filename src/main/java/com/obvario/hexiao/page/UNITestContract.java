/*
 * Pairs the presenter's one action, a Go click, with the two view callbacks it drives: showing the
 * token and opening a page with it.
 */
package com.obvario.hexiao.page;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface UNITestContract {

    interface Presenter extends BasePresenter<View> {

        void btnGoClick();
    }

    interface View extends BaseView {

        void showUtView(String ut);

        void openUniPage(String ut);
    }
}
