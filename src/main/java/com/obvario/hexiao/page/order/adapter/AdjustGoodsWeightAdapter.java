/*
 * Shows each returnable item with its picture, name, amounts and expected weight, and gives it an
 * edit field for the weight being returned. Only pressing Done on the keyboard commits the typed
 * weight. Done writes the weight and a recomputed refund amount straight into the bound
 * OrderRegressionBean. The bean is the only state: each bind rebuilds the row text from its
 * fields, so the list owner reads the results back from the same beans it passed in.
 */
package com.obvario.hexiao.page.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.util.AmountUtil;
import com.base.library.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastUtils;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

public class AdjustGoodsWeightAdapter extends BaseQuickAdapter<OrderRegressionBean, BaseViewHolder> {

    public ChangeCheckListener changeCheckListener;

    public AdjustGoodsWeightAdapter(List<OrderRegressionBean> data) {
        super(R.layout.order_adjust_weight, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRegressionBean item) {
        // When there is no URL the placeholder is set explicitly, so a recycled view never keeps
        // the previous row's picture.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageUtils.loadImage(mContext, item.getPicUrl(), R.mipmap.pic_default_19, (ImageView) helper.getView(R.id.iv_pic));
        } else {
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }
        helper.setText(R.id.tv_name,""+item.getName());
        // doubleValue is called directly on both BigDecimal amounts, so a null amount throws
        // NullPointerException during binding.
        helper.setText(R.id.tv_price, NumberUtils.getMoneyDecimals(item.getProductItemAmount().doubleValue()));
        helper.setText(R.id.tv_regression_price,"最多退商品实付价"+NumberUtils.getMoneyDecimals(item.getRegressionPrice().doubleValue()));
        helper.setText(R.id.tv_checknum,""+item.getRelationNum());
        // The weight and unit are concatenated as they are, so a null unit shows as the text
        // "null" here.
        helper.setText(R.id.tv_checkweight_adjust,"应捡重量："+item.getInspectedWeight()+item.getUnit());

        // The unit label is set only when a unit exists, so a recycled row with no unit keeps the
        // unit text of an earlier row.
        if (!StringUtils.isEmpty(item.getUnit())){
            helper.setText(R.id.tv_goods_unit,item.getUnit());
        }

        EditText ed_goods_weight = helper.getView(R.id.ed_goods_weight);
        // The committed (refund) weight is shown each time the row is bound, so an edit that was
        // never committed with Done is lost when the view is recycled.
        ed_goods_weight.setText(""+item.getApplyRetrunWeight());
        // A new listener is installed on every bind and replaces the previous one, so Done always
        // acts on the item currently bound to this view.
        ed_goods_weight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Removes any focus-change listener from the field before the keyboard is
                    // hidden.
                    ed_goods_weight.setOnFocusChangeListener(null);
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method manager reports itself
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken() , 0);
                    }
                    // Text that is not a number returns early and leaves the item unchanged, so
                    // its last committed weight stays.
                    if(!StringUtils.isEmpty(ed_goods_weight.getText().toString())) {
                        double data;
                        try {
                            data = Double.parseDouble(ed_goods_weight.getText().toString());
                        } catch (NumberFormatException e) {
                            return false;
                        }
                        // Typed weights above the expected weight are clamped, with a toast; for
                        // an expected 2.5 and a typed 3, 2.5 is stored, though the field still
                        // shows 3 until the row is rebound. The refund is productItemAmount
                        // divided by availableReturnGrossWeight, times the weight; for example
                        // 30.00 over 6 gives 5 per unit, so 2.5 refunds 12.50.
                        if (data > item.getInspectedWeight()) {
                            ToastUtils.s(mContext,"实检重量不能大于应检重量");
                            data = item.getInspectedWeight();
                        }
                        //退货重量
                        item.setApplyRetrunWeight(data);
                        //退货金额
                        item.setApplyReturnAmount(AmountUtil.multiply(AmountUtil.divide(item.getProductItemAmount(),new BigDecimal(item.getAvailableReturnGrossWeight())),new BigDecimal(data)));
                    }else{
                        // An empty field resets the actual weight, the return weight and the
                        // refund amount to zero, and writes "0" back so the field matches the
                        // item.
                        item.setActualWeight(0);
                        item.setApplyRetrunWeight(0);
                        item.setApplyReturnAmount(new BigDecimal(0));
                        ed_goods_weight.setText("0");
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the item is updated.
                return false;
            }
        });
    }

    public ChangeCheckListener getChangeCheckListener() {
        return changeCheckListener;
    }

    public void setChangeCheckListener(ChangeCheckListener changeCheckListener) {
        this.changeCheckListener = changeCheckListener;
    }

    public interface ChangeCheckListener {
        void change(String isSelect,int page,OrderRegressionBean item);
    }
}
