/*
 * Declares the two halves of the qualifications screen. The presenter takes user actions keyed by
 * row position, and the view draws the list and shows the dialogs and pickers those actions ask
 * for. Positions stay valid only while the presenter's list and the drawn list match, so every add
 * or delete must be followed by refreshQualificationsView.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.Date;
import java.util.List;

/**
 * Contract between the business qualifications screen (经营资质, at most five licences) and its
 * presenter. Positions are indexes into the list handed to showQualificationsView.
 */
public interface StoreQualificationsContract {

    interface Presenter extends BasePresenter<View> {

        /** Validates every row and sends them all in one batch; closes the page on success. */
        void saveClick();

        /** The user confirmed deleting the row at position. */
        void deleteDialogConfirmClick(int position);

        /** Appends a blank licence row. */
        void addItemClick();

        /** Asks for confirmation before deleting the row at position. */
        void deleteClick(int position);

        /** Opens the validity period picker for the row, preset to its current dates. */
        void pickDate(int position, Date start, Date end);

        /** The picker reported a new period for the row (end may still be null). */
        void dateChangeListener(int position, Date start, Date end);

        /**
         * Stores the licence name typed for the row at position.
         */
        void changeName(int position, String name);

        /** Offers camera / album to pick the licence picture of the row. */
        void addImage(int position);

        /**
         * Removes the picture of the row at position; this is the counterpart of addImage.
         */
        void delImage(int position);
    }

    interface View extends BaseView {

        /**
         * Hands over the presenter's list once; it is changed in place afterwards and redrawn
         * through refreshQualificationsView.
         */
        void showQualificationsView(List<QualificationsBean> qualificationsBeans);

        /**
         * Redraws after in-place changes such as an added or deleted row, since the list itself is
         * never handed over again.
         */
        void refreshQualificationsView();

        /** Shows the add row while fewer than five licences are listed. */
        void showOrHideAddItemView(boolean isShow);

        /**
         * Its confirm action leads to deleteDialogConfirmClick with the same position.
         */
        void showDeleteDialog(int position);

        void showDatePicker(int position, Date start, Date end);

        /** Context used to open the camera / album. */
        Context getCurContext();

        /**
         * Shows the camera or album choices that addImage offers; dismissBottomClickDialog closes
         * them again.
         */
        void showBottomClickDialog(List<BottomClickBean> bottomClickBeans);

        void dismissBottomClickDialog();
    }
}
