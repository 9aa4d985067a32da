/*
 * Binds each OrderRegressionBean into a refund goods row for a confirmation dialog, showing its
 * picture, name, amount, the most that can be refunded and the quantity. The pageType passed to
 * the constructor picks what the weight and amount fields show. Type 0 works out an amount from
 * the share of actual weight left. Type 1 shows the weight and amount already returned. Any other
 * value shows the inspected weight in both fields.
 */
package com.obvario.hexiao.page.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.base.library.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

public class RefundConfirmationDialogAdapter extends BaseQuickAdapter<OrderRegressionBean, BaseViewHolder> {

    /**
     * Display mode read by convert on every bind, with 0, 1 and any other value as the three
     * cases; it is set only in the constructor.
     */
    private int pageType;

    public RefundConfirmationDialogAdapter(List<OrderRegressionBean> dataList, int pageType) {
        super(R.layout.refund_goods_item, dataList);
        this.pageType = pageType;
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderRegressionBean orderRegressionBean) {

        // With no URL the default image is set directly, so a recycled row does not keep the
        // previous item's picture.
        if (!TextUtils.isEmpty(orderRegressionBean.getPicUrl())){
            ImageUtils.loadImage(mContext,orderRegressionBean.getPicUrl(),R.mipmap.pic_default_19, (ImageView) holder.getView(R.id.iv_pic));
        } else {
            holder.setImageResource(R.id.iv_pic, R.mipmap.pic_default_19);
        }

        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        holder.setText(R.id. tv_name,""+orderRegressionBean.getName());

        // getProductItemAmount and getRegressionPrice are used without null checks, so every bean
        // must have both set.
        holder.setText(R.id. tv_price, NumberUtils.getMoneyDecimals(orderRegressionBean.getProductItemAmount().doubleValue()));
        double regressionPrice = orderRegressionBean.getRegressionPrice().doubleValue();
        holder.setText(R.id. tv_regression_price,"申请退差价" + orderRegressionBean.getRelationNum() + "，最多退" + NumberUtils.getMoneyDecimals(regressionPrice));

        holder.setText(R.id.tv_checknum, "" + orderRegressionBean.getRelationNum());


        if (pageType==0){
            // Example: actual weight 2.0 and apply-return weight 0.5 give 1.5 here and a
            // proportion of 0.75 below.
            double subtractWeight = orderRegressionBean.getActualWeight() - orderRegressionBean.getApplyRetrunWeight();
            // Fraction of the actual weight left; an actual weight of zero gives a fraction of
            // zero.
            double weightProportion = orderRegressionBean.getActualWeight() == 0 ? 0 : subtractWeight / orderRegressionBean.getActualWeight();
            // Building from String.valueOf keeps the short printed decimal, so 0.75 stays exactly
            // 0.75 instead of the double's full binary expansion.
            BigDecimal weightProportionBigDecimal = new BigDecimal(String.valueOf(weightProportion));
            // Rounded half-up to four places, for example an amount of 10.00 times 0.75 gives
            // 7.5000.
            BigDecimal bigDecimal = orderRegressionBean.getProductItemAmount().multiply(weightProportionBigDecimal).setScale(4, BigDecimal.ROUND_HALF_UP);
            holder.setText(R.id.tv_checkweight_adjust,"需退重量："+subtractWeight);
            holder.setText(R.id.tv_checkweight_actual, "需退差价：");
            holder.setText(R.id.ed_goods_weight,""+bigDecimal.toString());
        }else if (pageType==1){
            holder.setText(R.id.tv_checkweight_adjust,"已退重量："+orderRegressionBean.getReturnedGrossWeight());
            holder.setText(R.id.tv_checkweight_actual, "已退差价：");
            holder.setText(R.id.ed_goods_weight,""+orderRegressionBean.getReturnedApplyReturnAmount());
        }else{
            // Any pageType other than 0 or 1 ends up here, and the tv_checkweight_actual label is
            // not set in this case.
            holder.setText(R.id.tv_checkweight_adjust,"需退重量："+orderRegressionBean.getInspectedWeight());
            holder.setText(R.id.ed_goods_weight,""+orderRegressionBean.getInspectedWeight());
        }

        // The unit is set only when it is non-empty, otherwise the view keeps whatever text it
        // already had.
        if (!StringUtils.isEmpty(orderRegressionBean.getUnit())){
            holder.setText(R.id.tv_checkweight_unit,""+orderRegressionBean.getUnit());
        }


    }


}
