/*
 * Drives an order list screen: it builds status tabs from the current order type and the user's
 * rights, keeps one shared OrderListSoRequestParam whose sort, status and date filters each tab or
 * date choice rewrites, and pages the list through OrderRepository on the io scheduler with
 * results handled on the ui scheduler. onStart must run first, since it loads the user, store and
 * order type and creates the request that every later call mutates. Each refresh or load more
 * fetches a page into the orderBeans list the view holds and, except for type 1010 or while the
 * date tab is active, asks again for the tab counts. Row actions open view pages and dialogs, post
 * bus events, or call an order endpoint and then reload or patch the list.
 */
package com.obvario.hexiao.page.order.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.KVBean;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.bean.OrderStatusBean;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.bean.PreOrderDateBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.bean.Track;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AddOrResetOrderRequestParam;
import com.obvario.hexiao.data.order.request.AuditReturnApplyNotPassRequestParam;
import com.obvario.hexiao.data.order.request.AuditReturnApplyPassRequestParam;
import com.obvario.hexiao.data.order.request.AutoUpdateStatusRequestParam;
import com.obvario.hexiao.data.order.request.CheckGoodsNotPassRequestParam;
import com.obvario.hexiao.data.order.request.CheckGoodsPassRequestParam;
import com.obvario.hexiao.data.order.request.ConfirmReceiveRequestParam;
import com.obvario.hexiao.data.order.request.CountOrderStatusRequestParam;
import com.obvario.hexiao.data.order.request.DeliveryRequestParam;
import com.obvario.hexiao.data.order.request.GoodsDeliveryRequestParam;
import com.obvario.hexiao.data.order.request.OrderListSoRequestParam;
import com.obvario.hexiao.data.order.request.OrderStatusRequestParam;
import com.obvario.hexiao.data.order.request.PrepareSuccessRequestParam;
import com.obvario.hexiao.data.order.response.AddOrResetOrderResult;
import com.obvario.hexiao.data.order.response.CountOrderStatusResult;
import com.obvario.hexiao.data.order.response.DeliveryResponse;
import com.obvario.hexiao.data.order.response.OrderStatusResponse;
import com.obvario.hexiao.data.order.response.StoreBusinessTimeResult;
import com.obvario.hexiao.data.order.response.SummaryOrderResult;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.model.User;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.bottomdialog.BottomTipBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Every repository call below subscribes on the io scheduler and observes on the ui scheduler, so
 * each onResponse and onError body runs on the ui scheduler and reads or writes the list, tab and
 * request fields directly.
 */
public class ListOrderPresenter extends BaseRxJavaPresenter<ListOrderContract.View> implements ListOrderContract.Presenter {
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private IApplicationRepository mApplicationRepository;
    private OrderRepository mOrderRepository;
    private ISchedulerProvider mSchedulerProvider;

    /**
     * Read in onStart; pickOrderClick sends nothing while it is null.
     */
    User user;
    /**
     * Read in onStart and handed to the view together with orderBeans.
     */
    Store store;
    /**
     * Taken from the view in onStart. Its getOrderType value picks the tabs, the list endpoint and
     * whether counts are fetched, and its getOrderStatus list, when not empty, becomes the status
     * filter for the tabs with status 0, -1 and -2.
     */
    private OrderTypeBean orderType;

    /**
     * The one request object shared by the list calls and the single-order lookup; the count and
     * summary calls copy its time range. Each tab or date handler overwrites only some of its
     * filters, so any filter a handler does not touch keeps the value the previous handler left.
     */
    OrderListSoRequestParam orderParam;

    /**
     * Seven selectable days starting today; only initPreDate fills it, and that runs only for
     * order type 1010.
     */
    private List<PreOrderDateBean> preOrderDates;

    /**
     * Set by each tab handler to that tab's status (0 to 6, -1 or -2); getOrderData reads it back
     * only to skip counting while it is -2.
     */
    int curOrderStatusType;
    /**
     * Day used by initAtHomeDateFilter for order type 0; null until first needed, then it defaults
     * to the current date and time.
     */
    Date curSingleSelDate;
    /**
     * Last date confirmed in the status date picker; passed back as the picker's initial value, so
     * it is null on the first open and after a null pick.
     */
    private Date statusDate;

    /**
     * 1-based page number of the latest request. refresh sets it to 1, loadMore raises it, and the
     * response handlers compare it with the total page count and clear the list only on page 1.
     */
    int pageNo = 1;
    /**
     * Sent as the limit on every list request, so each page asks for ten orders.
     */
    private final int pageSize = 10;

    /**
     * The same list instance is given to the view in onStart, and refreshOrderView takes no
     * arguments, so changes reach the view only through this shared instance; it is cleared and
     * refilled in place, never reassigned.
     */
    List<OrderBean> orderBeans = new ArrayList<>();
    /**
     * false on a new presenter, so initSort first picks setFlashbackSort; sortClick flips it.
     */
    private boolean positiveSort = false;

    /**
     * Tabs for the current order type. The same instance goes to setOrderStatusView, and the count
     * callbacks only change each entry's orderNum before calling the argument-free
     * refreshStatusView.
     */
    List<OrderStatusBean> orderStatusBeans = new ArrayList<>();

    /**
     * Each dependency is checked with Preconditions.checkNotNull, so a missing one fails here with
     * its message instead of at the first call that uses it.
     */
    @Inject
    public ListOrderPresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              UserRepository userRepository,
                              OrderRepository orderRepository,
                              StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    /**
     * Must run before any other presenter call: it loads the user, store and order type, creates
     * the shared request, links orderBeans to the view, sets the sort, and only then builds the
     * tabs, which send the first list request whenever a branch applies.
     */
    @Override
    public void onStart() {
        // Both are read from the repositories on every start, so a new start picks up the current
        // user and store.
        user = mUserRepository.getCurrentUser();
        store = mStoreRepository.getCurrentStore();

        // The order type must be known before initOrderStatus, which branches on it.
        orderType = mView.getOrderType();

        // A fresh request per start; initSort and initOrderStatus both write into it, so it must
        // exist before they run.
        orderParam = new OrderListSoRequestParam();

        mView.setOrderView(orderBeans, store);

        initSort();

        initOrderStatus();
    }

    /**
     * Builds a one-entry sort list from positiveSort: true calls setPositiveSort, false calls
     * setFlashbackSort.
     */
    private void initSort() {
        OrderListSoRequestParam.OrderListSoRequestParamSorts sort = new OrderListSoRequestParam.OrderListSoRequestParamSorts();
        if (positiveSort) {
            sort.setPositiveSort();
        } else {
            sort.setFlashbackSort();
        }
        List<OrderListSoRequestParam.OrderListSoRequestParamSorts> sorts = new ArrayList<>();
        sorts.add(sort);
        // Replaces the whole sort list rather than adding to it, so repeated toggles leave exactly
        // one sort.
        orderParam.setSorts(sorts);
    }

    /**
     * Toggles all rows together. When every row is open they are all closed, otherwise they are
     * all opened; three rows with one closed end with all three open and the view told true. An
     * empty list counts as all open, so the view is told false.
     */
    @Override
    public void packUpClick() {
        boolean isAllOpen = isAllOpen();
        if (orderBeans != null) {
            for (OrderBean orderBean : orderBeans) {
                orderBean.setOpen(!isAllOpen);
            }
        }
        mView.refreshOrderView();

        mView.setPackUpView(!isAllOpen);
    }

