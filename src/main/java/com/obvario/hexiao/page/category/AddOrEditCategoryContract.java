/*
 * Declares both halves of the add/edit category screen. View lets the presenter read the launch
 * extras and the typed name, and drive what is shown. Presenter receives each user action. The
 * View methods that take a CategoryManageBean draw from that object without keeping it.
 */
package com.obvario.hexiao.page.category;

import android.content.Context;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

/**
 * Contract between the add/edit category screen and its presenter. The view reads the intent,
 * renders the category and opens dialogs and pages; the presenter owns the category being edited.
 */
public interface AddOrEditCategoryContract {

    interface View extends BaseView {

        /**
         * Must run before the getIntent... getters, which return what it read.
         */
        void getIntentData();

        /**
         * true: edit an existing category; false: add a new one.
         */
        boolean getIntentIsEdit();

        /**
         * true: a first-level category; false: a subcategory.
         */
        boolean getIntentIsParent();

        /**
         * Edit mode: the category to edit. Adding a subcategory: its parent. Adding a first-level
         * category: null.
         */
        CategoryManageBean getIntentCategory();

        /**
         * Besides the title, sets the start state of the parent row, the status row and the
         * picture tiles.
         */
        void showParentOrSubTitleView(boolean isEdit, boolean isParent);

        /**
         * Shows the category's name with the cursor at the end; a null name shows empty text.
         */
        void setEditName(CategoryManageBean category);

        /**
         * true for merchant pages; store pages hide the status row.
         */
        boolean isMerchant();

        void setCategoryPic(CategoryManageBean category);

        void showBottomClickDialog(List<BottomClickBean> list);

        void closeBottomClickDialog();

        void setCategoryStatus(CategoryManageBean category);

        /**
         * An Activity, as the album picker requires.
         */
        Context getCurContext();

        void openSetTimeLimitTopPage();

        /**
         * Returns the text as typed, without trimming.
         */
        String getEditName();
    }

    interface Presenter extends BasePresenter<View> {

        /**分类状态（显示/不显示）*/
        void categoryStatusClick();

        /**添加分类图片*/
        void addPicClick();

        /**删除分类图片*/
        void delPicClick();

        /**上传选中的图片*/
        void uploadingPhotos(String filePath);

        /**限时置顶*/
        void timeLimitTopClick();

        /**保存*/
        void submitClick();
    }
}
