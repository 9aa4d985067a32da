/*
 * Drives a paged, searchable list of the current store's goods, where the user checks goods and
 * confirms them in bulk. refresh and search reset to page 1 and loadMore moves forward; both go
 * through getGoodsDatas, whose response handler replaces or extends goodsList and tells the view
 * whether more pages exist. Each check change writes its flag into goodsList and rebuilds
 * selectGoods, which then decides the submit button state, the back-press prompt and what the
 * confirm dialog posts on the RxBus before the page closes.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.Preconditions;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.GetStoreGoodsRequestParam;
import com.obvario.hexiao.data.goods.response.GetStoreGoodsResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectStoreGoodsPresenter extends BaseRxJavaPresenter<SelectStoreGoodsContract.View> implements SelectStoreGoodsContract.Presenter {
    /**
     * 1-based page of the latest request; loadMore raises it before fetching and a failed fetch
     * past page 1 lowers it again.
     */
    int pageNo = 1;
    int pageSize = 10;
    private int totalPages = 0;
    /**
     * Rows on screen; a successful page 1 replaces it and later pages append, and the check flags
     * live on its items.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Checked goods, rebuilt from the goodsList flags by btnStateCheck and posted as they stand on
     * confirm.
     */
    List<GoodsBean> selectGoods = new ArrayList<>();

    private int checkGoodsNum = 0; //多选商品数量

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;

    @Inject
    public SelectStoreGoodsPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                     UserRepository userRepository, GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    @Override
    public void actionSearchClick() {
        refresh();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        getGoodsDatas();
    }

    /**
     * Builds the request from pageNo, pageSize, the view's keyword and the stored store id,
     * fetches on the io scheduler and handles the result on the ui scheduler.
     */
    private void getGoodsDatas() {
        GetStoreGoodsRequestParam param = new GetStoreGoodsRequestParam();
        param.setPage(pageNo);
        param.setLimit(pageSize);
        GetStoreGoodsRequestParam.FiltersBean bean = new GetStoreGoodsRequestParam.FiltersBean();
        bean.setChineseName(mView.getKeyWord());
        bean.setStoreId(mApplicationRepository.getStoreId());
        param.setFilters(bean);
        mGoodsRepository
                .getStoreGoodsDatas(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetStoreGoodsResult>(mView) {
                    @Override
                    protected void onResponse(GetStoreGoodsResult result) {
                        if (result.isSuccessful()) {
                            // Clearing happens only for page 1 and only on success, so a failed
                            // refresh keeps the old rows.
                            if (pageNo == 1)
                                goodsList.clear();
                            totalPages = result.getTotalPages();
                            boolean canLoadMore = false; //是否可以加载更多
                            // E.g. with totalPages 3, page 2 allows more and page 3 turns
                            // load-more off.
                            if (pageNo < totalPages)
                                canLoadMore = true;

                            mView.changeCanLoadMoreView(canLoadMore);

                            if (result.getData() != null && result.getData().size() > 0) {
                                for (GetStoreGoodsResult.DataBean dataBean : result.getData()) {
                                    goodsList.add(dataBean.convertGoodsBean());
                                }
                            }

                            // Page 1 hands the whole list to the view or shows the empty state;
                            // later pages pass no list and only ask for a redraw.
                            if (pageNo == 1) {
                                if (goodsList.size() > 0) {
                                    mView.setGoodsView(goodsList);
                                } else {
                                    mView.showEmptyView();
                                }
                            } else {
                                mView.refreshGoodsView();
                            }
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as an unsuccessful result, done before the base observer
                        // handles the error.
                        if (pageNo > 1)
                            pageNo--;
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ends the refresh header or load-more footer once the request completes.
                        mView.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void checkGoodsChange(boolean isCheck, int position, GoodsBean bean) {
        // position indexes goodsList, so it must match the row the view showed.
        goodsList.get(position).setBatchSel(isCheck);
        mView.refreshGoodsView();
        mView.refreshSubmintBtnStateView(btnStateCheck());
    }

    @Override
    public void loadMore() {
        pageNo++;
        getGoodsDatas();
    }

    @Override
    public void backBtnClick() {
        // With any goods checked the user is asked before leaving and told the checked count;
        // otherwise the page closes at once.
        if (btnStateCheck()) {
            mView.showClosePageDialog(checkGoodsNum);
        } else {
            mView.closeCurrentPage();
        }
    }

    @Override
    public void goodsSelectDialogConfirmClick() {
        // Posts two bus events, the second carrying selectGoods as last rebuilt by btnStateCheck,
        // then closes the page.
        RxBusUtil.send(19);
        RxBusUtil.send(18, selectGoods);
        mView.closeCurrentPage();
    }

    @Override
    public void addGoodAllClick() {
        mView.showGoodSelectDialog();
    }

    /**
     * Scans goodsList into selectGoods and returns true if anything is checked; checkGoodsNum is
     * updated only when the count is above zero.
     */
    private boolean btnStateCheck() {
        boolean canClick = false;//按钮能否点击
        selectGoods.clear();
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isBatchSel()) {
                selectGoods.add(goodsList.get(i));
            }
        }
        if (selectGoods.size() > 0) {
            checkGoodsNum = selectGoods.size();
            canClick = true;
        }
        return canClick;
    }

    @Override
    public void onStart() {

    }
}
