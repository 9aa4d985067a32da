/*
 * Builds the rows of a bill-order detail screen. onStart reads the BillOrder handed to the view
 * and picks one of two header layouts by the at-home right. initBillOrderData then turns the
 * order's amounts and JSON detail strings into a flat list of LeftRightStructureBean titles, rows
 * and nested sub-rows, and passes that list to the view in one setBillOrderView call. Which rows
 * appear depends on the rights reported by IApplicationRepository and on the order's source and
 * settlement type. The parsed detail lists and the row list are fields, so they persist between
 * calls on the same presenter.
 */
package com.obvario.hexiao.page.bill;

import com.alibaba.fastjson.JSON;
import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.bean.TransformationBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.leftrightstructure.LeftRightStructureBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillOrderDetailPresenter extends BaseRxJavaPresenter<BillOrderDetailContract.View> implements BillOrderDetailContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    /**
     * Set only in onStart, and initBillOrderData reads it without a null check, so onStart must
     * run before the rows are built.
     */
    BillOrder billOrder;
    /**
     * Rows handed to the view, in display order; initBillOrderData clears and refills this same
     * object on each call.
     */
    private List<LeftRightStructureBean> list = new ArrayList<>();
    /**
     * Each detail list holds TransformationBean entries parsed from the matching JSON string on
     * the order. Each starts empty, so its sub-row loop below runs zero times when the order
     * carries no detail.
     */
    private List<TransformationBean> merchantActiveDetail = new ArrayList<>();
    private List<TransformationBean> giveIntegralDetail = new ArrayList<>();
    private List<TransformationBean> thirdPayDetail = new ArrayList<>();
    private List<TransformationBean> packagingFeeDetail = new ArrayList<>();
    private List<TransformationBean> platformActiveDetail = new ArrayList<>();

    @Inject
    public BillOrderDetailPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository) {
        // Each dependency is checked for null before being stored, so a missing binding is
        // reported at construction rather than on first use.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // getIntentBillOrder must return a non-null order, because initBillOrderData calls methods
        // on it unchecked and a null would throw NullPointerException.
        billOrder = mView.getIntentBillOrder();
        // Only the header layout depends on the at-home right; the row list built next does not
        // read it.
        if (mApplicationRepository.hasAtHomeRights()) {
            mView.setBillViewAtHome(billOrder);
        } else {
            mView.setBillView(billOrder);
        }
        initBillOrderData();
    }

    /**
     * Parses the detail JSON strings first, then appends rows in a fixed order: an order section,
     * an order-info section, and for settlement types 1 and 2 a further section. The order of the
     * list.add calls is the order shown on screen.
     */
    private void initBillOrderData() {
        // A null or empty string skips parsing and leaves the field as it was, which is the
        // initial empty list on the first run. JSON.parseArray maps each array element onto a
        // TransformationBean.
        if (!StringUtils.isEmpty(billOrder.getMerchantActiveDetail())) {
            merchantActiveDetail= JSON.parseArray(billOrder.getMerchantActiveDetail(), TransformationBean.class);
        }
        if (!StringUtils.isEmpty(billOrder.getGiveIntegralDetail())) {
            giveIntegralDetail = JSON.parseArray(billOrder.getGiveIntegralDetail(), TransformationBean.class);
        }
        if (!StringUtils.isEmpty(billOrder.getThirdPayDetail())) {
            thirdPayDetail = JSON.parseArray(billOrder.getThirdPayDetail(), TransformationBean.class);

        }
        if (!StringUtils.isEmpty(billOrder.getPackagingFeeDetail())) {
            packagingFeeDetail = JSON.parseArray(billOrder.getPackagingFeeDetail(), TransformationBean.class);

        }
        if (!StringUtils.isEmpty(billOrder.getPlatformActiveDetail())) {
            platformActiveDetail = JSON.parseArray(billOrder.getPlatformActiveDetail(), TransformationBean.class);
        }
        // Clearing first keeps a repeated call from appending a second copy of every row.
        list.clear();
        list.add(LeftRightStructureBean.newTitleInstance().setTitle("订单"));
        /**
         * 商品小计
         */
        if (billOrder.getOrderAmount() >= 0) {
            // Order source 7 only changes the label to "买单金额"; the value shown is the same
            // getOrderAmount in both cases.
            if (billOrder.getOrderSource() == 7) {
                list.add(LeftRightStructureBean.newInstance().setLeft("买单金额").setRight("+" + NumberUtils.getDecimals(billOrder.getOrderAmount())));
            } else {
                list.add(LeftRightStructureBean.newInstance().setLeft("商品小计").setRight("+" + NumberUtils.getDecimals(billOrder.getOrderAmount())));
            }
        } else {
            if (billOrder.getOrderSource() == 7) {
                list.add(LeftRightStructureBean.newInstance().setLeft("买单金额").setRight("" + NumberUtils.getDecimals(billOrder.getOrderAmount())));
            }else {
                list.add(LeftRightStructureBean.newInstance().setLeft("商品小计").setRight("" + NumberUtils.getDecimals(billOrder.getOrderAmount())));
            }
        }
        /**
         * 包装费
         */
        if (!mApplicationRepository.hasCrossbusBusinessRights() && !mApplicationRepository.hasCommonRights() && !mApplicationRepository.hasServiceRights()) {
            if (billOrder.getPackagingFee() >= 0) {
                list.add(LeftRightStructureBean.newInstance().setLeft("包装费").setRight("+" + NumberUtils.getDecimals(billOrder.getPackagingFee())));
            } else {
                list.add(LeftRightStructureBean.newInstance().setLeft("包装费").setRight("" + NumberUtils.getDecimals(billOrder.getPackagingFee())));
            }
        }
        /**
         * 配送费
         */
        if (billOrder.getDeliveryFee() >= 0) {
            if (!mApplicationRepository.hasServiceRights()) {
                if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
                    list.add(LeftRightStructureBean.newInstance().setLeft("快递费").setRight("+" + NumberUtils.getDecimals(billOrder.getDeliveryFee())));
                } else {
                    list.add(LeftRightStructureBean.newInstance().setLeft("配送费").setRight("+" + NumberUtils.getDecimals(billOrder.getDeliveryFee())));
                }
            }
        } else {
            if (!mApplicationRepository.hasServiceRights()) {
                if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
                    list.add(LeftRightStructureBean.newInstance().setLeft("快递费").setRight("" + NumberUtils.getDecimals(billOrder.getDeliveryFee())));
                } else {
                    list.add(LeftRightStructureBean.newInstance().setLeft("配送费").setRight("" + NumberUtils.getDecimals(billOrder.getDeliveryFee())));
                }
            }
        }
        /**
         * 商家活动支出
         */
        List<LeftRightStructureBean> merchantActiveSubList = new ArrayList<>();
        for (int i=0;i<merchantActiveDetail.size();i++) {
            LeftRightStructureBean subBean = new LeftRightStructureBean();
            subBean.setLeft(merchantActiveDetail.get(i).getVname());
            subBean.setRight(merchantActiveDetail.get(i).getVcontent());
            merchantActiveSubList.add(subBean);
        }
        // The sub-list is attached in both sign branches, so an order without detail still gets
        // the parent row, carrying an empty sub-list.
        if (billOrder.getMerchantActivePoint() >= 0) {
            list.add(LeftRightStructureBean.newInstance().setLeft("商家活动支出")
                    .setRight("+" + NumberUtils.getDecimals(billOrder.getMerchantActivePoint())).setSubList(merchantActiveSubList));
        } else {
            list.add(LeftRightStructureBean.newInstance().setLeft("商家活动支出")
                    .setRight("" + NumberUtils.getDecimals(billOrder.getMerchantActivePoint())).setSubList(merchantActiveSubList));
        }
        /**
         * 平台服务费
         */
        List<LeftRightStructureBean> platformActiveSubList = new ArrayList<>();
        for (int i=0;i<platformActiveDetail.size();i++) {
            LeftRightStructureBean subBean = new LeftRightStructureBean();
            subBean.setLeft(platformActiveDetail.get(i).getVname());
            subBean.setRight(platformActiveDetail.get(i).getVcontent());
            platformActiveSubList.add(subBean);
        }
        // Follows the same sub-list and sign pattern as the merchant activity row.
        if (billOrder.getPlatformActivePoint() >= 0) {
            list.add(LeftRightStructureBean.newInstance().setLeft("平台服务费")
                    .setRight("+" + NumberUtils.getDecimals(billOrder.getPlatformActivePoint())).setSubList(platformActiveSubList));
        } else {
            list.add(LeftRightStructureBean.newInstance().setLeft("平台服务费")
                    .setRight("" + NumberUtils.getDecimals(billOrder.getPlatformActivePoint())).setSubList(platformActiveSubList));
        }
        /**
         * 包装费扣点
         */
        if (!mApplicationRepository.hasCrossbusBusinessRights() && !mApplicationRepository.hasCommonRights() && !mApplicationRepository.hasServiceRights()) {
            List<LeftRightStructureBean> packagingFeeSubList = new ArrayList<>();
            for (int i=0;i<packagingFeeDetail.size();i++) {
                LeftRightStructureBean subBean = new LeftRightStructureBean();
                subBean.setLeft(packagingFeeDetail.get(i).getVname());
                subBean.setRight(packagingFeeDetail.get(i).getVcontent());
                packagingFeeSubList.add(subBean);
            }

            if (billOrder.getPackagingFeePoint() >= 0) {
                list.add(LeftRightStructureBean.newInstance().setLeft("包装费扣点")
                        .setRight("+" + NumberUtils.getDecimals(billOrder.getPackagingFeePoint())).setSubList(packagingFeeSubList));
            } else {
                list.add(LeftRightStructureBean.newInstance().setLeft("包装费扣点")
                        .setRight("" + NumberUtils.getDecimals(billOrder.getPackagingFeePoint())).setSubList(packagingFeeSubList));
            }
        }

        /**
         * 支付扣点
         */
        List<LeftRightStructureBean> thirdPaySubList = new ArrayList<>();
        for (int i=0;i<thirdPayDetail.size();i++) {
            LeftRightStructureBean subBean = new LeftRightStructureBean();
            subBean.setLeft(thirdPayDetail.get(i).getVname());
            subBean.setRight(thirdPayDetail.get(i).getVcontent());
            thirdPaySubList.add(subBean);
        }
        if (billOrder.getThirdPayPoint() >= 0) {
            list.add(LeftRightStructureBean.newInstance().setLeft("支付扣点")
                    .setRight("+" + NumberUtils.getDecimals(billOrder.getThirdPayPoint())).setSubList(thirdPaySubList));
        } else {
            list.add(LeftRightStructureBean.newInstance().setLeft("支付扣点")
                    .setRight("" + NumberUtils.getDecimals(billOrder.getThirdPayPoint())).setSubList(thirdPaySubList));
        }
        /**
         * 赠送积分扣回
         */
        List<LeftRightStructureBean> giveIntegralSubList = new ArrayList<>();
        for (int i=0;i<giveIntegralDetail.size();i++) {
            LeftRightStructureBean subBean = new LeftRightStructureBean();
            subBean.setLeft(giveIntegralDetail.get(i).getVname());
            subBean.setRight(giveIntegralDetail.get(i).getVcontent());
            giveIntegralSubList.add(subBean);
        }
        // Unlike the other amounts, this point is concatenated directly without
        // NumberUtils.getDecimals, so it appears exactly as Java string concatenation renders it.
        if (billOrder.getGiveIntegralPoint() >= 0) {
            list.add(LeftRightStructureBean.newInstance().setLeft("赠送积分扣回")
                    .setRight("+" + billOrder.getGiveIntegralPoint()).setSubList(giveIntegralSubList));
        } else {
            list.add(LeftRightStructureBean.newInstance().setLeft("赠送积分扣回")
                    .setRight("" + billOrder.getGiveIntegralPoint()).setSubList(giveIntegralSubList));
        }
        /**
         * 结算金额
         */
        if (!TextUtil.isEmpty(billOrder.getSettlementMoney())){
            String settlementMoney = billOrder.getSettlementMoney();
            try {
                if (Double.parseDouble(settlementMoney) >= 0){
                    settlementMoney = "+"+settlementMoney;
                }
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            list.add(LeftRightStructureBean.newInstance().setLeft("结算金额").setRight(""+settlementMoney));
        }else {
            list.add(LeftRightStructureBean.newInstance().setLeft("结算金额").setRight(""));
        }
        /**
         * 订单信息
         */
        list.add(LeftRightStructureBean.newTitleInstance().setTitle("订单信息"));
        list.add(LeftRightStructureBean.newInstance().setLeft("订单号").setRight(billOrder.getOrderCode()));
        list.add(LeftRightStructureBean.newInstance().setLeft("下单时间").setRight(billOrder.getOrderStartTime()));
        list.add(LeftRightStructureBean.newInstance().setLeft("完成时间").setRight(billOrder.getOrderFinishTime()));
        // Only the part before the first space is kept, so "day time" becomes "day". A value made
        // only of spaces splits into an empty array, index 0 throws, and the catch leaves the
        // original string in place.
        String settlementTime = billOrder.getSettlementTime();
        if (!TextUtil.isEmpty(settlementTime)){
            try {
                settlementTime = settlementTime.split(" ")[0];
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        list.add(LeftRightStructureBean.newInstance().setLeft("结算时间").setRight(settlementTime));
        list.add(LeftRightStructureBean.newInstance().setLeft("订单来源").setRight(billOrder.getOrderSourceStr()));
        // Uses the same service-rights rule as the delivery fee row.
        if (!mApplicationRepository.hasServiceRights()) {
            list.add(LeftRightStructureBean.newInstance().setLeft("配送方式").setRight(billOrder.getOrderDeliveryMethodIdStr()));
        }
        /**
         * 退单
         */
        if (billOrder.getSettlementType()==1 ||billOrder.getSettlementType()==2){
            if (billOrder.getSettlementType()==1){
                list.add(LeftRightStructureBean.newTitleInstance().setTitle("退单"));
            } else {
                list.add(LeftRightStructureBean.newTitleInstance().setTitle(billOrder.getSettlementTypeStr()));
            }
            /**
             * 正向或负向调整
             */
            if (billOrder.getSettlementType()==2) {
                String type="";
                // The adjustment type comes from the sign of soSettlementMoney, and only a value
                // strictly above zero counts as positive, so zero shows as "负向调整". A null, empty
                // or non-numeric string leaves the type empty instead of failing the screen.
                if (!TextUtil.isEmpty(billOrder.getSoSettlementMoney())) {
                    try {
                        if (Double.valueOf(billOrder.getSoSettlementMoney()) > 0){
                            type = "正向调整";
                        } else {
                            type = "负向调整";
                        }
                    } catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
                list.add(LeftRightStructureBean.newInstance().setLeft("订单类型").setRight(type));
            } else {
                /**
                 * 订单类型
                 */
                list.add(LeftRightStructureBean.newInstance().setLeft("订单类型").setRight(billOrder.getSettlementTypeStr()));
            }

            /**
             * 结算日期
             */
            list.add(LeftRightStructureBean.newInstance().setLeft("结算日期").setRight(settlementTime));
            /**
             * 退回金额部分
             */
            List<LeftRightStructureBean> settlementSubList = new ArrayList<>();
            LeftRightStructureBean subBeanFour = new LeftRightStructureBean();
            subBeanFour.setLeft("平台服务费");
            if (billOrder.getPlatformActivePoint() >= 0) {
                subBeanFour.setRight("+" + NumberUtils.getDecimals(billOrder.getPlatformActivePoint()));
            } else {
                subBeanFour.setRight("" + NumberUtils.getDecimals(billOrder.getPlatformActivePoint()));
            }
            settlementSubList.add(subBeanFour);
            /**
             * 包装费扣点
             */
            if (!mApplicationRepository.hasCrossbusBusinessRights() && !mApplicationRepository.hasCommonRights() && !mApplicationRepository.hasServiceRights()) {
                LeftRightStructureBean subBeanFive = new LeftRightStructureBean();
                subBeanFive.setLeft("包装费扣点");
                if (billOrder.getPackagingFeePoint() >= 0) {
                    subBeanFive.setRight("+" + NumberUtils.getDecimals(billOrder.getPackagingFeePoint()));
                } else {
                    subBeanFive.setRight("" + NumberUtils.getDecimals(billOrder.getPackagingFeePoint()));
                }
                settlementSubList.add(subBeanFive);
            }
            LeftRightStructureBean subBeanSix = new LeftRightStructureBean();
            subBeanSix.setLeft("赠送积分扣回");
            // Reads getIntegralPayPoint and formats it with getDecimals, whereas the main "赠送积分扣回"
            // row above uses getGiveIntegralPoint unformatted.
            if (billOrder.getIntegralPayPoint() >= 0) {
                subBeanSix.setRight("+" + NumberUtils.getDecimals(billOrder.getIntegralPayPoint()));
            } else {
                subBeanSix.setRight("" + NumberUtils.getDecimals(billOrder.getIntegralPayPoint()));
            }
            settlementSubList.add(subBeanSix);
            /**
             * 金额
             */
            if (!TextUtil.isEmpty(billOrder.getSoSettlementMoney())){
                String soSettlementMoney = billOrder.getSoSettlementMoney();
                try {
                    if (Double.parseDouble(soSettlementMoney) >= 0){
                        soSettlementMoney = "+"+soSettlementMoney;
                    }
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }
                list.add(LeftRightStructureBean.newInstance().setLeft("结算金额").setRight(""+soSettlementMoney));
            }else {
                list.add(LeftRightStructureBean.newInstance().setLeft("结算金额").setRight(""));
            }
        }
        // Passes the list field itself, so a later call to initBillOrderData clears and refills
        // the same object the view was given.
        mView.setBillOrderView(list);
    }

    /**
     * Maps 0 to "+" and any other value, positive or negative, to "-"; for example, 1 and -1 both
     * give "-".
     */
    private String pointSign(int pointSign){
        if (pointSign==0){
            return "+";
        }
        return "-";
    }
}
