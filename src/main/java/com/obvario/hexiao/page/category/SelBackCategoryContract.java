/*
 * Defines the contract for the back-category picker. The view supplies the starting id path, shows
 * each of the three levels and closes with the chosen category. The presenter takes row positions
 * for each level and the submit tap.
 */
package com.obvario.hexiao.page.category;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BackCategoryBean;

import java.util.List;

public interface SelBackCategoryContract {

    interface View extends BaseView {

        /**
         * May return null when no path was passed.
         */
        String getIntentCategoryFullIdPath();

        void showCategory1View(List<BackCategoryBean> categoryList);

        void showCategory2View(List<BackCategoryBean> categoryList);

        void showCategory3View(List<BackCategoryBean> categoryList);

        /**
         * The argument may be null when nothing is selected.
         */
        void closeCurrentPageWithResult(BackCategoryBean backCategoryBean);
    }

    interface Presenter extends BasePresenter<View> {


        void category1ItemClick(int position);

        void category2ItemClick(int position);

        void category3ItemClick(int position);

        void submitClick();
    }
}
