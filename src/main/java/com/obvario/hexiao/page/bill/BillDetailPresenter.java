/*
 * Drives a bill detail screen. onStart picks one of three view layouts from the application
 * repository's rights, reads the bill from the view, and loads the first page of settlement lines.
 * initAtHomeData is the only loader: refresh, loadMore and the four type-filter handlers first
 * change pageNo or settlementType and then call it. Those two fields, together with the
 * accumulated billOrders list, are the shared state each response is read against. Responses are
 * observed on the UI scheduler; they push summary blocks and per-type counts to the view and
 * append lines to billOrders. Three show-status methods switch which summary section the view
 * renders.
 */
package com.obvario.hexiao.page.bill;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.bean.BillDetailFor3DayBean;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.bill.request.GetSettlementInfoRequestParam;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillDetailPresenter extends BaseRxJavaPresenter<BillDetailContract.View>
        implements BillDetailContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private BillRepository mBillRepository;

    /**
     * pageNo is 1-based. refresh resets it to 1, loadMore increments it, and onError rolls back
     * any page above 1. totalPages comes from the latest response and decides whether the view
     * offers load-more.
     */
    int pageNo = 1;
    int pageSize = 20;
    int totalPages = 0;

    /**
     * Read from the intent in onStart. Its settlement code keys every request, so initAtHomeData
     * must not run before onStart.
     */
    private BillBean billBean;

    /**
     * Each non-null response replaces this object. Show flags set on an earlier instance are not
     * copied to the replacement.
     */
    private BillDetailBean billDetailBean;

    private BillDetailFor3DayBean orderDetail;
    private BillDetailFor3DayBean returnDetail;
    private BillDetailFor3DayBean settlementDetail;

    /**
     * Null or empty means all types. "0", "1" and "2" select orders, after-sale orders and
     * adjustments, matching the dialog handlers below.
     */
    private String settlementType;

    /**
     * Accumulates lines across pages. It is cleared when a page-1 request starts, and the whole
     * list is handed to the view.
     */
    List<BillOrder> billOrders = new ArrayList<>();

    /**
     * 构造函数
     */
    @Inject
    public BillDetailPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                               UserRepository userRepository, BillRepository billRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository,
                "applicationRepository cannot be null");

        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");

        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");

        mBillRepository = Preconditions.checkNotNull(billRepository, "billRepository cannot be null");
    }

    @Override
    public void onStart() {

        // Rights are tested in priority order: at-home, then service, then common or cross-bus. If
        // none holds, no layout init runs, but the data is still loaded.
        if (mApplicationRepository.hasAtHomeRights()) {
            //到家业务包
            mView.initAtHomeView();
        } else if (mApplicationRepository.hasServiceRights()) {
            //服务单业务包
            mView.initServiceView();
        } else if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
            //通用业务包
            mView.initCommonView();
        }

        billBean = mView.getIntentBillBean();
        // The initial flags show the order summary, the same state setBillOrderViewShowStatus
        // restores.
        billDetailBean = new BillDetailBean();
        billDetailBean.setShowBillorderDetail(true);
        billDetailBean.setShowBillreturnDetail(false);
        billDetailBean.setShowBillsettlementDetail(false);
        mView.setBillTotal(billBean);

        initAtHomeData();
    }

    /**
     * --- 查询结算单详情(到家) ---
     */
    private void initAtHomeData() {

        // Clearing when the request starts, not when it answers, means a refresh empties the list
        // even if the request later fails.
        if (pageNo == 1) {
            billOrders.clear();
        }

        GetSettlementInfoRequestParam param = new GetSettlementInfoRequestParam();
        param.setPageNum(pageNo);
        param.setPageSize(pageSize);
        // An empty filter leaves the type unset on the param, so all types are requested.
        if (!StringUtils.isEmpty(settlementType)) {
            param.setSettlementType(settlementType);
        }
        param.setSettlementCode(billBean.getSettlementCode());

        mBillRepository.selectSettlementSo(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<BillDetailBean>(mView) {
                    @Override
                    protected void onResponse(BillDetailBean billDetailBean_) {
                        // A null response changes no state and leaves the refresh indicator open.
                        if (billDetailBean_ != null) {
                            billDetailBean = billDetailBean_;

                            // Example: with totalPages 3, pages 1 and 2 enable load-more and page
                            // 3 disables it.
                            totalPages = billDetailBean.getTotalPage();
                            //确认显示加载更多的布局
                            mView.changeCanLoadMoreView(pageNo < totalPages);

                            // Each summary block updates its field and the view only when present.
                            // An absent block leaves the previously shown one in place.
                            if (billDetailBean_.getOrderDetail() != null) {
                                orderDetail = billDetailBean_.getOrderDetail();
                                mView.setOrderDetailBill(orderDetail);
                            }
                            if (billDetailBean_.getReturnDetail() != null) {
                                returnDetail = billDetailBean_.getReturnDetail();
                                mView.setReturnDetailBill(returnDetail);
                            }
                            if (billDetailBean_.getSettlementDetail() != null) {
                                settlementDetail = billDetailBean_.getSettlementDetail();
                                mView.setSettlementDetailBill(settlementDetail);
                            }

                            // With no filter, all three counts are set, and they fall back to 0
                            // when the counts object is missing. With a filter, only the matching
                            // count is updated and the others keep their last shown values.
                            if (StringUtils.isEmpty(settlementType)) {
                                //1.默认为全部类别
                                if (billDetailBean_.getOrderTypeNumVO() != null) {
                                    mView.setOrderNumView(billDetailBean_.getOrderTypeNumVO().getOrderNum());
                                    mView.setAftersaleOrderNumView(billDetailBean_.getOrderTypeNumVO().getAfterSaleNum());
                                    mView.setAdjustmentOrderNumView(billDetailBean_.getOrderTypeNumVO().getAdjustNum());
                                } else {
                                    mView.setOrderNumView(0);
                                    mView.setAftersaleOrderNumView(0);
                                    mView.setAdjustmentOrderNumView(0);
                                }
                            } else {
                                //2.其他
                                switch (settlementType) {
                                    case "0":
                                        //订单
                                        if (billDetailBean_.getOrderTypeNumVO() != null) {
                                            mView.setOrderNumView(billDetailBean_.getOrderTypeNumVO().getOrderNum());
                                        }
                                        break;
                                    case "1":
                                        //售后单
                                        if (billDetailBean_.getOrderTypeNumVO() != null) {
                                            mView.setAftersaleOrderNumView(billDetailBean_.getOrderTypeNumVO().getAfterSaleNum());
                                        }
                                        break;
                                    case "2":
                                        //调整单
                                        if (billDetailBean_.getOrderTypeNumVO() != null) {
                                            mView.setAdjustmentOrderNumView(billDetailBean_.getOrderTypeNumVO().getAdjustNum());
                                        }
                                        break;
                                }
                            }

                            // Page 1 with lines calls showBillOrdersView with the full list, and
                            // page 1 without lines shows the empty state. Later pages append and
                            // call refreshBillDataView. A null list on a later page leaves the
                            // list as it was and calls no list method.
                            if (billDetailBean_.getList() != null) {
                                if (billDetailBean_.getList().size() > 0) {
                                    billOrders.addAll(billDetailBean_.getList());
                                }
                                if (pageNo == 1) {
                                    //无数据的时候，显示无数据样式
                                    if (billOrders.size() > 0) {
                                        mView.showBillOrdersView(billOrders);
                                    } else {
                                        billOrders.clear();
                                        mView.refreshBillDataView();
                                    }
                                } else {
                                    mView.refreshBillDataView();
                                }
                            } else {
                                //无数据的时候，显示无数据样式
                                if (pageNo == 1) {
                                    billOrders.clear();
                                    mView.refreshBillDataView();
                                }
                            }
                            mView.closeRefreshView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 is never decremented, so a failed refresh stays on page 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        super.onError(e);
                        // The refresh indicator is closed on failure as well as on a non-null
                        // success.
                        mView.closeRefreshView();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void refresh() {
        pageNo = 1;
        initAtHomeData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request and rolled back on error, so a failed load requests the
        // same page on the next attempt.
        pageNo++;
        initAtHomeData();
    }

    /**
     * Rebuilt on every orderTypeClick, so reopening the dialog does not duplicate entries.
     */
    List<BottomClickBean> orderTypeClickBeans = new ArrayList<>();
    @Override
    public void orderTypeClick() {
        orderTypeClickBeans.clear();
        // Entry order sets the dialog order. Each entry's listener calls the matching type handler
        // below.
        orderTypeClickBeans.add(new BottomClickBean().setName("全部类型").setClickListener(() -> typeAllOrderClick()));
        orderTypeClickBeans.add(new BottomClickBean().setName("订单").setClickListener(() -> typeOrderClick()));
        orderTypeClickBeans.add(new BottomClickBean().setName("售后单").setClickListener(() -> typeAftersaleOrderClick()));
        orderTypeClickBeans.add(new BottomClickBean().setName("调整单").setClickListener(() -> typeAdjustmentOrderClick()));
        mView.showBottomClickDialog(orderTypeClickBeans);
    }

    /**
     * Every type handler sets the label, stores the filter, reloads from page 1 and closes the
     * dialog. The filter must be stored before refresh because initAtHomeData reads it.
     */
    private void typeAllOrderClick() {
        mView.setOrderTypeView("全部类型");
        settlementType = "";
        refresh();
        mView.closeBottomClickDialog();
    }

    private void typeOrderClick() {
        mView.setOrderTypeView("订单");
        settlementType = "0";
        refresh();
        mView.closeBottomClickDialog();
    }

    private void typeAftersaleOrderClick() {
        mView.setOrderTypeView("售后单");
        settlementType = "1";
        refresh();
        mView.closeBottomClickDialog();
    }

    private void typeAdjustmentOrderClick() {
        mView.setOrderTypeView("调整单");
        settlementType = "2";
        refresh();
        mView.closeBottomClickDialog();
    }

    @Override
    public void billOrderItemClick(BillOrder billOrder) {
        mView.openBillOrderDetailPage(billOrder);
    }

    /**
     * Each show method sets exactly one of the three flags and passes the current billDetailBean
     * so the view re-renders the matching section.
     */
    @Override
    public void setBillOrderViewShowStatus() {
        billDetailBean.setShowBillorderDetail(true);
        billDetailBean.setShowBillreturnDetail(false);
        billDetailBean.setShowBillsettlementDetail(false);
        mView.refreshBillOrderDetailView(billDetailBean);
    }

    @Override
    public void setBillOrderReturnShow() {
        billDetailBean.setShowBillorderDetail(false);
        billDetailBean.setShowBillreturnDetail(true);
        billDetailBean.setShowBillsettlementDetail(false);
        mView.refreshBillOrderDetailView(billDetailBean);
    }

    @Override
    public void setBillAdjustOrderShow() {
        billDetailBean.setShowBillorderDetail(false);
        billDetailBean.setShowBillreturnDetail(false);
        billDetailBean.setShowBillsettlementDetail(true);
        mView.refreshBillOrderDetailView(billDetailBean);
    }

    /**
     * Delegates to the application repository.
     */
    @Override
    public int getCurrentOp() {
        return mApplicationRepository.getCurrentLoginOperateType();
    }
}
