/*
 * Presenter for the write-off history page. It keeps the one list the view draws and keeps the
 * page position in requestParam. onStart builds the request for the current user, hands the list
 * to the view and loads page 1 with the loading dialog. refresh resets the request and loadMore
 * advances it, and both load without the dialog. Every load goes through getVerificationList,
 * which replaces or appends rows and re-sorts them; on failure it winds the page number back so
 * the next pull asks for the same page.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.WriteOffBean;
import com.obvario.hexiao.bean.WriteOffBeanResult;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.VerificationListRequestParam;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the write-offs made by the logged-in user (oms-web/soVerificationLog/listPage), ten per
 * page, newest first; pull-down reloads page 1, pull-up appends the next page.
 */
public class HistoryWriteOffPresenter extends BaseRxJavaPresenter<HistoryWriteOffContract.View>
        implements HistoryWriteOffContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;
    private UserRepository mUserRepository;

    /**
     * Built in onStart with the current user as creator filter; its page field is 1-based.
     */
    private VerificationListRequestParam requestParam;
    /**
     * The one list handed to the view; pages are cleared / appended in place.
     */
    private final List<WriteOffBean> writeOffBeans = new ArrayList<>();
    /**
     * The last page whose rows are in writeOffBeans.
     */
    private int lastLoadedPage;

    @Inject
    public HistoryWriteOffPresenter(IApplicationRepository applicationRepository,
                                    ISchedulerProvider schedulerProvider,
                                    OrderRepository orderRepository,
                                    UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Must run before refresh or loadMore, which use requestParam without a null check.
        requestParam = new VerificationListRequestParam(mUserRepository.getCurrentUser());
        mView.showWriteOffListView(writeOffBeans);
        // The first load shows the loading dialog; pulls show the refresh header/footer instead.
        getVerificationList(true);
    }

    @Override
    public void refresh() {
        requestParam.reset();
        getVerificationList(false);
    }

    @Override
    public void loadMore() {
        requestParam.nextPage();
        getVerificationList(false);
    }

    private void getVerificationList(boolean showLoading) {
        // The page is captured before the call because a later pull can change requestParam.page
        // while this request is in flight. Both callbacks act on the page this request asked for.
        final int page = requestParam.page;
        mOrderRepository.getVerificationList(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<WriteOffBeanResult>(mView, showLoading) {
                    @Override
                    protected void onResponse(WriteOffBeanResult result) {
                        // The old rows stay until page 1 has arrived, so a failed refresh keeps them.
                        if (page == 1) {
                            writeOffBeans.clear();
                        }
                        lastLoadedPage = page;
                        if (result.getWriteOffBeanList() != null) {
                            writeOffBeans.addAll(result.getWriteOffBeanList());
                        }
                        // The whole list is re-sorted after every page, so a row from a later page
                        // can move above earlier rows when its time is larger.
                        sortNewestFirst(writeOffBeans);
                        mView.refreshWriteOffListView();
                        mView.closeRefreshView();
                        // Example: with 3 pages in total, loading page 3 gives 3 >= 3, so the
                        // footer shows no more data; loading page 2 gives false.
                        mView.setNoMoreDataView(page >= result.getTotalPages());
                        setEmptyView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page is asked for again by the next pull-up.
                        if (page > 1 && requestParam.page == page) {
                            // Example: loadMore moved the page from 2 to 3 and page 3 failed, so
                            // the page goes back to 2 and the next pull-up asks for 3 again. The
                            // check against requestParam.page skips this when a refresh has
                            // already reset the page in the meantime.
                            requestParam.page = page - 1;
                        } else if (page == 1 && requestParam.page == 1 && lastLoadedPage > 1) {
                            // A failed refresh keeps the old rows, so keep their page count too.
                            requestParam.page = lastLoadedPage;
                        }
                        // Runs on every failure so the pull animation stops; the rows already
                        // shown are left unchanged.
                        mView.closeRefreshView();
                        setEmptyView();
                    }
                });
    }

    private void setEmptyView() {
        // Decided from the presenter's list after each response or failure, so a failed first load
        // shows the empty view.
        if (writeOffBeans.isEmpty()) {
            mView.showEmptyView();
        } else {
            mView.hideEmptyView();
        }
    }

    /**
     * Times come as "yyyy-MM-dd HH:mm:ss", which order the same as text; the sort is stable, so
     * records with equal or missing times keep the server's order (missing times go last).
     */
    private static void sortNewestFirst(List<WriteOffBean> list) {
        // Comparing tb with ta reverses the natural order, so the larger time text comes first. A
        // null on one side returns 1 or -1 so it lands after any non-null time, and two nulls
        // compare equal.
        Collections.sort(list, (a, b) -> {
            String ta = a.getTime();
            String tb = b.getTime();
            if (ta == null || tb == null) {
                return ta == null ? (tb == null ? 0 : 1) : -1;
            }
            return tb.compareTo(ta);
        });
    }
}
