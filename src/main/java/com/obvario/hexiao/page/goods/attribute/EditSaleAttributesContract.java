/*
 * Pairs the view and presenter interfaces of the sale-attributes editing screen. The View side
 * supplies the intent data and draws the rows, dialogs and scanner. The Presenter side takes row
 * events by list position, and each text listener also gets the field's new value as a string. It
 * also takes the scanned barcode and the final confirm.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.content.Context;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface EditSaleAttributesContract {
    public interface View extends BaseView {

        List<GoodsDetailBean.MpAttributeEditVO> getSaleAttributesByIntent();

        List<GoodsDetailBean.MpBarcodePriceEditVO> getBarcodePriceEditVOSByIntent();

        /**
         * The editable flag is passed on to the row adapter.
         */
        void setAttributesView(List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS,boolean editable);

        void refreshAttributesView();

        void showDelDialog(int position);

        void openScanBarCodePage();

        Context getCurContext();

        void showBottomClickDialog(List<BottomClickBean> items);

        void dismissBottomClickDialog();
    }


    public interface Presenter extends BasePresenter<View> {
        /**
         * The activity calls this from a row's delete action. It calls deleteDialogConfirmClick
         * only from the confirm button of showDelDialog.
         */
        void delAttributesClick(int position);

        void deleteDialogConfirmClick(int position);

        void confirmClick();

        void canSaleListener(int position);

        void scanBarCodeListener(int position);

        void barcodeListener(int position, String barcode);

        void weightListener(int position, String weight);

        void priceListener(int position, String price);

        void articleNumberListener(int position, String articleNumber);

        void packingFeeListener(int position, String packingFee);

        void marketPriceListener(int position, String marketPrice);

        void purchasePriceListener(int position, String purchasePrice);
        /**
         * Gets a non-empty scanned barcode. No row position comes with it.
         */
        void backBarCode(String barCode);

        //增加图片
        void addSkuPicListener(int position);
        //删除图片
        void delSkuPicListener(int position);
    }

}
