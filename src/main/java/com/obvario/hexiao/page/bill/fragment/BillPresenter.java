/*
 * Presenter for the bill screen. On start and on each pull-to-refresh it sends three independent
 * requests for the store id taken from the application repository: the pending total, the pending
 * bill list and the settled bill list. Each request runs on the io scheduler, delivers on the ui
 * scheduler, then pushes its result into the view. Each list request has its own list field that
 * is cleared and refilled on every response, and ends the refresh animation when it succeeds. Taps
 * on a bill are passed back to the view to open its detail page.
 */
package com.obvario.hexiao.page.bill.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.bill.request.CollectSettlementAmountRequestParam;
import com.obvario.hexiao.data.bill.request.GetBillReconciliationRequestParam;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillPresenter extends BaseRxJavaPresenter<BillContract.View> implements BillContract.Presenter {

  private IApplicationRepository mApplicationRepository;
  private ISchedulerProvider mSchedulerProvider;
  private UserRepository mUserRepository;
  private BillRepository mBillRepository;

  /**
   * Both values stay fixed here, so each list request asks for page 1 with at most 100 bills.
   */
  private int pageSize = 100; // 分页  每页多少条数据
  private int pageNum = 1; // 分页 第几页

  /**
   * Status codes: the total request sends toBeSettlementStatus, and the list requests pass the
   * same values 1 and 2 as literals.
   */
  private int toBeSettlementStatus = 1;
  private int beSettlementStatus = 2;

  @Inject
  public BillPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, BillRepository billRepository) {
    mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
    mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    mBillRepository = Preconditions.checkNotNull(billRepository, "billRepository cannot be null");
  }

  @Override
  public void onStart() {
    refreshBill();
  }

  @Override
  public void refreshBill() {
    // The three requests are not chained, so their replies may arrive in any order, and whichever
    // list returns first ends the refresh animation.
    initTotalSettlementAmount();
    initTobesettledBillData();
    initBillData();
  }


  //初始化总个结算金额
  private void initTotalSettlementAmount() {
    CollectSettlementAmountRequestParam param = new CollectSettlementAmountRequestParam();
    param.setSettlementStatus(toBeSettlementStatus);
    param.setStoreId(mApplicationRepository.getStoreId());
    mBillRepository.collectSettlementAmount(param)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<String>(mView) {
          @Override
          protected void onResponse(String data) {
            // An empty reply leaves the previously shown total in place.
            if (!StringUtils.isEmpty(data)) {
              mView.setTotalSettlementAmount(data);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  @Override
  public void billItemClick(BillBean billBean) {
    // No lookup happens here; the tapped bill object goes straight to the view.
    mView.openBillDetailPage(billBean);
  }

  private List<BillBean> tobesettledBills = new ArrayList<>();

  //代结算
  private void initTobesettledBillData() {
    // The list is cleared and filled when the response arrives, so overlapping refreshes each
    // replace it instead of both appending.
    GetBillReconciliationRequestParam param = new GetBillReconciliationRequestParam();
    param.setPageNum(pageNum);
    param.setPageSize(pageSize);
    param.setStoreId(mApplicationRepository.getStoreId());
    param.setSettlementStatus(1);
    mBillRepository.selectSettlement(param)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<List<BillBean>>(mView) {
          @Override
          protected void onResponse(List<BillBean> data) {
            tobesettledBills.clear();
            tobesettledBills.addAll(data);
            mView.showTobesettledBillView(tobesettledBills);
            mView.closeRefreshView();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  private List<BillBean> bills = new ArrayList<>();

  //已结算
  private void initBillData() {
    GetBillReconciliationRequestParam param = new GetBillReconciliationRequestParam();
    param.setPageNum(pageNum);
    param.setPageSize(pageSize);
    // Status 2, equal to beSettlementStatus, selects the settled bills; the page settings are the
    // same as for the pending list.
    param.setSettlementStatus(2);
    param.setStoreId(mApplicationRepository.getStoreId());
    mBillRepository.selectSettlement(param)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new OnceLoadingObserver<List<BillBean>>(mView) {
          @Override
          protected void onResponse(List<BillBean> data) {
            bills.clear();
            bills.addAll(data);
            mView.showBillView(bills);
            mView.closeRefreshView();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }
}
