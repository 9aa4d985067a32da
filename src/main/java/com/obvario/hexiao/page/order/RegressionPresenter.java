/*
 * Loads the after-sale goods of one order and keeps the user's selection of them. onStart reads
 * the order code and type from the view once and calls refresh. refresh clears the list and
 * fetches goods on the io scheduler; then, on the ui scheduler, it fills the list, hands it to the
 * view and sums each item's returned-apply-return amount into a total the view shows. Selection
 * changes toggle a flag on an item and rebuild selGoods, which confirmClick passes to the confirm
 * page along with the type. The view must be attached before onStart, because onStart reads from
 * mView.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AfterSaleProductRequestParam;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegressionPresenter extends BaseRxJavaPresenter<RegressionContract.View>
        implements RegressionContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;

    private String orderCode;
  /**
   * The same list object is handed to the view and the dialog, and it is cleared and refilled in
   * place rather than replaced.
   */
  private List<OrderRegressionBean> goodsList = new ArrayList<>();
  int rwType;
  double returnedApplyReturnAmount;
  /**
   * Rebuilt by selectNum on every selection change; holds the items whose batch flag is set.
   */
  List<OrderRegressionBean> selGoods = new ArrayList<>();

    @Inject
    public RegressionPresenter(IApplicationRepository applicationRepository,
                               ISchedulerProvider schedulerProvider,
                               UserRepository userRepository,
                               OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // These values are cached here and reused by every refresh, so a refresh does not re-read
        // the order code or type from the view.
        orderCode = mView.getOrderCode();
        rwType = mView.getRwType();
        refresh();
    }
    @Override
    public void refresh() {
        // Cleared before the request is sent, so the list stays empty until the response arrives.
        goodsList.clear();
        AfterSaleProductRequestParam afterSaleProductRequestParam = new AfterSaleProductRequestParam();
        afterSaleProductRequestParam.setOrderCode(orderCode);
        afterSaleProductRequestParam.setType(rwType);
        mOrderRepository.getAfterSaleProductList(afterSaleProductRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<OrderRegressionBean>>(mView) {
                    @Override
                    protected void onResponse(List<OrderRegressionBean> value) {
                        goodsList.addAll(value);
                        mView.setRegressionGoodsData(goodsList);
                        // The total is recomputed from the whole list regardless of selection; for
                        // example, items of 10.5 and 4.5 give 15.0.
                        returnAllAmount(goodsList);
                    }
                });

    }


    private void returnAllAmount(List<OrderRegressionBean> goodsList) {
        // Reset to zero so a repeated refresh does not add onto the previous total.
        returnedApplyReturnAmount=0;
        for (OrderRegressionBean goodsBean:goodsList) {
            returnedApplyReturnAmount=returnedApplyReturnAmount+goodsBean.getReturnedApplyReturnAmount();
        }
        mView.setReturnedApplyReturnAmountView(returnedApplyReturnAmount);
    }

    @Override
    public void checkGoodsChange(boolean check, int pos, OrderRegressionBean bean) {
        // Sets the flag on the presenter's own list item at pos; bean is not read, so pos must
        // match the list the view shows.
        goodsList.get(pos).setBatchSel(check);
        mView.refreshGoodsView();
        // selectNum also rebuilds selGoods as a side effect, so this line keeps selGoods current
        // for confirmClick.
        mView.refreshBtnView(selectNum() > 0);
    }


    @Override
    public void confirmClick() {
        // Passes the selGoods list built at the last selection change, together with the type read
        // in onStart.
        mView.openConfirmClickPage(selGoods,rwType);
    }


    /**
     * 展示退货数量列表对话框
     */
    @Override
    public void showReturnedGoodsDialog() {
        mView.showReturnedGoodsDialog(goodsList);
    }


    /**
     * Counts flagged items and refills selGoods with them in list order; for example, three items
     * with the second and third flagged returns 2.
     */
    private int selectNum() {
        selGoods.clear();
        int num = 0;
        for (OrderRegressionBean oc : goodsList) {
            if (oc.isBatchSel()) {
                num++;
                selGoods.add(oc);
            }
        }
        return num;
    }
}
