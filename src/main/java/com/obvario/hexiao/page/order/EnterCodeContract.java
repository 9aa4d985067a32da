/*
 * Pairs the enter-code view and presenter: the view supplies the typed code, toggles confirm and
 * opens a write-off page, while the presenter reacts to confirm and to edits.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface EnterCodeContract {

    interface View extends BaseView {

        String getCode();

        void enableConfirmView(boolean isEnable);

        void openConsumeWriteOffPage();

        void openSelfWriteOffPage();

    }

    interface Presenter extends BasePresenter<View> {

        void confirmClick();

        void canClickConfirmBtn();
    }


}
