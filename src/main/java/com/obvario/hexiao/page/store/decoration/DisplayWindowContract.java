/*
 * Pairs the display-window view and presenter types; neither adds members to its base interface.
 */
package com.obvario.hexiao.page.store.decoration;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface DisplayWindowContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