    /**
     * Flips one row, then recomputes the pack-up state from all rows, so opening the last closed
     * row switches the control to the all-open state.
     */
    @Override
    public void openCloseClick(OrderBean orderBean) {
        orderBean.setOpen(!orderBean.isOpen());
        mView.refreshOrderView();

        mView.setPackUpView(isAllOpen());
    }

    /**
     * True when no row is closed, so a null or empty list also gives true.
     */
    private boolean isAllOpen() {
        if (orderBeans != null) {
            for (OrderBean orderBean : orderBeans) {
                if (!orderBean.isOpen()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Flips the direction, rebuilds the single sort and reloads from page 1, whose response
     * replaces the rows fetched under the old order.
     */
    @Override
    public void sortClick() {
        positiveSort = !positiveSort;
        initSort();

        refresh();
    }

    /**
     * Resets the tabs and the common views, then takes one branch in this order: type 1010, type
     * -1, service rights, at-home rights, common or crossbus rights. Each branch's first handler
     * is called with index -1, which applies its filters and sends the first request without
     * touching tab selection. If no branch matches, the tab list stays empty and no request is
     * sent here.
     */
    private void initOrderStatus() {
        orderStatusBeans.clear();

        mView.showCommonOrderConditionView();
        mView.hideSingleSelDateView();
        mView.showRightButtonView();
        // The pay-bill tips view is shown only for order type 1999; getOrderData then also asks
        // for the summary that fills it.
        if (this.orderType.getOrderType() == 1999) {
            mView.showPayBillTipsView();
        } else {
            mView.hidePayBillTipsView();
        }

        // With service rights the pack-up control is hidden; every other case shows it.
        if (mApplicationRepository.hasServiceRights()) {
            mView.hidePackUpView();
        } else {
            mView.showPackUpView();
        }

        // Type 1010 gets no status tabs: it builds the day strip, marks the request with
        // setPreOrder and loads page 1, and setOrderStatusView then receives an empty list.
        if (orderType.getOrderType() == 1010) {
            mView.showPreOrderConditionView();
            initPreDate();
            // setPreOrder is applied after initPreDate, which already wrote today's window into
            // the request, so the first load asks for today's orders.
            orderParam.getFilters().setPreOrder();
            refresh();
        } else if (orderType.getOrderType() == -1) {
            //退货订单
            orderStatusBeans.add(new OrderStatusBean().setOrderStatus(5).setOrderStatusName("待处理").setOrderNum(0).setSel(true)
                    .setClickListener(this::returnOrderToDoStatusSel));
            orderStatusBeans.add(new OrderStatusBean().setOrderStatus(6).setOrderStatusName("已处理").setOrderNum(0).setSel(false)
                    .setClickListener(this::returnOrderToHandledStatusSel));
            // Index -1 makes refreshStatusView skip reselection, since the entries above already
            // carry their selected flags and the view gets the list only afterwards.
            returnOrderToDoStatusSel(-1);

            // With at-home rights the right-hand button is hidden for this type.
            if (mApplicationRepository.hasAtHomeRights()) {
                mView.hideRightButtonView();
            }
        } else if (mApplicationRepository.hasServiceRights()) {
            //近七日
            orderStatusBeans.add(new OrderStatusBean().setOrderStatus(-1).setOrderStatusName("近七日").setOrderNum(0).setSel(true)
                    .setClickListener(this::weekStatusSel));
            //选择日期
            orderStatusBeans.add(new OrderStatusBean().setOrderStatus(-2).setOrderStatusName("选择日期").setOrderNum(0).setSel(false)
                    .setClickListener(this::selDayStatusSel));
            // Starts on the seven-day tab; the date tab only applies after the picker returns a
            // date through statusDatePickerChange.
            weekStatusSel(-1);
        } else if (mApplicationRepository.hasAtHomeRights()) {
            // At-home rights split on type 0: it gets tabs 0 and 4 plus the single-date control
            // with the right-hand button hidden, and any other type gets tabs 0 and 1.
            if (orderType.getOrderType() == 0) {
                //全部
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(0).setOrderStatusName("全部").setOrderNum(0).setSel(true)
                        .setClickListener(this::allStatusSel));
                //已取消
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(4).setOrderStatusName("已取消").setOrderNum(0).setSel(false)
                        .setClickListener(this::allOrderCancelStatusSel));
                mView.showSingleSelDateView();
                mView.hideRightButtonView();
                allStatusSel(-1);
            } else {
                //全部
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(0).setOrderStatusName("全部").setOrderNum(0).setSel(true)
                        .setClickListener(this::allStatusSel));
                //待接单
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(1).setOrderStatusName("待接单").setOrderNum(0).setSel(false)
                        .setClickListener(this::toBePickingStatusSel));
                allStatusSel(-1);
            }
        } else if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
            // Common or crossbus rights: type 1050 gets tabs 0 and 2, plus tab 3 with common
            // rights, and every other type gets the seven-day and date tabs.
            if (orderType.getOrderType() == 1050) {
                //全部
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(0).setOrderStatusName("全部").setOrderNum(0).setSel(true)
                        .setClickListener(this::allStatusSel));
                //待发货
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(2).setOrderStatusName("待发货").setOrderNum(0).setSel(false)
                        .setClickListener(this::toBeDeliveredStatusSel));
                if (mApplicationRepository.hasCommonRights()) {
                    //待自提
                    orderStatusBeans.add(new OrderStatusBean().setOrderStatus(3).setOrderStatusName("待自提").setOrderNum(0).setSel(false)
                            .setClickListener(this::toBeMentionedStatusSel));
                    // Asks for the tab 3 count at once; getOrderData asks again on each load.
                    getMentionedOrderStatusCount();
                }
                // Tab 0 is applied last so its status and time filters are in place for the first
                // load.
                allStatusSel(-1);
            } else {
                //近七日
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(-1).setOrderStatusName("近七日").setOrderNum(0).setSel(true)
                        .setClickListener(this::weekStatusSel));
                //选择日期
                orderStatusBeans.add(new OrderStatusBean().setOrderStatus(-2).setOrderStatusName("选择日期").setOrderNum(0).setSel(false)
                        .setClickListener(this::selDayStatusSel));
                weekStatusSel(-1);
            }
        }

        // Hands the finished tabs to the view after the first request has been sent; the count
        // callbacks arrive later and update these same entries.
        mView.setOrderStatusView(orderStatusBeans);
    }

    /**
     * Builds seven days from today. Day 0 is selected and writes its window into the request at
     * once, day 1 gets its own label, and days 2 to 6 are named from Calendar.DAY_OF_WEEK, where 1
     * is Sunday and 7 is Saturday.
     */
    private void initPreDate() {
        preOrderDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Date curDate = new Date();
        calendar.setTime(curDate);
        for (int i = 0; i < 7; i++) {
            PreOrderDateBean orderDateBean = new PreOrderDateBean();
            // setDateMM gets the day of the month, e.g. 31 for the last day of January.
            orderDateBean.setDateMM(calendar.get(Calendar.DATE));
            orderDateBean.setDate(calendar.getTime());
            if (i == 0) {
                orderDateBean.setDateName("今天");
                setPreOrderDateFilter(orderDateBean);

                orderDateBean.setSel(true);
            } else if (i == 1) {
                orderDateBean.setDateName("明天");

                orderDateBean.setSel(false);
            } else {
                // If today is Friday, day 1 is Saturday and days 2 to 6 are named Sunday through
                // Thursday.
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        orderDateBean.setDateName("周日");
                        break;
                    case 2:
                        orderDateBean.setDateName("周一");
                        break;
                    case 3:
                        orderDateBean.setDateName("周二");
                        break;
                    case 4:
                        orderDateBean.setDateName("周三");
                        break;
                    case 5:
                        orderDateBean.setDateName("周四");
                        break;
                    case 6:
                        orderDateBean.setDateName("周五");
                        break;
                    case 7:
                        orderDateBean.setDateName("周六");
                        break;

                }

                orderDateBean.setSel(false);
            }
            preOrderDates.add(orderDateBean);

            // Calendar is lenient by default, so adding one past the month's last day rolls over,
            // e.g. January 31 becomes February 1.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        }

        // The view gets the list once; later clicks change the selected flags in place and call
        // refreshPreOrderDateView.
        mView.setPreOrderDateView(preOrderDates);
    }

    /**
     * Ignores an index past the end and a click on the day already selected, so repeat clicks do
     * not reload. Otherwise it moves the selection, writes that day's window into the request and
     * reloads from page 1.
     */
    @Override
    public void preOrderDateClick(int index) {
        if (preOrderDates.size() > index && !preOrderDates.get(index).isSel()) {
            for (int i = 0; i < preOrderDates.size(); i++) {
                if (i == index) {
                    preOrderDates.get(i).setSel(true);
                    setPreOrderDateFilter(preOrderDates.get(i));
                } else {
                    preOrderDates.get(i).setSel(false);
                }
            }

            refresh();

            mView.refreshPreOrderDateView();
        }
    }

    /**
     * Turns one day into a window on that day only: the formatted date plus 00:00:00 as the start
     * and plus 23:59:59 as the end.
     */
    private void setPreOrderDateFilter(PreOrderDateBean orderDateBean) {
        String startTime = DateUtils.getFormatDate2D(orderDateBean.getDate()) + " 00:00:00";
        orderParam.getFilters().setStartOrderCreateTime(startTime);
        String endTime = DateUtils.getFormatDate2D(orderDateBean.getDate()) + " 23:59:59";
        orderParam.getFilters().setEndOrderCreateTime(endTime);
    }

    //待配送
    private void toBeDeliveredStatusSel(int index) {
        // Tab 2 sets its status filter through setTobeDelivered and reloads. It does not touch the
        // time bounds, so whatever window the previous tab left stays in the request.
        curOrderStatusType = 2;
        orderParam.getFilters().setTobeDelivered();

        refresh();
        refreshStatusView(index);
    }

    //待自提
    private void toBeMentionedStatusSel(int index) {
        // Tab 3, the same steps as tab 2 with setToBeMentioned.
        curOrderStatusType = 3;
        orderParam.getFilters().setToBeMentioned();
        refresh();
        refreshStatusView(index);
    }

    //待接单
    private void toBePickingStatusSel(int index) {
        // Tab 1, built with at-home rights for types other than 0: setToBePicking, then reload.
        curOrderStatusType = 1;
        orderParam.getFilters().setToBePicking();
        refresh();
        refreshStatusView(index);
    }

    //全部
    private void allStatusSel(int index) {
        // Tab 0 clears the status filter, then applies the order type's own status list when it
        // has entries, so this tab is narrowed only by the type's statuses. initAtHomeDateFilter
        // then sets or clears the time window.
        curOrderStatusType = 0;
        orderParam.getFilters().clearOrderStatus();

        if (orderType.getOrderStatus() != null && orderType.getOrderStatus().size() > 0) {
            orderParam.getFilters().setOrderStatus(orderType.getOrderStatus());
        }

        initAtHomeDateFilter();

        refresh();
        refreshStatusView(index);
    }

    //已取消
    private void allOrderCancelStatusSel(int index) {
        // Tab 4 uses setCancelled, then the same date handling as tab 0. It is only built for
        // order type 0, so a single-day window always applies here.
        curOrderStatusType = 4;
        orderParam.getFilters().setCancelled();

        initAtHomeDateFilter();

        refresh();

        refreshStatusView(index);
    }

    /**
     * Seeds curSingleSelDate with now before the first open, so the picker always gets a non-null
     * date.
     */
    @Override
    public void singleDateClick() {
        if (curSingleSelDate == null) {
            curSingleSelDate = new Date();
        }
        mView.showSingleSelDatePicker(curSingleSelDate);
    }

    /**
     * Stores the picked day and reapplies the day window; the current tab and its status filter
     * stay as they are.
     */
    @Override
    public void singleDatePickerChange(Date date) {
        curSingleSelDate = date;

        initAtHomeDateFilter();

        refresh();
    }

    /**
     * Only order type 0 filters by a single day, and it also updates the date label; every other
     * type gets both time bounds cleared, so tab 0 for them is not limited by date.
     */
    private void initAtHomeDateFilter() {
        if (orderType.getOrderType() == 0) {
            if (curSingleSelDate == null) {
                curSingleSelDate = new Date();
            }
            mView.setSingleSelDateView(curSingleSelDate);
            String startTime = DateUtils.getFormatDate2D(curSingleSelDate) + " 00:00:00";
            orderParam.getFilters().setStartOrderCreateTime(startTime);
            String endTime = DateUtils.getFormatDate2D(curSingleSelDate) + " 23:59:59";
            orderParam.getFilters().setEndOrderCreateTime(endTime);
        } else {
            orderParam.getFilters().setStartOrderCreateTime(null);
            orderParam.getFilters().setEndOrderCreateTime(null);
        }
    }

    //近七日
    private void weekStatusSel(int index) {
        // Tab -1 applies the status list as tab 0 does, then a window of seven calendar days
        // ending today. On the 10th the start is the 4th at 00:00:00 and the end the 10th at
        // 23:59:59; subtracting 6 through the lenient Calendar also crosses month starts, so on
        // March 2 the start falls in late February.
        curOrderStatusType = -1;
        orderParam.getFilters().clearOrderStatus();

        if (orderType.getOrderStatus() != null && orderType.getOrderStatus().size() > 0) {
            orderParam.getFilters().setOrderStatus(orderType.getOrderStatus());
        }

        String endDate2D = DateUtils.getFormatDate2D(new Date());
        String endDay = endDate2D + " 23:59:59";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 6);
        String startDate2D = DateUtils.getFormatDate2D(calendar.getTime());
        String startDay = startDate2D + " 00:00:00";

        orderParam.getFilters().setStartOrderCreateTime(startDay);
        orderParam.getFilters().setEndOrderCreateTime(endDay);

        refresh();
        refreshStatusView(index);
    }

    //选择日期
    private void selDayStatusSel(int index) {
        // Tab -2 only opens the picker with the last chosen date; the filter and selection change
        // in statusDatePickerChange, for the index it is given.
        mView.showStatusDatePicker(index, statusDate);
    }

    /**
     * Applies the status list as tab 0 does, then for a date sets a one-day window and renames the
     * tab at index to that date in getFormMMDD2 form. A null date clears the stored date and the
     * start bound. The reload runs either way, and getOrderData skips counts because the current
     * type is now -2.
     */
    @Override
    public void statusDatePickerChange(int index, Date date) {
        curOrderStatusType = -2;

        orderParam.getFilters().clearOrderStatus();
        if (orderType.getOrderStatus() != null && orderType.getOrderStatus().size() > 0) {
            orderParam.getFilters().setOrderStatus(orderType.getOrderStatus());
        }

        if (date != null) {
            statusDate = date;
            String timeStr = DateUtils.getFormatDate2D(statusDate);
            String startDay = timeStr + " 00:00:00";
            orderParam.getFilters().setStartOrderCreateTime(startDay);
            String endDay = timeStr + " 23:59:59";
            orderParam.getFilters().setEndOrderCreateTime(endDay);
            // Only the tab's name changes; the entry keeps its status -2.
            orderStatusBeans.get(index).setOrderStatusName(DateUtils.getFormMMDD2(statusDate));
        } else {
            statusDate = null;
            orderParam.getFilters().setStartOrderCreateTime(null);
        }

        refresh();
        refreshStatusView(index);
    }

    //退货单待处理
    private void returnOrderToDoStatusSel(int index) {
        // Tab 5 for return orders. With at-home, common or crossbus rights the filter is
        // setReturnTodoWithInspection, otherwise setReturnTodo; getReturnOrderStatusCount uses the
        // same rights test to add code 4030 to this tab's count, so the list and its number follow
        // one rule.
        curOrderStatusType = 5;

        if (mApplicationRepository.hasAtHomeRights() || mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
            orderParam.getFilters().setReturnTodoWithInspection();
        } else {
            orderParam.getFilters().setReturnTodo();
        }

        refresh();
        refreshStatusView(index);
    }

    //退货单已处理
    private void returnOrderToHandledStatusSel(int index) {
        // Tab 6 uses setReturnHandled, then reloads.
        curOrderStatusType = 6;
        orderParam.getFilters().setReturnHandled();
        refresh();
        refreshStatusView(index);
    }

    /**
     * With a real index, clears every selected flag and sets only that entry's, so exactly one tab
     * is selected. Index -1 comes from initOrderStatus and leaves the flags set when the entries
     * were built.
     */
    private void refreshStatusView(int index) {
        if (index != -1) {
            for (OrderStatusBean orderStatusBean : orderStatusBeans) {
                orderStatusBean.setSel(false);
            }
            orderStatusBeans.get(index).setSel(true);
            mView.refreshStatusView();
        }
    }

    //获取待自提订单数量
    private void getMentionedOrderStatusCount() {
        // Runs only without at-home and without service rights. It counts orders with delivery
        // methods 20, 21 and 24 over the list's current time window, then sums every result with
        // code 1050 into the tab with status 3; results 1050 with 4 and 1020 with 2 set that tab
        // to 4. When no tab has status 3, only the view refresh happens.
        if (!mApplicationRepository.hasAtHomeRights() && !mApplicationRepository.hasServiceRights()) {
            CountOrderStatusRequestParam countOrderParam = new CountOrderStatusRequestParam();
            List<String> deliveryMethods = new ArrayList<>();
            deliveryMethods.add("20");
            deliveryMethods.add("21");
            deliveryMethods.add("24");
            countOrderParam.getFilters().setOrderDeliveryMethodId(deliveryMethods);
            // The window is copied when the request is built, so it must already hold the tab's
            // dates; getOrderData calls this after the tab handler has set them.
            countOrderParam.getFilters().setStartOrderCreateTime(orderParam.getFilters().getStartOrderCreateTime());
            countOrderParam.getFilters().setEndOrderCreateTime(orderParam.getFilters().getEndOrderCreateTime());

            mOrderRepository.countByOrderStatus(countOrderParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<List<CountOrderStatusResult>>(mView) {
                        @Override
                        protected void onResponse(List<CountOrderStatusResult> bean) {
                            for (OrderStatusBean statusBean : orderStatusBeans) {
                                if (statusBean.getOrderStatus() == 3) {
                                    int count = 0;
                                    for (CountOrderStatusResult result : bean) {
                                        if (result.getCode().equals("1050")) {
                                            count += result.getCount();
                                        }
                                    }
                                    // The sum is written even when it is 0, replacing any earlier
                                    // count, and the loop stops at the first tab with status 3.
                                    statusBean.setOrderNum(count);
                                    break;
                                }
                            }

                            mView.refreshStatusView();
                        }
                    });
        }
    }

    /**
     * Same rights gate and time window as the tab 3 count, without the delivery-method filter. Tab
     * 3 is skipped so its count from getMentionedOrderStatusCount is kept; tab 1 sums codes 1020
     * and 1030, tab 2 sums 1050, tab 4 sums 9000, and every other tab is set to 0. Results 1020
     * with 3, 1030 with 2 and 1050 with 4 give tab 1 five and tab 2 four.
     */
    private void getOrderStatusCount() {
        if (!mApplicationRepository.hasAtHomeRights() && !mApplicationRepository.hasServiceRights()) {
            CountOrderStatusRequestParam countOrderParam = new CountOrderStatusRequestParam();
            countOrderParam.getFilters().setStartOrderCreateTime(orderParam.getFilters().getStartOrderCreateTime());
            countOrderParam.getFilters().setEndOrderCreateTime(orderParam.getFilters().getEndOrderCreateTime());

            mOrderRepository.countByOrderStatus(countOrderParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<List<CountOrderStatusResult>>(mView) {
                        @Override
                        protected void onResponse(List<CountOrderStatusResult> bean) {
                            for (OrderStatusBean orderStatusBean : orderStatusBeans) {
                                if (orderStatusBean.getOrderStatus() != 3) {
                                    int count = 0;
                                    switch (orderStatusBean.getOrderStatus()) {
                                        case 1:
                                            for (CountOrderStatusResult result : bean) {
                                                if (result.getCode().equals("1020") || result.getCode().equals("1030")) {
                                                    count += result.getCount();
                                                }
                                            }
                                            break;
                                        case 2:
                                            for (CountOrderStatusResult result : bean) {
                                                if (result.getCode().equals("1050")) {
                                                    count += result.getCount();
                                                }
                                            }
                                            break;
                                        case 4:
                                            for (CountOrderStatusResult result : bean) {
                                                if (result.getCode().equals("9000")) {
                                                    count += result.getCount();
                                                }
                                            }
                                            break;
                                    }
                                    orderStatusBean.setOrderNum(count);
                                }
                            }

                            mView.refreshStatusView();
                        }
                    });
        }
    }

    /**
     * Skipped with at-home rights. Tab 5 sums code 4000, plus 4030 with common or crossbus rights;
     * tab 6 sums every other code, so the two tabs split the total. With common rights, 4000 with
     * 2, 4030 with 1 and 5000 with 3 give tab 5 three and tab 6 three; without those rights tab 5
     * gets two and tab 6 four.
     */
    private void getReturnOrderStatusCount() {
        if (mApplicationRepository.hasAtHomeRights()) {
            return;
        }

        mOrderRepository.countByReturnStatus()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<CountOrderStatusResult>>(mView) {
                    @Override
                    protected void onResponse(List<CountOrderStatusResult> bean) {
                        // The running total adds every tab's count, including the 0 given to any
                        // tab that is neither 5 nor 6.
                        int tmpReturnCount = 0;
                        for (OrderStatusBean orderStatusBean : orderStatusBeans) {
                            int count = 0;
                            switch (orderStatusBean.getOrderStatus()) {
                                case 5:
                                    for (CountOrderStatusResult result : bean) {
                                        if ((mApplicationRepository.hasAtHomeRights() || mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights())) {
                                            if (result.getCode().equals("4000") || result.getCode().equals("4030")) {
                                                count += result.getCount();
                                            }
                                        } else {
                                            if (result.getCode().equals("4000")) {
                                                count += result.getCount();
                                            }
                                        }
                                    }
                                    break;
                                case 6:
                                    for (CountOrderStatusResult result : bean) {
                                        if ((mApplicationRepository.hasAtHomeRights() || mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights())) {
                                            if (!result.getCode().equals("4000") && !result.getCode().equals("4030")) {
                                                count += result.getCount();
                                            }
                                        } else {
                                            if (!result.getCode().equals("4000")) {
                                                count += result.getCount();
                                            }
                                        }
                                    }
                                    break;
                            }
                            orderStatusBean.setOrderNum(count);
                            tmpReturnCount += count;
                        }

                        // The total is posted on the bus under key 29 before the view refresh, so
                        // listeners get the same sum the tabs show.
                        RxBusUtil.send(29, tmpReturnCount);

                        mView.refreshStatusView();
                    }
                });
    }

    /**
     * Builds its own summary request with order source 7 and the list's time window, then shows
     * the returned order count and the total amount formatted by NumberUtils.getDecimals in the
     * tips view.
     */
    private void getPayBillMoney() {
        CountOrderStatusRequestParam param = new CountOrderStatusRequestParam();
        param.getFilters().setOrderSource(7);
        param.getFilters().setStartOrderCreateTime(orderParam.getFilters().getStartOrderCreateTime());
        param.getFilters().setEndOrderCreateTime(orderParam.getFilters().getEndOrderCreateTime());
        mOrderRepository.summaryOrder(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<SummaryOrderResult>(mView) {
                    @Override
                    protected void onResponse(SummaryOrderResult bean) {
                        String payBillTips = "已完成" + bean.getOrderNum() + "单，预计收入" + NumberUtils.getDecimals(bean.getOrderTotalAmount()) + "元";
                        mView.setPayBillTipsView(payBillTips);
                    }
                });
    }

    /**
     * Each reload from page 1 goes through here; the page-1 response replaces the rows instead of
     * appending.
     */
    @Override
    public void refresh() {
        pageNo = 1;
        getOrderData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request and is rolled back on error, so the next load more
        // asks for the failed page again.
        pageNo++;
        getOrderData();
    }

    /**
     * Sends the count requests that apply, then one list page. Counts are skipped for type 1010
     * and while the date tab (-2) is active.
     */
    private void getOrderData() {
        //预订单和选择日期不统计数量
        if (orderType.getOrderType() != 1010
                && curOrderStatusType != -2) {
            // Type -1 needs only return counts; other types ask for the tab 3 count and the status
            // counts, each of which does nothing with at-home or service rights.
            if (orderType.getOrderType() == -1) {
                getReturnOrderStatusCount();
            } else {
                getMentionedOrderStatusCount();
                getOrderStatusCount();
            }
        }

        // Reset on every load, so source 7 is present only while the type is 1999; that type also
        // drops the status filter.
        orderParam.getFilters().setOrderSource(null);
        if (this.orderType.getOrderType() == 1999) {
            getPayBillMoney();
            orderParam.getFilters().clearOrderStatus();
            orderParam.getFilters().setOrderSource(7);
        }

        // Limit and page are written on every call, which also overrides the page 1 that
        // getOrderInfoByOrderCode leaves in the shared request.
        orderParam.setLimit(pageSize);
        orderParam.setPage(pageNo);
        // Type -1 pages through listSoReturnPage; every other type uses listSoPage. The two
        // response handlers do the same work.
        if (orderType.getOrderType() == -1) {
            mOrderRepository.listSoReturnPage(orderParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<OrderListBean>(mView) {
                        @Override
                        protected void onResponse(OrderListBean bean) {
                            // Reset first here and also in onError, so every finished request
                            // resets the refresh layout.
                            mView.resetRefreshLayout();

                            // Load more stays on while pages remain: with 3 total pages, page 2
                            // enables it and page 3 disables it, and a result with 0 pages
                            // disables it on page 1.
                            if (pageNo >= bean.getTotalPages()) {
                                mView.setCanLoadMore(false);
                            } else {
                                mView.setCanLoadMore(true);
                            }
                            // Only page 1 clears, so later pages append and a refresh replaces.
                            if (pageNo == 1) {
                                orderBeans.clear();
                            }

                            // A null order list adds nothing, but the view still refreshes and the
                            // empty state is rechecked.
                            if (bean.getOrderBeanList() != null) {
                                orderBeans.addAll(bean.getOrderBeanList());
                            }

                            mView.refreshOrderView();

                            setEmptyView();

                            // The pack-up state is recomputed over the whole list, old and new
                            // rows together.
                            mView.setPackUpView(isAllOpen());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                            // Page 1 is never lowered, and the rows already shown are kept, so the
                            // empty view appears only if none had loaded before.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            mView.resetRefreshLayout();
                            setEmptyView();
                        }
                    });
        } else {
            // getOrderInfoByOrderCode leaves an order code in the shared filters; clearing it here
            // stops each list load from being narrowed to that one order.
            orderParam.getFilters().setOrderCode(null);
            mOrderRepository.listSoPage(orderParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<OrderListBean>(mView) {
                        @Override
                        protected void onResponse(OrderListBean bean) {
                            mView.resetRefreshLayout();

                            if (pageNo >= bean.getTotalPages()) {
                                mView.setCanLoadMore(false);
                            } else {
                                mView.setCanLoadMore(true);
                            }
                            if (pageNo == 1) {
                                orderBeans.clear();
                            }

                            if (bean.getOrderBeanList() != null) {
                                orderBeans.addAll(bean.getOrderBeanList());
                            }

                            mView.refreshOrderView();

                            setEmptyView();

                            mView.setPackUpView(isAllOpen());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            mView.resetRefreshLayout();

                            setEmptyView();
                        }
                    });
        }
    }

    /**
     * Uses only the first business-time entry's period, in minutes, for the reminder text; an
     * empty result leaves the view unchanged.
     */
    private void getPreOrderReminderTime() {
        mOrderRepository.queryStoreBusinessTimeInfo()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<StoreBusinessTimeResult>>(mView) {
                    @Override
                    protected void onResponse(List<StoreBusinessTimeResult> bean) {
                        if (bean.size() > 0) {
                            String preReminderTimeStr = "将在预订单送达时间前" + bean.get(0).getTimePeriod() + "分钟提醒您";
                            mView.setPreOrderView(preReminderTimeStr);
                        }
                    }
                });
    }

    /**
     * Driven by the rows held, not by the last response, so a failed load after a good one keeps
     * the list visible.
     */
    private void setEmptyView() {
        if (orderBeans.size() > 0) {
            mView.hideEmptyView();
        } else {
            mView.showEmptyView();
        }
    }

    /**
     * Each time the page shows, type 1010 fetches the reminder text again; other types do nothing
     * here.
     */
    @Override
    public void pageShow() {
        if (orderType.getOrderType() == 1010) {
            getPreOrderReminderTime();
        }
    }

    @Override
    public void setOrderClick() {
        mView.openOrderSettingPage();
    }

    @Override
    public void locationClick(OrderBean itemData) {
        mView.openStoreLocatonPage(itemData);
    }

    @Override
    public void phoneCallClick(String phone) {
        mView.openPhoneCallDialog(phone);
    }

    @Override
    public void cancelOrderClick(OrderBean data) {
        mView.openCancelOrderPage(data);
    }

    @Override
    public void regressionOrderClick(OrderBean data) {
        mView.openRegressionOrderPage(data);
    }

    @Override
    public void checkLogisticsClick(int logisticsIndex, List<LogisticsBean> logisticsBeans, String goodsId) {
        mView.showCheckLogisticsDialog(logisticsIndex, logisticsBeans, goodsId);
    }

    @Override
    public void someGoodsRefundClick(OrderBean data) {
        mView.openSomeGoodsRefundPage(data);
    }

    @Override
    public void returnGoodsCheckClick(OrderBean itemData) {
        //查看退货按钮
        mView.showCheckReturnGoodsDialog(itemData);
    }

    @Override
    public void refuseGoodsRefundClick(OrderBean itemData) {
        mView.showRefuseGoodsRefund(itemData);
    }

    /**
     * Sends the order's return id. On success the message depends on getIsPickUp: exactly 1 picks
     * the first message, and any other value, empty or null picks the second; the list then
     * reloads from page 1.
     */
    @Override
    public void agreeGoodsToRefundClick(OrderBean itemData) {
        AuditReturnApplyPassRequestParam requestParam = new AuditReturnApplyPassRequestParam();
        requestParam.setReturnId(itemData.getReturnId());
        mOrderRepository.auditReturnApplyPass(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        if (!TextUtils.isEmpty(itemData.getIsPickUp())
                                && itemData.getIsPickUp().equals("1")) {
                            mView.showMessage("退货成功");
                        } else {
                            mView.showMessage("退款成功");
                        }
                        refresh();
                    }
                });
    }

    /**
     * Same flow as the pass call, through auditReturnApplyNotPass, with a fixed message on
     * success.
     */
    @Override
    public void refuseGoodsRefundClickTo(OrderBean itemData) {
        //拒绝退款按钮
        AuditReturnApplyNotPassRequestParam requestParam = new AuditReturnApplyNotPassRequestParam();
        requestParam.setReturnId(itemData.getReturnId());
        mOrderRepository.auditReturnApplyNotPass(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        mView.showMessage("拒绝成功");
                        refresh();
                    }
                });
    }

    /**
     * Sends the return id as the request id, where the audit calls use setReturnId.
     */
    @Override
    public void checkGoodsNotPassed(OrderBean itemData) {
        //拒绝退货申请
        CheckGoodsNotPassRequestParam requestParam = new CheckGoodsNotPassRequestParam();
        requestParam.setId(itemData.getReturnId());
        mOrderRepository.checkGoodsNotPassed(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        mView.showMessage("拒绝成功");
                        refresh();
                    }
                });
    }

    /**
     * Same flow as checkGoodsNotPassed, through checkGoodsPassed.
     */
    @Override
    public void checkGoodsPassed(OrderBean itemData) {
        CheckGoodsPassRequestParam requestParam = new CheckGoodsPassRequestParam();
        requestParam.setId(itemData.getReturnId());
        mOrderRepository.checkGoodsPassed(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        mView.showMessage("退款成功");
                        refresh();
                    }
                });
    }

    /**
     * Reports preparation done by order code. Only a successful response leads to
     * getOrderInfoByOrderCode, which patches this row instead of reloading the list, so the loaded
     * pages stay as they are.
     */
    @Override
    public void stockUpClick(OrderBean orderBean) {
        PrepareSuccessRequestParam requestParam = new PrepareSuccessRequestParam();
        requestParam.setOrderCode(orderBean.getOrderCode());
        mOrderRepository.prepareSuccess(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse o) {
                        if (o.isSuccessful()) {
                            getOrderInfoByOrderCode(orderBean);
                        }
                    }
                });
    }

    private void getOrderInfoByOrderCode(OrderBean orderBean) {
        // The shared orderParam is reused from page 1, with its sort and date filters still in
        // place. A refreshed order that falls outside those filters is not found, and then nothing
        // is updated.
        orderParam.getFilters().setOrderCode(orderBean.getOrderCode());
        orderParam.setPage(1);
        mOrderRepository.listSoPage(orderParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderListBean>(mView) {
                    @Override
                    protected void onResponse(OrderListBean b) {
                        if (b.getOrderBeanList() != null && b.getOrderBeanList().size() > 0) {
                            // Copies only the four preparation fields from the first match into
                            // the clicked OrderBean object, then redraws the list.
                            OrderBean orderBean2 = b.getOrderBeanList().get(0);
                            orderBean.setPrepareCurTimeMills(orderBean2.getPrepareCurTimeMills());
                            orderBean.setPrepareStatus(orderBean2.getPrepareStatus());
                            orderBean.setHmspreTimeStr(orderBean2.getHmspreTimeStr());
                            orderBean.setPrepareTime(orderBean2.getPrepareTime());

                            mView.refreshOrderView();
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Unpacks the logistics entry into the fields the edit page takes: waybill number, id, and the
     * receiver's name, mobile and address.
     */
    @Override
    public void modifyLogistics(LogisticsBean logisticsBean) {
        mView.openModifyLogisticsPage(logisticsBean.getWaybillNumber(),
                logisticsBean.getId(),
                logisticsBean.getGoodReceiverName(),
                logisticsBean.getGoodReceiverMobile(),
                logisticsBean.getGoodReceiverAddress());
    }

    @Override
    public void deliverGoodsClick(OrderBean itemData) {
        // The order is serialized to a JSON string with fastjson, so the page receives it as text
        // rather than as the object.
        String itemDataJson = JSONObject.toJSONString(itemData);

        mView.openDeliverGoodsPage(itemDataJson);
    }

    /**
     * Posts the order on the bus under key 23 with no setting check; printPickClick is the checked
     * path used after picking.
     */
    @Override
    public void printClick(OrderBean itemData) {
        RxBusUtil.send(23, itemData);
    }

    /**
     * Pre-orders are posted only when isCanClickAdvanceOrderPrint allows it; other orders are
     * always posted under key 23.
     */
    private void printPickClick(OrderBean itemData) {
        OrderSettingModel settingModel = mUserRepository.getOrderSetting();
        if (itemData.isPreOrder()) {
            if (settingModel.isCanClickAdvanceOrderPrint()) {
                RxBusUtil.send(23, itemData);
            }
        } else {
            RxBusUtil.send(23, itemData);
        }
    }

    /**
     * Needs the user loaded by onStart, otherwise nothing is sent. Sends type 1 with the order
     * code and device alias; the list reloads on any response, and printing follows only when the
     * response reports success.
     */
    @Override
    public void pickOrderClick(OrderBean orderBean) {// 接单
        if (user != null) {
            AutoUpdateStatusRequestParam requestParam = new AutoUpdateStatusRequestParam();
            requestParam.setOrderCode(orderBean.getOrderCode());
            requestParam.setDeviceAlias(mApplicationRepository.getDeviceAlias());
            requestParam.setType(1);
            mOrderRepository.autoUpdateStatus(requestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse bean) {
                            refresh();

                            if (bean.isSuccessful()) {
                                printPickClick(orderBean);
                            }
                        }


                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Holds the tip built by the latest feeTipClick; each click replaces it.
     */
    BottomTipBean bottomTipBean;

    /**
     * Title from the fee name, one row per detail pair with its name on the left and content on
     * the right. A null detail list gives a dialog with the title only.
     */
    @Override
    public void feeTipClick(OrderBean.Fee fee) {
        bottomTipBean = new BottomTipBean();
        bottomTipBean.setTitle(fee.getFeeName());
        if (fee.getDetail() != null) {
            List<BottomTipBean.TipBean> tipBeans = new ArrayList<>();
            for (KVBean kvBean : fee.getDetail()) {
                tipBeans.add(new BottomTipBean.TipBean().setLeft(kvBean.getVname())
                        .setRight(kvBean.getVcontent()));
            }
            bottomTipBean.setTipBeans(tipBeans);
        }

        mView.showBottomTipsDialog(bottomTipBean);
    }

    /**
     * Queries the delivery status by order code, with the first logistics entry's carrier when
     * there is one. The buyer point starts as the order's own and is replaced by the response's
     * customer coordinates only when both are non-empty and parse; the rider point stays null
     * unless the transporter coordinates do the same. On error the map opens with the order's
     * buyer point and no rider.
     */
    @Override
    public void riderLocationIconClick(OrderBean itemData) {
        OrderStatusRequestParam param = new OrderStatusRequestParam();
        param.setOrderId(itemData.getOrderCode());
        if (itemData.getLogisticsBeans() != null
                && itemData.getLogisticsBeans().size() > 0) {
            param.setDeliveryCompanyId(itemData.getLogisticsBeans().get(0).getCarrierCompanyId());
        }
        mOrderRepository.queryOrderStatus(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderStatusResponse>(mView) {
                    @Override
                    protected void onResponse(OrderStatusResponse bean) {
                        LatLng buyerLatLng = itemData.getBuyerLatLng();
                        if (!TextUtil.isEmpty(bean.getCustomerlat()) &&
                                !TextUtil.isEmpty(bean.getCustomerlng())) {
                            try {
                                // A parse failure keeps the order's own buyer point instead of
                                // failing the whole response.
                                buyerLatLng = new LatLng(Double.parseDouble(bean.getCustomerlat()),
                                        Double.parseDouble(bean.getCustomerlng()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        LatLng riderLatLng = null;
                        if (bean.getData() != null && !TextUtil.isEmpty(bean.getData().getTransporterLat()) &&
                                !TextUtil.isEmpty(bean.getData().getTransporterLng())) {
                            try {
                                riderLatLng = new LatLng(Double.parseDouble(bean.getData().getTransporterLat()),
                                        Double.parseDouble(bean.getData().getTransporterLng()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        mView.openRiderLocatonMapPage(buyerLatLng, riderLatLng);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.openRiderLocatonMapPage(itemData.getBuyerLatLng(), null);
                    }
                });
    }

    /**
     * Builds a delivery timeline for a dialog. With logistics data it uses the first entry; method
     * 23 shows the dialog at once, any other method first adds server entries through
     * getDeliveryList. Without logistics data only method 22 gets a dialog, built from dispatch
     * fields; other methods do nothing.
     */
    @Override
    public void riderLocationClick(OrderBean itemData) {
        if (itemData.getLogisticsBeans() != null
                && itemData.getLogisticsBeans().size() > 0) {
            LogisticsBean logisticsBean = itemData.getLogisticsBeans().get(0);
            if (logisticsBean != null) {
                RiderLocationBean riderLocationBean = new RiderLocationBean();
                riderLocationBean.setName(logisticsBean.getDeliverName())
                        .setNo(itemData.getNo())
                        .setPhone(logisticsBean.getDeliverMobile())
                        .setStatus(logisticsBean.getPackageStatusStr())
                        .setTime(itemData.getArrivalTime());
                String packageCode = logisticsBean.getPackageCode();

                // Entries are appended in this order: the receipt entry when it applies, then the
                // delivery start entry, then the confirm entry; getDeliveryList later puts server
                // entries in front of them.
                List<Track> tracks = new ArrayList<>();
                riderLocationBean.setTracks(tracks);

                if (itemData.getOrderDeliveryMethodId().equals("23")
                        && (itemData.getOrderStatus() == 1070 || itemData.getOrderStatus() == 1999)) {
                    //用户已签收
                    Track track = new Track();
                    track.setContent("用户已签收");
                    // An entry with no time keeps only its content; a time string that
                    // getSDF2DHMDate turns into null still sets createTime but leaves date and
                    // time unset.
                    if (!TextUtil.isEmpty(itemData.getOrderReceiveDate())) {
                        track.setCreateTime(itemData.getOrderReceiveDate());
                        Date tmpDate = DateUtils.getSDF2DHMDate(itemData.getOrderReceiveDate());
                        if (tmpDate != null) {
                            track.setDate(DateUtils.getFormMMdd(tmpDate));
                            track.setTime(DateUtils.getFormHHmm(tmpDate));
                        }
                    }
                    tracks.add(track);
                }

                if (itemData.getLogisticsBeans() != null
                        && itemData.getLogisticsBeans().size() > 0) {
                    Track track = new Track();
                    // Method 23 and the other methods get different labels, both stamped with the
                    // delivery start time.
                    if (itemData.getOrderDeliveryMethodId().equals("23")) {
                        track.setContent("已完成备货");
                    } else {
                        track.setContent("商家发起配送");
                    }

                    if (!TextUtil.isEmpty(itemData.getOrderDeliveryStartTime())) {
                        track.setCreateTime(itemData.getOrderDeliveryStartTime());
                        Date tmpDate = DateUtils.getSDF2DHMDate(itemData.getOrderDeliveryStartTime());
                        if (tmpDate != null) {
                            track.setDate(DateUtils.getFormMMdd(tmpDate));
                            track.setTime(DateUtils.getFormHHmm(tmpDate));
                        }
                    }
                    tracks.add(track);
                }

                // The confirm entry is added in every case, with or without a confirm time.
                Track track = new Track();
                track.setContent("商家已接单");
                if (!TextUtil.isEmpty(itemData.getOrderConfirmTime())) {
                    track.setCreateTime(itemData.getOrderConfirmTime());
                    Date tmpDate = DateUtils.getSDF2DHMDate(itemData.getOrderConfirmTime());
                    if (tmpDate != null) {
                        track.setDate(DateUtils.getFormMMdd(tmpDate));
                        track.setTime(DateUtils.getFormHHmm(tmpDate));
                    }
                }
                tracks.add(track);

                if (itemData.getOrderDeliveryMethodId().equals("23")) {
                    mView.showRiderLocationDialog(riderLocationBean, itemData);
                } else {
                    getDeliveryList(itemData, riderLocationBean, packageCode);
                }
            }
        } else {
            //无骑手信息
            if (itemData.getOrderDeliveryMethodId().equals("22")) {
                RiderLocationBean riderLocationBean = new RiderLocationBean();
                riderLocationBean.setNo(itemData.getNo())
                        .setTime(itemData.getArrivalTime());

                List<Track> tracks = new ArrayList<>();
                riderLocationBean.setTracks(tracks);

                // The dispatch entry needs both order status 1050 and dispatch status 3010;
                // otherwise only the confirm entry appears.
                if (itemData.getOrderStatus() == 1050
                        && itemData.getDispatchStatus() == 3010) {
                    Track track = new Track();
                    track.setContent("商家发起配送");
                    if (!TextUtil.isEmpty(itemData.getDispatchTime())) {
                        track.setCreateTime(itemData.getDispatchTime());

                        Date tmpDate = DateUtils.getSDF2DHMDate(itemData.getDispatchTime());
                        if (tmpDate != null) {
                            track.setDate(DateUtils.getFormMMdd(tmpDate));
                            track.setTime(DateUtils.getFormHHmm(tmpDate));
                        }
                    }
                    tracks.add(track);
                }

                Track track = new Track();
                track.setContent("商家已接单");
                if (!TextUtil.isEmpty(itemData.getOrderConfirmTime())) {
                    track.setCreateTime(itemData.getOrderConfirmTime());
                    Date tmpDate = DateUtils.getSDF2DHMDate(itemData.getOrderConfirmTime());
                    if (tmpDate != null) {
                        track.setDate(DateUtils.getFormMMdd(tmpDate));
                        track.setTime(DateUtils.getFormHHmm(tmpDate));
                    }
                }
                tracks.add(track);

                mView.showRiderLocationDialog(riderLocationBean, itemData);
            }
        }
    }

    /**
     * Runs only when the package code is non-empty; otherwise no dialog opens. An unsuccessful
     * response, null data or an error still shows the dialog with the local entries only.
     */
    private void getDeliveryList(OrderBean itemData, RiderLocationBean riderLocationBean, String packageCode) {
        if (!TextUtil.isEmpty(packageCode)) {
            DeliveryRequestParam deliveryParam = new DeliveryRequestParam();
            deliveryParam.setOrderId(itemData.getOrderCode());
            deliveryParam.setPackageCode(packageCode);
            mOrderRepository.getDeliveryList(deliveryParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<DeliveryResponse>(mView) {
                        @Override
                        protected void onResponse(DeliveryResponse bean) {
                            if (bean.isSuccessful() && bean.getData() != null) {
                                // Walking the server list backwards and inserting each at index 0
                                // keeps the server order and puts it ahead of the local entries:
                                // A, B, C over local X gives A, B, C, X.
                                for (int i = bean.getData().size() - 1; i >= 0; i--) {
                                    DeliveryResponse.DataBean dataBean = bean.getData().get(i);
                                    Track track = new Track();
                                    track.setContent(dataBean.getDeliveryType());
                                    // createTime starts as an empty string, so entries without a
                                    // time still carry a non-null value.
                                    track.setCreateTime("");
                                    if (!TextUtil.isEmpty(dataBean.getCreateTime())) {
                                        track.setCreateTime(dataBean.getCreateTime());

                                        Date tmpDate = DateUtils.getSDF2DHMDate(dataBean.getCreateTime());
                                        if (tmpDate != null) {
                                            track.setDate(DateUtils.getFormMMdd(tmpDate));
                                            track.setTime(DateUtils.getFormHHmm(tmpDate));
                                        }
                                    }
                                    riderLocationBean.getTracks().add(0, track);
                                }
                            }

                            mView.showRiderLocationDialog(riderLocationBean, itemData);
                        }


                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            mView.showRiderLocationDialog(riderLocationBean, itemData);
                        }
                    });
        }
    }

    /**
     * Uses the order id, not the order code most other calls send, and reloads after success.
     */
    @Override
    public void riderConfirmArriveClick(OrderBean itemData) {
        ConfirmReceiveRequestParam param = new ConfirmReceiveRequestParam();
        param.setId(itemData.getOrderId());
        mOrderRepository.confirmReceive(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object bean) {
                        mView.showMessage("确认送达成功");

                        refresh();
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Uses the first logistics entry's mobile and does nothing when there is no entry or the
     * number is empty.
     */
    @Override
    public void riderPhoneClick(OrderBean itemData) {
        if (itemData.getLogisticsBeans() != null
                && itemData.getLogisticsBeans().size() > 0) {
            LogisticsBean logisticsBean = itemData.getLogisticsBeans().get(0);
            if (logisticsBean != null
                    && !TextUtil.isEmpty(logisticsBean.getDeliverMobile())) {
                mView.openRiderPhoneCallDialog(logisticsBean.getDeliverMobile());
            }
        }
    }

    @Override
    public void riderPhoneClick(String phone) {
        mView.openRiderPhoneCallDialog(phone);
    }

    /**
     * Calls addOrResetOrderTransport with reAddOrder 1; distributionClick uses the same endpoint
     * with 0 for methods other than 23.
     */
    @Override
    public void reDistributionClick(OrderBean itemData) {
        AddOrResetOrderRequestParam requestParam = new AddOrResetOrderRequestParam();
        requestParam.setReAddOrder(1);
        requestParam.setOrderCode(itemData.getOrderCode());
        mOrderRepository.addOrResetOrderTransport(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AddOrResetOrderResult>(mView) {
                    @Override
                    protected void onResponse(AddOrResetOrderResult bean) {
                        mView.showMessage("重新配送成功");

                        refresh();
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Method 23 confirms a send through confirmSend; other methods start transport through
     * addOrResetOrderTransport with reAddOrder 0.
     */
    @Override
    public void distributionClick(OrderBean itemData) {
        //发起配送
        if (itemData.getOrderDeliveryMethodId().equals("23")) {
            List<GoodsDeliveryRequestParam.ItemVOListBean> itemVOListBeans = new ArrayList<>();
            // One entry per good, with the good's id and its getUnDeliveryNum value as the
            // delivery count.
            for (int i = 0; i < itemData.getGoods().size(); i++) {
                GoodsDeliveryRequestParam.ItemVOListBean itemVOListBean = new GoodsDeliveryRequestParam.ItemVOListBean();
                itemVOListBean.setId(itemData.getGoods().get(i).getId());
                itemVOListBean.setDeliveryNum(itemData.getGoods().get(i).getUnDeliveryNum());

                itemVOListBeans.add(itemVOListBean);
            }

            GoodsDeliveryRequestParam requestParam = new GoodsDeliveryRequestParam();
            requestParam.setOrderCode(itemData.getOrderCode());
            // The buyer's phone, name and address fill the deliver and receiver fields, and the
            // area, city and province names and codes come from the order.
            requestParam.setDeliverMobile(itemData.getBuyerPhone());
            requestParam.setDeliverName(itemData.getBuyerName());
            requestParam.setGoodReceiverAddress(itemData.getBuyerAddress());
            requestParam.setItemVOList(itemVOListBeans);

            requestParam.setDeliveryMode(1);
            // Company name and express number are sent as empty strings rather than left unset.
            requestParam.setDeliveryCompanyName("");
            requestParam.setDeliveryExpressNbr("");

            requestParam.setGoodReceiverArea(itemData.getGoodReceiverArea());
            requestParam.setGoodReceiverCity(itemData.getGoodReceiverCity());
            requestParam.setGoodReceiverProvince(itemData.getGoodReceiverProvince());

            requestParam.setGoodReceiverProvinceCode(itemData.getGoodReceiverProvinceCode());
            requestParam.setGoodReceiverCityCode(itemData.getGoodReceiverCityCode());
            requestParam.setGoodReceiverAreaCode(itemData.getGoodReceiverAreaCode());

            mOrderRepository.confirmSend(requestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse bean) {
                            // A response that is not successful shows the server's message and
                            // skips the reload.
                            if (bean.isSuccessful()) {
                                mView.showMessage("发起配送成功");

                                refresh();
                            } else {
                                mView.showMessage(bean.getMessage());
                            }
                        }


                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                        }
                    });
        } else {
            AddOrResetOrderRequestParam requestParam = new AddOrResetOrderRequestParam();
            requestParam.setReAddOrder(0);
            requestParam.setOrderCode(itemData.getOrderCode());
            mOrderRepository.addOrResetOrderTransport(requestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<AddOrResetOrderResult>(mView) {
                        @Override
                        protected void onResponse(AddOrResetOrderResult bean) {
                            mView.showMessage("发起配送成功");

                            refresh();
                        }


                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void cancelDistributionClick(OrderBean itemData) {
    }
}
