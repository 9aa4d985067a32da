/*
 * Declares the two halves of the attribute screen. The View, implemented by the activity, exposes
 * mode checks, intent readers, dialogs, navigation and list display. The Presenter receives each
 * click and dialog confirmation and tells the View what to show. Positions passed between them
 * index the presenter's attribute list, and subPosition indexes that attribute's values.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsDetailBean;

import java.util.List;

public interface AttributesContract {
    interface View extends BaseView {

        /**
         * Must be called before isGoodsAttributes or isSaleAttributes give a meaningful answer.
         */
        void getIntentPageType();

        boolean isGoodsAttributes();

        boolean isSaleAttributes();

        void initTitle();
        void initViews();

        void setAttributesView(List<GoodsDetailBean.MpAttributeEditVO> list);
        void refreshAttributesView();
        void showAddDialog(int position);
        void showDelDialog(int position);
        void showSubDelDialog(int position,int subPosition);
        void openAddGoodsAttributesPage();
        void openAddSaleAttributesPage();
        void openEditSaleAttributesPage(List<GoodsDetailBean.MpAttributeEditVO> list,List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS);

        List<GoodsDetailBean.MpAttributeEditVO> getGoodsAttributesByIntent();
        List<GoodsDetailBean.MpAttributeEditVO> getSaleAttributesByIntent();
        GoodsDetailBean.ProductInfoVO getSaleAttributesInfoByIntent();

        void closeCurrentPageWithResult(List<GoodsDetailBean.MpAttributeEditVO> list);
    }

    interface Presenter extends BasePresenter<View> {
        void saveBtnClick();
        void nextBtnClick();

        void addClick(int position);
        void delClick(int position);
        void subDelClick(int position,int subPosition);
        void subSelClick(int position,int subPosition);
        void addAttrBtnClick();
        /**
         * Appends an attribute returned from an add page.
         */
        void backGoodsAttributes(GoodsDetailBean.MpAttributeEditVO attr);
        void addDialogConfirmClick(int position,String content);
        void deleteDialogConfirmClick(int position);
        void subDeleteDialogConfirmClick(int position,int subPosition);
    }
}
