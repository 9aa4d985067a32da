/*
 * Defines the calls between the add-attribute screen and its presenter. The view exposes mode
 * checks, field text and list redraws, and the presenter receives button and dialog events.
 * getIntentPageType has to run before the mode checks return meaningful answers.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsDetailBean;

import java.util.List;

public interface AddAttributesContract {

    interface View extends BaseView {

        void getIntentPageType();

        boolean isGoodsAttributes();

        boolean isSaleAttributes();

        void initTitle();

        void intViews();

        void showSubDelDialog(int position);

        String getEdContentTitle();

        String getEdContentValue();

        void resetEdContentValue();


        /**
         * Receives the finished attribute, which the view passes back as the page result.
         */
        void closeCurrentPageWithResult(GoodsDetailBean.MpAttributeEditVO attributeset);

        void setSubAttributesView(List<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO> items);

        void refreshSubAttributesView();
    }

    interface Presenter extends BasePresenter<AddAttributesContract.View> {

        void saveBtnClick();

        void addSubItemBtnClick();

        void subDelClick(int position);

        void subDeleteDialogConfirmClick(int position);
    }
}
