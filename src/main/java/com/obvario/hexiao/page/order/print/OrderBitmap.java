/*
 * Renders an order receipt into a Bitmap. The constructor inflates a receipt layout with no
 * parent, looks up its views and applies base text sizes. setData fills those views from an
 * OrderBean and a PrintSettingModel and chooses either the forward or the return section. It then
 * lays the detached view out at 384 px wide and screen height, and draws the receipt's scroll view
 * into a new RGB_565 bitmap sized to the total height of its children. Two inner adapters fill the
 * goods rows and fee rows from setData.
 */
package com.obvario.hexiao.page.order.print;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.util.BarcodeCreater;
import com.obvario.hexiao.util.DesensitizedUtils;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderBitmap {

    /**
     * Inflated without a parent and never attached to a window, so it only gets a size from the
     * manual measure and layout in setData.
     */
    private View view;
    private Activity mActivity;
    ScrollView activity_receipt_sv;
    TextView tv_title;
    TextView tv_title_end;
    TextView tv_no;
    TextView tv_no_end;
    TextView tv_store_name;
    ImageView iv_bar_code;
    TextView tv_order_no;
    TextView tv_ex_time;
    LinearLayout ll_remark;
    TextView tv_remark;
    TextView tv_order_create_time;

    TextView tv_address;
    TextView tv_phone;
    TextView tv_name;
    RecyclerView rv_goods;
    TextView tv_goods_count;
    TextView tv_goods_tol_money;
    RecyclerView rv_fee;
    TextView tv_real_pay;
    TextView tv_other_pay;
    TextView tv_point;
    TextView tv_custom_information;
    LinearLayout ll_zhengxiang;
    LinearLayout ll_fanxiang;
    TextView tv_no_return;
    TextView tv_store_name_return;
    TextView tv_store_return_time;
    TextView tv_no_return_end;

    /**
     * The activity is kept for inflation, for the layout managers of both lists and for reading
     * display metrics in setData.
     */
    public OrderBitmap(Activity activity) {
        this.mActivity = activity;
        view = View.inflate(activity, R.layout.print_order_pic, null);

        activity_receipt_sv = view.findViewById(R.id.activity_receipt_sv);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title_end = view.findViewById(R.id.tv_title_end);
        tv_no = view.findViewById(R.id.tv_no);
        tv_no_end = view.findViewById(R.id.tv_no_end);
        tv_store_name = view.findViewById(R.id.tv_store_name);
        iv_bar_code = view.findViewById(R.id.iv_bar_code);
        tv_order_no = view.findViewById(R.id.tv_order_no);
        tv_ex_time = view.findViewById(R.id.tv_ex_time);
        ll_remark = view.findViewById(R.id.ll_remark);
        tv_remark = view.findViewById(R.id.tv_remark);
        tv_order_create_time = view.findViewById(R.id.tv_order_create_time);
        tv_address = view.findViewById(R.id.tv_address);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_name = view.findViewById(R.id.tv_name);
        rv_goods = view.findViewById(R.id.rv_goods);
        tv_goods_count = view.findViewById(R.id.tv_goods_count);
        tv_goods_tol_money = view.findViewById(R.id.tv_goods_tol_money);
        rv_fee = view.findViewById(R.id.rv_fee);
        tv_real_pay = view.findViewById(R.id.tv_real_pay);
        tv_other_pay = view.findViewById(R.id.tv_other_pay);
        tv_point = view.findViewById(R.id.tv_point);
        tv_custom_information = view.findViewById(R.id.tv_custom_information);
        ll_zhengxiang = view.findViewById(R.id.ll_zhengxiang);
        ll_fanxiang = view.findViewById(R.id.ll_fanxiang);
        tv_no_return=view.findViewById(R.id.tv_no_return);
        tv_store_name_return=view.findViewById(R.id.tv_store_name_return);
        tv_store_return_time=view.findViewById(R.id.tv_store_return_time);
        tv_no_return_end=view.findViewById(R.id.tv_no_return_end);

        // Must run after the lookups above because it dereferences every field it sizes.
        initTextSize();
    }

    /**
     * setTextSize(float) uses sp units. The return-section number is set to 12 and the rest to 9,
     * while setData later overrides the remark and custom-message sizes from the print settings.
     */
    private void initTextSize() {
        tv_title.setTextSize(9);
        tv_title_end.setTextSize(9);
        tv_no.setTextSize(9);
        tv_no_end.setTextSize(9);
        tv_store_name.setTextSize(9);
        tv_order_no.setTextSize(9);
        tv_ex_time.setTextSize(9);
        tv_remark.setTextSize(9);
        tv_order_create_time.setTextSize(9);
        tv_address.setTextSize(9);
        tv_phone.setTextSize(9);
        tv_name.setTextSize(9);
        tv_goods_count.setTextSize(9);
        tv_goods_tol_money.setTextSize(9);
        tv_real_pay.setTextSize(9);
        tv_other_pay.setTextSize(9);
        tv_point.setTextSize(9);
        tv_custom_information.setTextSize(9);

        tv_no_return.setTextSize(12);
        tv_store_name_return.setTextSize(9);
        tv_store_return_time.setTextSize(9);
        tv_no_return_end.setTextSize(9);
    }


    /**
     * Returns a new bitmap on every call; the views are overwritten in place, so one instance can
     * render several orders one after another.
     */
    public Bitmap setData(OrderBean orderBean, PrintSettingModel printSetting, String storeName, String tips) {
        // Exactly one of the two sections is visible, and only that one adds height to the drawn
        // receipt.
        if (orderBean.getOrderStatus() == 9000) {//判断是否订单退款状态
            ll_zhengxiang.setVisibility(View.GONE);
            ll_fanxiang.setVisibility(View.VISIBLE);
        } else {
            ll_zhengxiang.setVisibility(View.VISIBLE);
            ll_fanxiang.setVisibility(View.GONE);
        }
        // The same tips text is used for both the header and the footer title.
        tv_title.setText(tips);
        tv_title_end.setText(tips);
        tv_no.setText("#" + orderBean.getNo() + "示例商城");
        tv_no_end.setText("#" + orderBean.getNo());
        tv_no_return.setText("#" + orderBean.getNo());
        tv_no_return_end.setText("#" + orderBean.getNo());
        tv_store_name.setText(storeName);
        tv_store_name_return.setText(storeName);
        tv_store_return_time.setText(orderBean.getReturnTime());
        // Both are hidden first so a previous call cannot leave them showing. The order code text
        // is shown whenever the order code is enabled, but the barcode image only appears for
        // style 0 and when barcode generation succeeds.
        tv_order_no.setVisibility(View.GONE);
        iv_bar_code.setVisibility(View.GONE);
        if (printSetting.isOrderCodeEnable()) {
            if (printSetting.getOrderCodeStyle() == 0) {
                try {
                    Bitmap bitmap = BarcodeCreater.creatBarcode(orderBean.getOrderCode(), 350, 80);
                    iv_bar_code.setImageBitmap(bitmap);
                    iv_bar_code.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tv_order_no.setText("订单编号：" + orderBean.getOrderCode());
            tv_order_no.setVisibility(View.VISIBLE);
        }
        tv_ex_time.setText("期望送达时间：" + orderBean.getArrivalTime());
        // The remark block needs both a non-empty remark and the setting turned on. A text-size
        // setting of 0 maps to 9, and any other value maps to 12.
        if (!StringUtils.isEmpty(orderBean.getBuyerRemark()) && printSetting.isCustomerRemarkEnable()) {
            ll_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("备注：" + orderBean.getBuyerRemark());
            if (printSetting.getCustomerRemarkTextSize() == 0)
                tv_remark.setTextSize(9);
            else
                tv_remark.setTextSize(12);
        } else
            ll_remark.setVisibility(View.GONE);
        tv_order_create_time.setText("下单时间：" + orderBean.getSubmitOrderTime());
        tv_address.setText("" + orderBean.getBuyerAddress());
        tv_phone.setText(DesensitizedUtils.desensitizedPhoneNumber(orderBean.getBuyerPhone()));
        tv_name.setText("" + orderBean.getBuyerName());

        // An adapter is only attached when there is at least one goods item; otherwise no goods
        // rows are drawn from this call.
        if (orderBean.getGoods() != null && orderBean.getGoods().size() > 0) {
            rv_goods.setLayoutManager(new FullyLinearLayoutManager(mActivity));
            PrintGoodsAdapter printGoodsAdapter = new PrintGoodsAdapter(orderBean.getGoods(), printSetting);
            rv_goods.setAdapter(printGoodsAdapter);
        }

        // The totals use the original unit price. For example, 2 of 3.5 and 1 of 10 give a count
        // of 3 and a price of 17.0, which is then formatted by NumberUtils.getDecimals. If goods
        // is null, both total views keep their previous text.
        if (orderBean.getGoods() != null) {
            int count = 0;
            double price = 0;
            for (OrderBean.Goods goods : orderBean.getGoods()) {
                count += goods.getNum();
                price += goods.getNum() * goods.getProductPriceOriginal();
            }
            tv_goods_count.setText(count + "件");
            tv_goods_tol_money.setText(NumberUtils.getDecimals(price));
        }
        // Three fixed rows are built: packing, delivery and discount. Only the discount gets a "-"
        // prefix, and each row is listed even when its amount is zero.
        List<OrderBean.Fee> fees = new ArrayList<>();
        OrderBean.Fee fee = new OrderBean.Fee();
        fee.setFeeName("包装费：");
        fee.setSymbol("");
        fee.setMoney(orderBean.getPackingFee());
        fees.add(fee);
        OrderBean.Fee fee1 = new OrderBean.Fee();
        fee1.setFeeName("配送费：");
        fee1.setSymbol("");
        fee1.setMoney(orderBean.getOrderDeliveryFee());
        fees.add(fee1);
        OrderBean.Fee fee2 = new OrderBean.Fee();
        fee2.setFeeName("本单优惠：");
        fee2.setSymbol("-");
        fee2.setMoney(orderBean.getOrderPromotionDiscount());
        fees.add(fee2);

        if (fees.size() > 0) {
            rv_fee.setLayoutManager(new FullyLinearLayoutManager(mActivity));
            PrintFeeAdapter printFeeAdapter = new PrintFeeAdapter(fees);
            rv_fee.setAdapter(printFeeAdapter);
        }
        tv_real_pay.setText("实付：" + NumberUtils.getDecimals(orderBean.getOrderAmount()));
        // Each payment is prefixed with "+" and the first character is then dropped, so payments A
        // and B produce "A(x)+B(y)" with the amounts formatted by getMoneyDecimals.
        if (orderBean.getPayList() != null && orderBean.getPayList().size() > 0) {
            String pays = "";
            for (OrderBean.Pay pay : orderBean.getPayList())
                pays += "+" + pay.getPayName() + "(" + NumberUtils.getMoneyDecimals(pay.getPayMoney()) + ")";
            pays = pays.length() > 0 ? pays.substring(1) : pays;
            tv_other_pay.setText(pays);
            tv_other_pay.setVisibility(View.VISIBLE);
        } else {
            tv_other_pay.setVisibility(View.GONE);
        }
        tv_point.setText("获赠积分: " + orderBean.getOrderGivePoints());
        // Uses the same size rule as the remark: 0 maps to 9 and any other value to 12.
        if (printSetting.isMerchantCustomMessageEnable()) {
            tv_custom_information.setVisibility(View.VISIBLE);
            tv_custom_information.setText(printSetting.getMerchantCustomMessage());
            if (printSetting.getMerchantCustomMessageTextSize() == 0)
                tv_custom_information.setTextSize(9);
            else
                tv_custom_information.setTextSize(12);
        } else {
            tv_custom_information.setVisibility(View.GONE);
        }
        // The screen height is only the exact height the layout is measured into; the bitmap
        // height is taken from the children afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int h = dm.heightPixels;


        // The view is laid out, measured exactly at 384 px by the screen height, then laid out
        // again at its measured size. This gives the scroll view's children real heights to read
        // below.
        view.layout(0, 0, 384, h);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(384, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int bitmapHeight = 0;
        // Heights of the scroll view's direct children are summed, so the bitmap fits the receipt
        // content rather than the screen. The white background gives RGB_565, which has no alpha
        // channel, opaque pixels behind the content.
        for (int i = 0; i < activity_receipt_sv.getChildCount(); i++) {
            bitmapHeight += activity_receipt_sv.getChildAt(i).getHeight();
            activity_receipt_sv.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));

        }

        // Bitmap.createBitmap rejects a zero width or height, so a scroll view with no children or
        // no laid-out width would throw here.
        Bitmap bitmap = Bitmap.createBitmap(activity_receipt_sv.getWidth(), bitmapHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        activity_receipt_sv.draw(canvas);
        return bitmap;
    }

    /**
     * Keeps the print settings so each row can decide whether to draw a product barcode image.
     */
    public class PrintGoodsAdapter extends BaseQuickAdapter<OrderBean.Goods, BaseViewHolder> {


        PrintSettingModel printSetting;

        public PrintGoodsAdapter(List<OrderBean.Goods> data, PrintSettingModel printSetting) {
            super(R.layout.print_goods_item, data);
            this.printSetting = printSetting;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean.Goods item) {
            TextView mTvName = (TextView) helper.getView(R.id.tv_name);
            TextView mTvMoneyNum = (TextView) helper.getView(R.id.tv_money_num);
            ImageView mIvImage = (ImageView) helper.getView(R.id.iv_bar_code);
            TextView mTvBarCode = (TextView) helper.getView(R.id.tv_bar_code);
            TextView mTvArtNo = (TextView) helper.getView(R.id.tv_art_no);

            mTvName.setTextSize(9);
            mTvMoneyNum.setTextSize(9);
            mTvBarCode.setTextSize(9);
            mTvArtNo.setTextSize(9);

            mTvName.setText(item.getName());
            // The price and count are joined with an x; for example, a price of 12.5 and a count
            // of 2 give "12.5x2".
            mTvMoneyNum.setText(item.getProductPriceOriginal() + "x" + item.getNum());
            // The image needs both a non-empty barcode and the product barcode setting, but the
            // barcode text line below depends only on the barcode being non-empty.
            if (!StringUtils.isEmpty(item.getBarCode()) && printSetting.isProductBarcodeEnable()) {
                try {
                    Bitmap bitmap = BarcodeCreater.creatBarcode(item.getBarCode(), 350, 80);
                    mIvImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtil.isEmpty(item.getBarCode())) {
                mTvBarCode.setText("商品条码：" + item.getBarCode());
                mTvBarCode.setVisibility(View.VISIBLE);
            } else {
                mTvBarCode.setVisibility(View.GONE);
            }

            if (!TextUtil.isEmpty(item.getArticleNumber())) {
                mTvArtNo.setText("商品货号：" + item.getArticleNumber());
                mTvArtNo.setVisibility(View.VISIBLE);
            } else {
                mTvArtNo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each row shows the fee name, then the symbol in front of the amount formatted by
     * getMoneyDecimals; for example, the discount row reads "-" followed by the amount.
     */
    public class PrintFeeAdapter extends BaseQuickAdapter<OrderBean.Fee, BaseViewHolder> {

        public PrintFeeAdapter(List<OrderBean.Fee> data) {
            super(R.layout.print_fee_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean.Fee item) {
            TextView mTvFeeName = (TextView) helper.getView(R.id.tv_fee_name);
            TextView mTvFeeMoney = (TextView) helper.getView(R.id.tv_fee_money);
            mTvFeeName.setTextSize(9);
            mTvFeeMoney.setTextSize(9);

            mTvFeeName.setText(item.getFeeName());
            mTvFeeMoney.setText(item.getSymbol() + NumberUtils.getMoneyDecimals(item.getMoney()));
        }
    }
}
