/*
 * Binds one editable row per SKU of a goods item. BaseQuickAdapter calls convert each time a
 * holder is bound to an MpBarcodePriceEditVO. Each row shows the joined sale-attribute name and a
 * sale check box. It also has text fields for barcode, weight, price, item number, packing fee,
 * market price and purchase price, filled from the item. Apart from replacing a null barcode list,
 * the adapter writes nothing back into the item. Each text change, sale tap, scan tap, picture add
 * or delete, and row delete goes to the AttributesListener set through setAttributesListener,
 * keyed by the holder's adapter position. The constructor flag decides which fields every row
 * shows.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dcloud.android.widget.RoundAngleImageView;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.MoneyValueFilter;

import java.util.ArrayList;
import java.util.List;

public class EditAttributesAdapter extends BaseQuickAdapter<GoodsDetailBean.MpBarcodePriceEditVO,BaseViewHolder>{
    /**
     * Fixed at construction. When true, the market price, purchase price and SKU picture sections
     * are hidden and the packing fee section is shown; when false, the reverse.
     */
    private boolean isAtHomeGoods;//是否是到家服务商品
    /**
     * One field shared by the four money watchers of every row. Each beforeTextChanged stores the
     * text its field had before the edit, so afterTextChanged can put it back when the new value
     * passes 9999999.0. It only holds the text of whichever field was last about to change.
     */
    private String oldStr = "";
    public EditAttributesAdapter(List<GoodsDetailBean.MpBarcodePriceEditVO> data,boolean b) {
        super(R.layout.edit_attributes_item, data);
        this.isAtHomeGoods=b;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.MpBarcodePriceEditVO item) {
        TextView tvAttrName = helper.getView(R.id.tv_attr_name);//规格名称
        TextView tvSaleCheck = helper.getView(R.id.tv_sale_check);//是否销售文字
        ImageView ivSaleCheck = helper.getView(R.id.iv_sale_check);//是否销售选中框
        EditText et_barcode = helper.getView(R.id.et_barcode);
        ImageView ivScan = helper.getView(R.id.iv_scan);
        EditText et_weight = helper.getView(R.id.et_weight);
        TextView tvWeightUnit = helper.getView(R.id.tv_weight_unit);
        EditText et_price = helper.getView(R.id.et_price);
//        限制小数点位数
        InputFilter[] filters = { new MoneyValueFilter() };
        // The same filters array also goes to the packing fee, market price and purchase price
        // fields, so all four money fields pass input through MoneyValueFilter.
        et_price.setFilters(filters);
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The text saved here is the pre-edit value that afterTextChanged restores when
                // the result overflows.
                oldStr = et_price.getText().toString();
                // The text is checked only when the edit starts at index 2 or later. A value above
                // 9999999.0 is set back to the saved text, and a negative one is replaced with 0.
                // The cursor then moves to the end of the checked text.
                if (start > 1) {
                    double value = Double.parseDouble(s.toString());
                    if(value > 9999999.0){
                        et_price.setText(oldStr);
                    }else if(value < 0){
                        s = String.valueOf(0);
                        et_price.setText(s.toString());
                    }
                    et_price.setSelection(s.length());
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that fails to parse leaves value at 0, so it never counts as an overflow.
                // Example: with 9999999 in the field, typing another 9 gives 99999999, which is
                // above 9999999.0. The field is reset to 9999999 with the cursor at its end. That
                // setText runs this watcher again with 9999999, which passes and is reported.
                if (s != null && !s.equals("") && !TextUtils.isEmpty(s.toString()) ) {
                    double value = 0;
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    if(value > 9999999.0){
                        et_price.setText(oldStr);
                        et_price.setSelection(et_price.getText().toString().length());
                    }
                }

                // The listener gets the field's text after any reset, including an empty string
                // when the field is cleared. The null check lets rows work with no listener set.
                if (getAttributesListener() != null)
                    getAttributesListener().priceListener(helper.getAdapterPosition(), et_price.getText().toString());
            }
        });
        EditText et_article_number = helper.getView(R.id.et_article_number);//货号
        LinearLayout llPackingFee = helper.getView(R.id.ll_packing_fee);//打包费
        EditText et_packing_fee = helper.getView(R.id.et_packing_fee);//打包费
        et_packing_fee.setFilters(filters);
        // Runs the same range checks as the price watcher, sharing oldStr with it, but reports
        // through packingFeeListener.
        et_packing_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = et_packing_fee.getText().toString();
                if (start > 1) {
                    double value = Double.parseDouble(s.toString());
                    if(value > 9999999.0){
                        et_packing_fee.setText(oldStr);
                    }else if(value < 0){
                        s = String.valueOf(0);
                        et_packing_fee.setText(s.toString());
                    }
                    et_packing_fee.setSelection(s.length());
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.equals("") && !TextUtils.isEmpty(s.toString()) ) {
                    double value = 0;
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    if(value > 9999999.0){
                        et_packing_fee.setText(oldStr);
                        et_packing_fee.setSelection(et_packing_fee.getText().toString().length());
                    }
                }

                if (getAttributesListener() != null)
                    getAttributesListener().packingFeeListener(helper.getAdapterPosition(), et_packing_fee.getText().toString());
            }
        });
        View view_packing_fee = helper.getView(R.id.view_packing_fee);
        TextView tvDel = helper.getView(R.id.tv_del);//删除规格
        View view_btm = helper.getView(R.id.view_btm);
        // Joins the itemValue of each sale attribute with a slash: Red and XL give Red/XL. While
        // the joined text is still empty, the next value replaces it, so empty leading values add
        // no slash.
        String titleName = "";
        for( GoodsDetailBean.MpBarcodePriceEditVO.MpAttributeItemVO attr :item.saleAttrs){
            if (TextUtils.isEmpty(titleName))
                titleName = attr.itemValue;
            else
                titleName = titleName + "/" + attr.itemValue;
        }

        tvAttrName.setText(titleName);
        LinearLayout llCanSale = helper.getView(R.id.ll_can_sale);
        // A null canSale counts as not for sale: the box shows unchecked, the not-for-sale text is
        // shown and ll_can_sale is hidden.
        if (item.canSale != null && item.canSale == 1) {
            ivSaleCheck.setImageResource(R.mipmap.checked);
            tvSaleCheck.setText(R.string.sale_str);
            llCanSale.setVisibility(View.VISIBLE);
        } else {
            ivSaleCheck.setImageResource(R.mipmap.unchecked);
            tvSaleCheck.setText(R.string.no_sale_str);
            llCanSale.setVisibility(View.GONE);
        }

        // A tap does not change item.canSale here. It only reports the position, so the box
        // reflects whatever canSale holds at the next bind.
        ivSaleCheck.setOnClickListener(v -> {
            if (getAttributesListener() != null)
                getAttributesListener().canSaleListener(helper.getAdapterPosition());
        });

        // A null barcode list is replaced in the item itself, so the loop below can run over it.
        if (item.barcodes == null)item.barcodes = new ArrayList<>();
        String barcode = "";
        // barcode starts empty, so the break runs on the first element. The field therefore shows
        // the first entry's barcode, or an empty string when the list is empty.
        for (GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO barcodeVo:item.barcodes) {//取第一个条形码
            if (TextUtils.isEmpty(barcode)){
                barcode=barcodeVo.barcode;
                break;
            }

        }
        et_barcode.setText(barcode);
        // The barcode, weight and item-number fields report every change as typed, with no range
        // check or parsing.
        et_barcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getAttributesListener() != null)
                    getAttributesListener().barcodeListener(helper.getAdapterPosition(), et_barcode.getText().toString());
            }
        });

        ivScan.setOnClickListener(v -> {
            if (getAttributesListener() != null)
                getAttributesListener().scanBarCodeListener(helper.getAdapterPosition());
        });
        // A null weightFloor gives an empty field; otherwise the field shows its toString form.
        if (item.weightFloor != null && !TextUtils.isEmpty(item.weightFloor.toString())) {
            et_weight.setText(item.weightFloor.toString());
        }else {
            et_weight.setText("");
        }
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getAttributesListener() != null)
                    getAttributesListener().weightListener(helper.getAdapterPosition(), et_weight.getText().toString());
            }
        });

        // The price text is set after its watcher is attached. Loading it therefore runs that
        // watcher, which checks the range and calls priceListener with the loaded value.
        if (item.salePrice != null && !TextUtils.isEmpty(item.salePrice.toString())) {
            et_price.setText(item.salePrice.toString());
        } else {
            et_price.setText("");
        }

        if (!TextUtils.isEmpty(item.skuCode)) {
            et_article_number.setText(item.skuCode);
        } else {
            et_article_number.setText("");
        }

        et_article_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getAttributesListener() != null)
                    getAttributesListener().articleNumberListener(helper.getAdapterPosition(), et_article_number.getText().toString());
            }
        });

        // Like the price, the packing fee is loaded after its watcher is attached, so
        // packingFeeListener receives the loaded value too.
        if (item.packagePrice != null && !TextUtils.isEmpty(item.packagePrice.toString())) {
            et_packing_fee.setText(item.packagePrice.toString());
        } else {
            et_packing_fee.setText("");
        }

        // Only the last row shows view_btm. With three rows, position 2 gives 2 + 1 == 3.
        if (helper.getAdapterPosition() + 1 == getData().size()) {
            view_btm.setVisibility(View.VISIBLE);
        } else {
            view_btm.setVisibility(View.GONE);
        }

        // delAttr gets both the current position and the item this holder was bound to.
        tvDel.setOnClickListener(v -> {
            if (getAttributesListener() != null)
                getAttributesListener().delAttr(helper.getAdapterPosition(),item);
        });

        // 到家服务商品部分布局隐藏
        LinearLayout llMarketPrice = helper.getView(R.id.ll_market_price);//市场价
        EditText et_market_price = helper.getView(R.id.et_market_price);
        View viewMarketPrice = helper.getView(R.id.view_market_price);
        et_market_price.setFilters(filters);
        // Runs the same range checks as the price watcher, sharing oldStr, and reports through
        // marketPriceListener.
        et_market_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = et_market_price.getText().toString();
                if (start > 1) {
                    double value = Double.parseDouble(s.toString());
                    if(value > 9999999.0){
                        et_market_price.setText(oldStr);
                    }else if(value < 0){
                        s = String.valueOf(0);
                        et_market_price.setText(s.toString());
                    }
                    et_market_price.setSelection(s.length());
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.equals("") && !TextUtils.isEmpty(s.toString()) ) {
                    double value = 0;
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    if(value > 9999999.0){
                        et_market_price.setText(oldStr);
                        et_market_price.setSelection(et_market_price.getText().toString().length());
                    }
                }
                if (getAttributesListener() != null)
                    getAttributesListener().marketPriceListener(helper.getAdapterPosition(), et_market_price.getText().toString());
            }
        });

        LinearLayout llPurchasePrice = helper.getView(R.id.ll_purchase_price);//采购价
        EditText et_purchase_price = helper.getView(R.id.et_purchase_price);
        View viewPurchasePrice = helper.getView(R.id.view_purchase_price);
        et_purchase_price.setFilters(filters);
        // Runs the same range checks as the price watcher, sharing oldStr.
        et_purchase_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = et_purchase_price.getText().toString();
                if (start > 1) {
                    double value = Double.parseDouble(s.toString());
                    if(value > 9999999.0){
                        et_purchase_price.setText(oldStr);
                    }else if(value < 0){
                        s = String.valueOf(0);
                        et_purchase_price.setText(s.toString());
                    }
                    et_purchase_price.setSelection(s.length());
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here the listener call sits inside the null check, after the range check, so it
                // only runs for a non-null Editable.
                if (s != null && !s.equals("") ) {
                    if (!TextUtils.isEmpty(s.toString())){
                        double value = 0;
                        try {
                            value = Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                        }
                        if(value > 9999999.0){
                            et_purchase_price.setText(oldStr);
                            et_purchase_price.setSelection(et_purchase_price.getText().toString().length());
                        }
                    }
                    if (getAttributesListener() != null)
                        getAttributesListener().purchasePriceListener(helper.getAdapterPosition(), et_purchase_price.getText().toString());
                }
            }
        });

        LinearLayout llSkuPic = helper.getView(R.id.ll_sku_pic);//sku图片
        RelativeLayout rlShowImage = helper.getView(R.id.rl_show_image);//添加图片部分
        RoundAngleImageView ivPic = helper.getView(R.id.iv_pic);//图
        ImageView ivDel = helper.getView(R.id.iv_del);//删除按钮
        RelativeLayout rlAddImage = helper.getView(R.id.rl_add_image);//添加图片按钮
        View viewSkuPic = helper.getView(R.id.view_sku_pic);

        // The packing fee is shown only for at-home goods; market price, purchase price and SKU
        // picture only for the others. view_sku_pic is hidden in both branches.
        if (isAtHomeGoods) {//到家服务商品
            llMarketPrice.setVisibility(View.GONE);
            viewMarketPrice.setVisibility(View.GONE);
            llPurchasePrice.setVisibility(View.GONE);
            viewPurchasePrice.setVisibility(View.GONE);
            llSkuPic.setVisibility(View.GONE);
            viewSkuPic.setVisibility(View.GONE);
            llPackingFee.setVisibility(View.VISIBLE);
            view_packing_fee.setVisibility(View.VISIBLE);
        } else {
            llMarketPrice.setVisibility(View.VISIBLE);
            viewMarketPrice.setVisibility(View.VISIBLE);
            llPurchasePrice.setVisibility(View.VISIBLE);
            viewPurchasePrice.setVisibility(View.VISIBLE);
            llSkuPic.setVisibility(View.VISIBLE);
            viewSkuPic.setVisibility(View.GONE);
            llPackingFee.setVisibility(View.GONE);
            view_packing_fee.setVisibility(View.GONE);
            // Market and purchase prices are filled only in this branch. Their watchers are
            // already attached, so loading them also runs the range checks and their listener
            // calls.
            if (item.marketPrice != null && !TextUtils.isEmpty(item.marketPrice.toString())) {
                et_market_price.setText(item.marketPrice.toString());
            } else {
                et_market_price.setText("");
            }

            if (item.purchasePrice != null && !TextUtils.isEmpty(item.purchasePrice.toString())) {
                et_purchase_price.setText(item.purchasePrice.toString());
            } else {
                et_purchase_price.setText("");
            }

            // An empty pictureUrl shows the add button. Otherwise the picture loads with
            // pic_default_19 as placeholder and the delete button is wired.
            if (TextUtils.isEmpty(item.pictureUrl)) {
                rlAddImage.setVisibility(View.VISIBLE);
                rlShowImage.setVisibility(View.GONE);

                // Picture actions only report the position; this adapter never changes pictureUrl
                // itself.
                rlAddImage.setOnClickListener(v -> {
                    if (getAttributesListener() != null)
                        getAttributesListener().addSkuPicListener(helper.getAdapterPosition());
                });
            } else {
                rlAddImage.setVisibility(View.GONE);
                rlShowImage.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(mContext, item.pictureUrl, R.mipmap.pic_default_19, ivPic);

                ivDel.setOnClickListener(v -> {
                    if (getAttributesListener() != null)
                        getAttributesListener().delSkuPicListener(helper.getAdapterPosition());
                });
            }
        }
    }

    /**
     * Public, and read through the getter. Each callback in convert checks it for null first.
     */
    public AttributesListener attributesListener;

    public AttributesListener getAttributesListener() {
        return attributesListener;
    }

    public void setAttributesListener(AttributesListener listener) {
        attributesListener = listener;
    }

    /**
     * Each pos comes from getAdapterPosition at the time of the event. Text callbacks pass the
     * field's raw string without parsing it.
     */
    public interface AttributesListener {
        void articleNumberListener(int pos, String num);//货号

        void canSaleListener(int pos);//是否销售

        void weightListener(int pos, String weight);//公斤数

        void purchasePriceListener(int pos, String purchasePrice);//采购价

        void priceListener(int pos, String price);//到手价//销售价

        void marketPriceListener(int pos, String marketPrice);//市场价

        void barcodeListener(int pos, String barcode);//条形码

        void packingFeeListener(int pos, String packingFee);//打包费

        void addSkuPicListener(int pos);//添加sku图片

        void delSkuPicListener(int pos);//删除sku图片

        void scanBarCodeListener(int pos);//扫描条形码

        void delAttr(int pos ,GoodsDetailBean.MpBarcodePriceEditVO item);//删除规格栏
    }
}
