/*
 * Defines both sides of the sign-editing screen. View holds the display and dialog calls the
 * presenter drives, and Presenter holds the user actions the view forwards. SignActivity
 * implements View and SignPresenter implements Presenter.
 */
package com.obvario.hexiao.page.store.decoration;

import android.content.Context;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface SignContract {

    interface View extends BaseView {
        void setStoreNameView(String s);

        void setStoreLogoView(String s);

        void releaseClickComplete();

        void showDeleteDialog();

        void showEmptySignView();

        /**
         * The given URL is shown in both sign image views.
         */
        void showSignView(String signUrl);

        Context getCurContext();

        void showBottomClickDialog(List<BottomClickBean> bottomClickBeans);

        void closeBottomClickDialog();

        void hideSaveBtn();

        void showSaveBtn();
    }


    interface Presenter extends BasePresenter<View> {
        void delSignClick();

        void changeSignClick();

        void releaseClick();

        void addSignClick();

        /**
         * Takes a local file path, as returned by the camera or album picker, and uploads that
         * file.
         */
        void uploadingPhotos(String path);

        void deleteDialogConfirmClick();

    }
}
