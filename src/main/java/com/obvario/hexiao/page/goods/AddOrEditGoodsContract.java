/*
 * Declares what the add/edit goods screen and its presenter need from each other. The View hands
 * the presenter its Activity, the goods id from the intent and the merchant or store role, and it
 * shows the bottom dialogs, date and time pickers, upload loading and the sub-pages for category,
 * sale time, scanning and attributes. The Presenter takes the back and confirm clicks, file upload
 * and removal, and the results that those pickers and sub-pages send back, such as a chosen
 * category, sale time, barcode or attribute list. A Presenter is tied to one View through
 * BasePresenter.
 */
package com.obvario.hexiao.page.goods;

import android.app.Activity;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AddGoodsItemBean;
import com.obvario.hexiao.bean.BackCategoryBean;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.SaleAttributeReturnBean;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomSelBean;

import java.util.Date;
import java.util.List;

public interface AddOrEditGoodsContract {

    /**
     * Screen side of the contract: it reads intent data, answers role checks and opens dialogs,
     * pickers and pages when the presenter asks.
     */
    interface View extends BaseView {

        /**
         * Gives the hosting Activity rather than a plain Context, for calls that need an Activity.
         */
        Activity getCurContext();

        /**开始编辑商品*/
        void setEditTitle();

        /**
         * Returns a boxed Long, so callers must allow for a null id.
         */
        Long getMpIdByIntent();

        /**获取该页面类型*/
        void getPageTypeByIntent();

        /**设置商品信息*/
        void setGoodsDetailView( List<AddGoodsItemBean> list );

        /**展示底部功能选择弹框*/
        void showBottomSelDialog(String title, List<BottomSelBean> list);

        /**消失底部功能选择弹框*/
        void dismissBottomSelDialog();

        /**展示底部功能选择弹框*/
        void showBottomClickDialog(List<BottomClickBean> list);

        /**消失底部功能选择弹框*/
        void dismissBottomClickDialog();

        /**展示多条件选择器*/
        void showDatePicker(int position, AddGoodsItemBean item);

        /**打开售卖时段设置页面*/
        void openSaleTimeSettingPage(SaleTimeBean saleTimeBean);

        /**打开类目选择页面*/
        void openSelBackCategoryPage(String pageType);

        /**刷新商品详情页面*/
        void refreshGoodsDetailView();

        /**打开扫码页面*/
        void openScanBarCodePage();

        /**打开商品规格页面*/
        void openGoodsAttributesPage( List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS );

        /**打开销售属性设置页面*/
        void openSaleAttributesPage(GoodsDetailBean.ProductInfoVO productInfoVO, List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS);

        /**打开销售属性设置页面*/
        void openEditSaleAttributesPage(List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS, List<GoodsDetailBean.MpBarcodePriceEditVO> mpBarcodePriceEditVOS);

        /**
         * 显示服务设置单个时间采集
         * @param pageType 类型
         * */
        void showServiceSetTimeSingleDatePicker(String pageType);

        /**
         * 显示服务设置时间范围采集
         */
        void showServiceSetTimerPicker();

        /**
         * Role check the presenter can query; the contract does not relate it to isStore.
         */
        boolean isMerchant();

        /**
         * Separate role check; both may be asked independently.
         */
        boolean isStore();

        /**
         * Pairs with showUploadLoading; each show should be followed by a hide once uploading
         * ends.
         */
        void hideUploadLoading();

        void showUploadLoading();

        /**
         * Confirmation shown on leaving; the Presenter's backClick is the entry point for the
         * custom exit.
         */
        void showBackDialog();

    }

    /**
     * Handles user actions and the results returned from pickers and sub-pages; the type parameter
     * binds it to the View above.
     */
    interface Presenter extends BasePresenter<View> {

        /**自定义退出*/
        void backClick();

        /**确定发布按钮点击*/
        void confirmClick();

        /**类目选择页面的回调*/
        void backCategorySel( BackCategoryBean bean );

        /**售卖时段的回调*/
        void backSaleTime( SaleTimeBean saleTimeBean );

        /**多条件选择回调*/
        void datePickerListener(Date d1, Date d2);

        /**上传文件*/
        void uploadFilesClick(int picTypeId, int position);

        /**移除文件*/
        void deleteFileClick(int picTypeId, int position);

        /**商品规格页面的回调*/
        void backGoodsAttributes(List<GoodsDetailBean.MpAttributeEditVO> mpAttributeEditVOS);

        /**销售属性页面的回调*/
        void backSaleAttributes(SaleAttributeReturnBean saleAttributeReturnBean);

        /**扫条形码回调*/
        void backBarCode(String barCode);

        /**监听时间选择 到店服务单个时间选择器*/
        void serviceSetTimeSingleDatePickerChange( Date date );

        /**监听时段选择*/
        void serviceSetTimerPickerChange( String time );


    }


 }
