/*
 * Declares the store settings screen in two halves. The presenter gets one call per settings row
 * tap, plus page resume and the business district dialog. The view fills the page from a local
 * Store and the loaded StoreDetailResult, hides the rows that do not apply to the store type, and
 * opens the child pages, most of them with that detail.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.bean.PinyinBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.model.Store;

import java.util.List;

/**
 * Contract between the store settings screen (店铺设置) and its presenter.
 */
public interface StoreSettingContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Called on every resume of the page, so values edited on the child pages are reloaded.
         */
        void onResume();

        /** 配送范围 */
        void storeDeliveryClick();

        /** 二维码收款 (local toggle) */
        void qrCodeCollectionClick();

        /** 收款码 */
        void storeCollectionCodeClick();

        /** 经营资质 */
        void storeQualificationsClick();

        /** 门店简介 */
        void storeIntroductionClick();

        /** 门店公告 */
        void storeNoticeClick();

        /** 客服电话 */
        void storePhoneClick();

        /** 门店状态 */
        void storeStatusClick();

        /** 门店名称 */
        void storeNameClick();

        /** 门店图片 */
        void storePicClick();

        /** 到店自提 */
        void store2PickClick();

        /** 提供发票 */
        void provideInvoiceClick();

        /** 营业时间 */
        void storeTimeClick();

        /** 退货地址 */
        void returnAddressClick();

        /** 商圈 */
        void storeDistrictClick();

        /**
         * Business district dialog click: 0..2 load the province/city/county lists, 3 loads the
         * districts of the chosen county, 4 binds the chosen district.
         */
        void businessDistrictDialogItemClick(int position, PinyinBean.DataBean data);
    }

    interface View extends BaseView {

        /**
         * Fills the page from both the local Store and the loaded detail; setLocalStoreView is the
         * fallback that uses only the Store.
         */
        void setStoreView(Store store, StoreDetailResult storeDetailResult);

        /**
         * Fallback when the store detail cannot be loaded: shows what the local Store row holds.
         */
        void setLocalStoreView(Store store);

        /**
         * b is the state to draw for the QR code collection toggle, which qrCodeCollectionClick
         * flips locally.
         */
        void showQRCodeCollectionView(boolean b);

        /** Hides the rows an at-home store has no use for. */
        void showAtHomeView();

        /** Hides the rows a service store has no use for. */
        void showServiceView();

        /**
         * These three pages open without the detail, unlike the pages below that take a
         * StoreDetailResult.
         */
        void openStoreDeliveryRangePage();

        void openStoreCollectionCodePage();

        void openStoreQualificationsPage();

        /**
         * Each of these receives the detail loaded for the settings page.
         */
        void openStoreIntroductionPage(StoreDetailResult storeDetailResult);

        void openStoreNoticePage(StoreDetailResult storeDetailResult);

        void openStorePhonePage(StoreDetailResult storeDetailResult);

        void openStoreStatusPage(StoreDetailResult storeDetailResult);

        void openStoreNamePage(StoreDetailResult storeDetailResult);

        void openStorePicPage(StoreDetailResult storeDetailResult);

        /**
         * Category and brand names arrive already joined into one string.
         */
        void setCategoryAndBrandNamesView(String categoryAndBrandNames);

        void openStoreBusinessTimePage(StoreDetailResult storeDetailResult);

        void openReturnAddressPage(StoreDetailResult storeDetailResult);

        /**
         * Draws the district that businessDistrictDialogItemClick binds at position 4.
         */
        void setBusinessDistrictView(BusinessDistrictBean businessDistrictBean);

        void openBusinessDistrictPage(StoreDetailResult storeDetailResult);

        /**
         * The four dialog lists, filled in answer to businessDistrictDialogItemClick: three levels
         * of AreaBean followed by the business districts.
         */
        void showList1View(List<AreaBean> list);

        void showList2View(List<AreaBean> list);

        void showList3View(List<AreaBean> list);

        void showList4View(List<BusinessDistrictBean> list);
    }
}
