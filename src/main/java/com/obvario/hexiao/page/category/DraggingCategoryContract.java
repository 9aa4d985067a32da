/*
 * Pairs the view and presenter roles of the category reordering screen. The view reports its mode,
 * shows the loaded list and redraws rows when told to. The presenter loads the data, applies drag
 * and swipe changes to its list and saves the order. Positions are list indexes; the sub methods
 * also take the inner adapter and the parent's index.
 */
package com.obvario.hexiao.page.category;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.page.category.adapter.DraggingSubcategoryAdapter;

import java.util.List;

public interface DraggingCategoryContract {

    interface View extends BaseView {

        void getIntentData();

        boolean isMerchant();

        boolean isStore();

        void setCategoryManageView(List<CategoryManageBean> categoryManageBeans);

        void notifyItemRemoved(int position);

        //specify old and new item positions.
        void notifyItemMoved(int fromPosition, int toPosition);

        void notifySubItemRemoved(DraggingSubcategoryAdapter draggingSubcategoryAdapters, int position);

        //specify old and new item positions.
        void notifySubItemMoved(DraggingSubcategoryAdapter draggingSubcategoryAdapters, int fromPosition, int toPosition);
    }

    interface Presenter extends BasePresenter<View> {

        void initCategoryData();

        void onSwiped(int position);

        boolean onMove(int startPos, int targetPos);

        void onSubSwiped(DraggingSubcategoryAdapter subcategoryAdapters, int groupPosition, int position);

        boolean onSubMove(DraggingSubcategoryAdapter subcategoryAdapters, int groupPosition, int starPos, int targetPos);

        void saveClick();

    }
}
