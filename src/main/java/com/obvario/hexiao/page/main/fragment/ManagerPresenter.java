/*
 * Fills the management screen when it starts. It builds the four fixed top buttons and one group
 * of five promotion buttons in memory, pushes both lists to the view, then asks StoreRepository
 * for today's order statistics. The request runs on the io scheduler, and its result is handled on
 * the ui scheduler, where the product amount and paid-order count go to the view. The top buttons'
 * lambdas call back into the view's open*Page methods, so starting activities stays in the
 * fragment.
 */
package com.obvario.hexiao.page.main.fragment;

import com.base.library.util.DateUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BusinessButtonBean;
import com.obvario.hexiao.bean.ManagerTopButtonBean;
import com.obvario.hexiao.constant.UniConstants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.GetSoStatisticsRequestParam;
import com.obvario.hexiao.data.store.response.GetSoStatisticsResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 店铺管理
 */
public class ManagerPresenter extends BaseRxJavaPresenter<ManagerContract.View> implements ManagerContract.Presenter {

    /**
     * Both lists are fields that are cleared before refilling, so a repeated onStart rebuilds them
     * instead of adding duplicates.
     */
    private List<ManagerTopButtonBean> topBtns = new ArrayList<>();
    private List<BusinessButtonBean> businessBtns = new ArrayList<>();
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    @Inject
    public ManagerPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                            UserRepository userRepository, StoreRepository storeRepository) {
        // Each dependency is checked when the presenter is constructed, so a null binding is
        // rejected with its own message.
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The two local lists reach the view before the network call starts, so the buttons appear
        // without waiting for the statistics.
        initManagerTopBtns();    //初始化顶部菜单按钮
        getBusinessBtns();       //获取营销按钮数据
        getSoStatistics();       //获取营业数据
    }

    //region 营业数据
    private void getSoStatistics() {
        GetSoStatisticsRequestParam param = new GetSoStatisticsRequestParam();
        GetSoStatisticsRequestParam.FiltersBean filtersBean = new GetSoStatisticsRequestParam.FiltersBean();

        // The filter covers the device's current calendar day, from its start at 00:00:00 to
        // 23:59:59, using a yyyy-MM-dd date prefix.
        String today = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        filtersBean.setStartCreateTime(today + " 00:00:00");
        filtersBean.setEndCreateTime(today + " 23:59:59");

        param.setFilters(filtersBean);
        // Subscribing on io and observing on ui lets onResponse update the view directly.
        mStoreRepository.getSoStatistics(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetSoStatisticsResult>(mView) {
                    @Override
                    protected void onResponse(GetSoStatisticsResult result) {
                        // productAmount feeds the revenue figure and payNum feeds the valid-order
                        // count.
                        mView.setEstimatedRevenueTodayView(result.getProductAmount());
                        mView.setValidOrderView(result.getPayNum());
                    }
                });
    }

    //endregion

    //region 顶部菜单按钮
    private void initManagerTopBtns() {
        topBtns.clear();
        // Each button carries a picture id, a label and a click callback. The order they are added
        // here is the order the grid shows them in.
        topBtns.add(new ManagerTopButtonBean(R.mipmap.merchant_goods_pic, "商家商品", () -> merchantGoodsClick()));
        topBtns.add(new ManagerTopButtonBean(R.mipmap.store_goods_pic, "店铺商品", () -> storeGoodsClick()));
        topBtns.add(new ManagerTopButtonBean(R.mipmap.customer_evaluation_pic, "顾客评价", () -> customerEvaluationClick()));
        topBtns.add(new ManagerTopButtonBean(R.mipmap.store_decoration_pic, "店铺装修", () -> storeDecorationClick()));
        mView.setManagerTopBtnView(topBtns);
    }

    /**
     * These handlers only forward to the view.
     */
    private void merchantGoodsClick() {
        mView.openMerchantGoodsManagerPage();
    }

    private void storeGoodsClick() {
        mView.openStoreGoodsManagerPage();
    }

    private void customerEvaluationClick() {
        mView.openEvaluatePage();
    }

    private void storeDecorationClick() {
        mView.openStoreDecorationPage();
    }
    //endregion

    //region 营销按钮
    private void getBusinessBtns() {
        businessBtns.clear();

        //创建促销
        BusinessButtonBean bean2 = new BusinessButtonBean();
        bean2.setTitle("创建促销");
        // Each button takes a local picture id, a label and a URL constant.
        BusinessButtonBean.BusinessButton singlePromotion = new BusinessButtonBean.BusinessButton(
                R.mipmap.single_promotion_pic, "单一促销",
                UniConstants.SINGLE_PROMOTION_URL);
        bean2.getBusinessButton().add(singlePromotion);

        BusinessButtonBean.BusinessButton fullVolumePromotion = new BusinessButtonBean.BusinessButton(
                R.mipmap.full_volume_promotion_pic, "满量促销",
                UniConstants.FULL_VOLUME_PROMOTION_URL);
        bean2.getBusinessButton().add(fullVolumePromotion);

        BusinessButtonBean.BusinessButton fullSalesPromotion = new BusinessButtonBean.BusinessButton(
                R.mipmap.full_sales_promotion, "满额促销",
                UniConstants.FULL_SALES_PROMOTION_URL);
        bean2.getBusinessButton().add(fullSalesPromotion);

        BusinessButtonBean.BusinessButton newGuestReduce = new BusinessButtonBean.BusinessButton(
                R.mipmap.new_customers_reduce_pic, "新客立减",
                UniConstants.NEW_GUEST_REDUCE_URL);
        bean2.getBusinessButton().add(newGuestReduce);

        BusinessButtonBean.BusinessButton coupon = new BusinessButtonBean.BusinessButton(
                R.mipmap.coupon_pic, "优惠券",
                UniConstants.COUPON_URL);
        bean2.getBusinessButton().add(coupon);

        businessBtns.add(bean2);
        // The same list instance is handed over each time, and the view wraps it in a new adapter.
        mView.setBusinessBtnView(businessBtns);
    }
    //endregion
}
