/*
 * Drives the store review screen: it builds the filter options (reply status, star range, content
 * presence, time range), loads the store's rating and recent-month ratios, and fetches the review
 * list a page at a time. onStart must create the shared filter bean before the rating, ratio and
 * list callbacks run, because each of them writes into that bean. Clicks on the view change which
 * option in a group is selected and then call refresh, which turns the selected options into
 * request fields. Replies are posted from a dialog, and the reviews already shown are updated once
 * the server accepts the reply.
 */
package com.obvario.hexiao.page.evaluate;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.bean.EvaluateInfoBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.ReplyEvaluateRequestParam;
import com.obvario.hexiao.data.store.request.StoreDetailRequestParam;
import com.obvario.hexiao.data.store.request.StoreEvaluateRequestParam;
import com.obvario.hexiao.data.store.response.EvaluateRecentMonthResult;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the review view; the filter state and the pagination counters are shared between
 * the view callbacks and the asynchronous responses, which all arrive on the UI scheduler.
 */
public class EvaluatePresenter extends BaseRxJavaPresenter<EvaluateContract.View> implements EvaluateContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    //当前选中的筛选类型 0 回复状态 1 满意度 2 评价内容 3 评价时间
    int curSelEvaluateType=0;
    /**
     * The page to request next; refresh sets it to 1, loadMore increments it, and a failed
     * load-more steps it back.
     */
    int pageNo=0;
    int pageSize=10;
    /**
     * Derived from the total the server reports; it is reset only when page 1 loads.
     */
    int totalPages=0;
    int totalEvaluate=0;
    long shopId;
    private Store store;
    private List<EvaluateBean> evaluateBeans=new ArrayList<>();

    private int hasReply =2;// 0 未回复 1回复 2 全部
    /**
     * Sent as the selecteState field of every list request; the shown code never assigns it
     * anything other than 0.
     */
    private int tabStatue=0;

    double longitude=121.58128;
    double latitude=31.19793;

    EvaluateInfoBean evaluateInfoBean;
    /**
     * Tells sendReplyClick whether the dialog adds a follow-up reply (true) or answers the review
     * itself (false); the success callback reads it again when the response arrives.
     */
    private boolean isAddReply=false;

    /**
     * Star bounds copied from the selected satisfaction option on each list request; the default
     * 0..5 matches the "all" option.
     */
    int startRate=0;
    int endState=5;

    /**
     * Both stay null until a time option is selected, so the first request carries no time filter.
     */
    private String queryStarTime;
    private String queryEndTime;
    /**
     * An empty string means no bound on content length; only the content filter sets these.
     */
    private String contentLengthMin="" ;
    private String contentLengthMax="";

    /**
     * Holds every review loaded so far across pages; it is cleared when page 1 returns results and
     * is what the view is handed.
     */
    private  List<EvaluateBean> evaluateBeanList=new ArrayList<>();

    @Inject
    public EvaluatePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                             UserRepository userRepository, StoreRepository storeRepository) {
        // Each dependency is checked for null once here, so the methods below use them without
        // further checks.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The store id from the application repository is used for the ratio and list requests,
        // while the rating request uses the id of the current store object.
        shopId=mApplicationRepository.getStoreId();
        store = mStoreRepository.getCurrentStore();
        // Must run first: it creates evaluateInfoBean, which the three requests that follow all
        // write into or read.
        getEvaluateInfoData();
        getStoreRatingData();
        getEvaluateRecentMonthData();
        refresh();
    }

    /**
     * 获取店铺评分、商户名、商户图像
     */
    private void getStoreRatingData() {
        // A failure still shows the header with the cached store name and logo, only without the
        // score.
        final StoreDetailRequestParam param = new StoreDetailRequestParam();
        param.setOrgId(store.getStoreId());
        mStoreRepository.getStoreDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<StoreDetailResult>(mView) {
                    @Override
                    protected void onResponse(StoreDetailResult result) {
                        //商户总体评价
                        evaluateInfoBean.setTotalEvaluateRatingDouble(result.getMerchantRate());
                        // The integer rating truncates the score, so 4.7 shows as 4 whole stars
                        // while the double keeps 4.7.
                        evaluateInfoBean.setTotalEvaluateRating((int) result.getMerchantRate());
                        evaluateInfoBean.setStoreName(store.getStoreName());
                        evaluateInfoBean.setStroePic(store.getStoreLogo());
                        mView.showEvaluateInfoView(evaluateInfoBean);
                    }

                    // The base observer handles the error first, then the header is filled from
                    // the locally held store.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        evaluateInfoBean.setStoreName(store.getStoreName());
                        evaluateInfoBean.setStroePic(store.getStoreLogo());
                        mView.showEvaluateInfoView(evaluateInfoBean);
                    }
                });

    }

    /**
     * 获取近一个月好评率等数据
     */
    private void getEvaluateRecentMonthData() {
        // Fills in the positive, moderate and negative shares and redraws the same header bean; no
        // error handling is added beyond the base observer.
        mStoreRepository.getRecentMonth(shopId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<EvaluateRecentMonthResult>(mView) {
                    @Override
                    protected void onResponse(EvaluateRecentMonthResult result) {
                        //好评、中评、差评比例
                        evaluateInfoBean.setGoodEvaluateRating(result.getPositive()).setCommonEvaluateRating(result.getModerate()).setBadEvaluateRating(result.getNegative());
                        mView.showEvaluateInfoView(evaluateInfoBean);
                    }
                });

    }

    /**
     * 初始化评价筛选条件和商户名
     */
    private void getEvaluateInfoData() {
        // In the reply group the content id is the value sent as hasReply: 2 means all, 1 replied,
        // 0 not replied.
        List<EvaluateInfoBean.ConditionBean> replyConditions=new ArrayList<>();
        replyConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(2).setContent("全部").setSel(true));
        replyConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(1).setContent("已回复").setSel(false));
        replyConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(0).setContent("未回复").setSel(false));

        List<EvaluateInfoBean.ConditionBean> satisfiedConditions=new ArrayList<>();
        // The satisfaction options carry their star bounds directly; "all" spans 0 to 5 and
        // moderate is exactly 3 to 3.
        satisfiedConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(0).setContent("全部").setStartRate(0).setEndRate(5).setSel(true));
        satisfiedConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(1).setContent("好评(4-5星)").setStartRate(4).setEndRate(5).setSel(false));
        satisfiedConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(2).setContent("中评（3星）").setStartRate(3).setEndRate(3).setSel(false));
        satisfiedConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(3).setContent("差评（1-2星）").setStartRate(1).setEndRate(2).setSel(false));

        List<EvaluateInfoBean.ConditionBean> contentConditions=new ArrayList<>();
        contentConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(2).setContent("全部").setSel(true));
        contentConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(1).setContent("有内容").setSel(false));
        contentConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(0).setContent("无内容").setSel(false));

        List<EvaluateInfoBean.ConditionBean> dateConditions=new ArrayList<>();
        // Each preset runs from midnight a number of months back to the last second of today, with
        // the bounds written as text.
        dateConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(0).setContent("近1个月").setSel(false).setStartDate(DateUtils.getMonthAgo(new Date(),-1)+" 00:00:00").setEndDate(DateUtils.currentDate()+" 23:59:59"));
        dateConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(1).setContent("近3个月").setSel(false).setStartDate(DateUtils.getMonthAgo(new Date(),-3)+" 00:00:00").setEndDate(DateUtils.currentDate()+" 23:59:59"));
        dateConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(2).setContent("近6个月").setSel(false).setStartDate(DateUtils.getMonthAgo(new Date(),-6)+" 00:00:00").setEndDate(DateUtils.currentDate()+" 23:59:59"));
        // The custom entry starts with no dates; evaluateTypeItemClick opens the date picker for
        // it while its start date is empty.
        dateConditions.add(new EvaluateInfoBean.ConditionBean().setContentId(3).setContent("自定义").setSel(false).setCustomDate(true));

        // The header starts with the name cached in the application repository; the rating
        // callback later overwrites it with the current store's name.
        evaluateInfoBean=new EvaluateInfoBean();
        evaluateInfoBean
                .setStoreName(mApplicationRepository.getStoreName())
                .setReplyConditions(replyConditions)
                .setSatisfiedConditions(satisfiedConditions)
                .setContentConditions(contentConditions)
                .setDateConditions(dateConditions);

        mView.showEvaluateInfoView(evaluateInfoBean);
    }

    @Override
    public void replyTypeClick() {
        curSelEvaluateType=0;
        mView.showEvaluateTypeView(curSelEvaluateType,evaluateInfoBean);
    }

    @Override
    public void satisfiedTypeClick() {
        curSelEvaluateType=1;
        mView.showEvaluateTypeView(curSelEvaluateType,evaluateInfoBean);

    }

    @Override
    public void contentTypeClick() {
        curSelEvaluateType=2;
        mView.showEvaluateTypeView(curSelEvaluateType,evaluateInfoBean);

    }

    @Override
    public void dateTypeClick() {
        curSelEvaluateType=3;
        mView.showEvaluateTypeView(curSelEvaluateType,evaluateInfoBean);

    }

    @Override
    public void evaluateTypeCloseClick() {
        mView.clsoeEvaluateTypeView();
    }

    /**
     * Marks the clicked option as the only selected one inside the group chosen by the last type
     * click, matching on content id, then closes the panel and reloads from page 1.
     */
    @Override
    public void evaluateTypeItemClick(EvaluateInfoBean.ConditionBean conditionBean) {
        switch (curSelEvaluateType){
            case 0:
                for (int i = 0; i < evaluateInfoBean.getReplyConditions().size(); i++) {
                    if (evaluateInfoBean.getReplyConditions().get(i).getContentId()==conditionBean.getContentId()){
                        evaluateInfoBean.getReplyConditions().get(i).setSel(true);
                    }else {
                        evaluateInfoBean.getReplyConditions().get(i).setSel(false);
                    }
                }
                break;
            case 1:
                for (int i = 0; i < evaluateInfoBean.getSatisfiedConditions().size(); i++) {
                    if (evaluateInfoBean.getSatisfiedConditions().get(i).getContentId()==conditionBean.getContentId()){
                        evaluateInfoBean.getSatisfiedConditions().get(i).setSel(true);
                    }else {
                        evaluateInfoBean.getSatisfiedConditions().get(i).setSel(false);
                    }
                }
                break;
            case 2:
                for (int i = 0; i < evaluateInfoBean.getContentConditions().size(); i++) {
                    if (evaluateInfoBean.getContentConditions().get(i).getContentId()==conditionBean.getContentId()){
                        evaluateInfoBean.getContentConditions().get(i).setSel(true);
                    }else {
                        evaluateInfoBean.getContentConditions().get(i).setSel(false);
                    }
                }
                break;
            case 3:
                // A custom time entry with no start date yet opens the picker and returns, so
                // nothing is reselected and no reload happens until dateChangeListener runs.
                if (conditionBean.getContentId()==3&& TextUtil.isEmpty(conditionBean.getStartDate())){
                    mView.showDatePicker(conditionBean);
                    return;
                }else {
                    for (int i = 0; i < evaluateInfoBean.getDateConditions().size(); i++) {
                        if (evaluateInfoBean.getDateConditions().get(i).getContentId()==conditionBean.getContentId()){
                            evaluateInfoBean.getDateConditions().get(i).setSel(true);
                        }else {
                            evaluateInfoBean.getDateConditions().get(i).setSel(false);
                        }
                    }
                }

                break;
        }
        // This refresh reads the new selection, because getEvaluateData rebuilds its filter fields
        // from the selected options.
        mView.refreshEvaluateTypeView();
        mView.clsoeEvaluateTypeView();
        refresh();
    }

    /**
     * Opens the picker for the first entry marked as custom, which is the fourth date option built
     * in getEvaluateInfoData.
     */
    @Override
    public void dateSelClick() {
        for (EvaluateInfoBean.ConditionBean dateCondition : evaluateInfoBean.getDateConditions()) {
            if (dateCondition.isCustomDate()){
                mView.showDatePicker(dateCondition);
                return;
            }
        }
    }

    @Override
    public void dateChangeListener(Date startDate, Date endDate) {
        // The custom entry is selected and its dates set, so the reload below uses the new range.
        for (EvaluateInfoBean.ConditionBean dateCondition : evaluateInfoBean.getDateConditions()) {
            // Selecting only the custom entry clears any preset, so getEvaluateData reads the
            // custom range.
            dateCondition.setSel(dateCondition.isCustomDate());
            if (dateCondition.isCustomDate()){
                if (startDate!=null){
                    dateCondition.setStartDate(DateUtils.getFormatDate2D(startDate)+" 00:00:00");
                }else {
                    dateCondition.setStartDate("");
                }
                if (endDate!=null){
                    dateCondition.setEndDate(DateUtils.getFormatDate2D(endDate)+" 23:59:59");
                }else {
                    // With no end date the range ends at the close of the start date, so a single
                    // picked day covers 00:00:00 to 23:59:59.
                    dateCondition.setEndDate(DateUtils.getFormatDate2D(startDate)+" 23:59:59");
                }
            }
        }
        mView.refreshEvaluateTypeView();
        refresh();
    }

    @Override
    public void replyClick(EvaluateBean evaluateBean) {
        // Answering the review itself; sendReplyClick then posts against the review's own id.
        isAddReply=false;
        mView.showReplyDialog(evaluateBean);
    }

    @Override
    public void addReplyClick(EvaluateBean evaluateBean) {
        // Adding a follow-up; sendReplyClick then posts against the review's reply id.
        isAddReply=true;
        //更新View
        mView.showReplyDialog(evaluateBean);
    }

    @Override
    public void sendReplyClick(EvaluateBean evaluateBean, String replyStr) {
        mView.closeReplyDialog();
        ReplyEvaluateRequestParam replyParam=new ReplyEvaluateRequestParam();
        // Both ids are stored as strings and parsed here, so a non-numeric id makes Long.parseLong
        // throw a NumberFormatException before any request is made.
        if (isAddReply){
            replyParam.setCommentId(Long.parseLong(evaluateBean.getReplyId()));
        }else {
            replyParam.setCommentId(Long.parseLong(evaluateBean.getId()));
        }
        replyParam.setReplyContent(replyStr);
        // The app version name goes with every reply request.
        replyParam.setClientVersionno(mApplicationRepository.getApplicationInfo().getVersionName());

        mStoreRepository.postReplyEvaluate(replyParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object result) {
                        // The reply goes on the review only once the server has taken it.
                        if (isAddReply) {
                            // The bean is changed in place, so redrawing evaluateBeanList shows
                            // the reply without reloading the list.
                            evaluateBean.setAddReply(replyStr);
                        } else {
                            evaluateBean.setReply(replyStr);
                        }
                        //更新View
                        mView.showEvaluateView(evaluateBeanList);
                    }
                });
    }


    @Override
    public void refresh() {
        // Page 1 makes getEvaluateData reset the totals and replace the list instead of appending.
        pageNo=1;
        getEvaluateData();
    }

    @Override
    public void loadMore() {
        // The page is moved forward before the request, and the error callback moves it back if
        // the load fails.
        pageNo++;
        getEvaluateData();
    }

    //获取评价列表数据 回复状态，星级，内容长度，评价时间
    private void getEvaluateData() {
        // Rebuilds every filter field from the options currently selected, so the request always
        // matches the panel state.
        if (pageNo==1){
            evaluateBeans.clear();
        }
        // Null only if the list is requested before getEvaluateInfoData; the fields then keep
        // their defaults.
        if (evaluateInfoBean!=null){
            for (int i = 0; i < evaluateInfoBean.getReplyConditions().size(); i++) {
                if (evaluateInfoBean.getReplyConditions().get(i).isSel()){
                    hasReply =evaluateInfoBean.getReplyConditions().get(i).getContentId();
                }
            }
            for (int i = 0; i < evaluateInfoBean.getSatisfiedConditions().size(); i++) {
                if (evaluateInfoBean.getSatisfiedConditions().get(i).isSel()){
                    startRate=evaluateInfoBean.getSatisfiedConditions().get(i).getStartRate();
                    endState=evaluateInfoBean.getSatisfiedConditions().get(i).getEndRate();
                }
            }
            for (int i = 0; i < evaluateInfoBean.getContentConditions().size(); i++) {
                if (evaluateInfoBean.getContentConditions().get(i).isSel()){
                    // Chooses by position rather than content id: position 1 ("has content") sets
                    // a minimum length of 1, position 2 ("no content") a maximum of 1, and "all"
                    // leaves both empty.
                    if(i==1){
                        contentLengthMin="1";
                        contentLengthMax="";
                    }else if(i==2){
                        contentLengthMin="";
                        contentLengthMax="1";
                    }else {
                        contentLengthMin="";
                        contentLengthMax="";
                    }

                }
            }
            // If no time option is selected the query times keep whatever values they had from the
            // last selection.
            for (int i = 0; i < evaluateInfoBean.getDateConditions().size(); i++) {
                if (evaluateInfoBean.getDateConditions().get(i).isSel()){
                    queryStarTime=evaluateInfoBean.getDateConditions().get(i).getStartDate();
                    queryEndTime=evaluateInfoBean.getDateConditions().get(i).getEndDate();
                }
            }
        }
        StoreEvaluateRequestParam evaluateRequestParam=new StoreEvaluateRequestParam();
        evaluateRequestParam.setPageNo(pageNo);
        evaluateRequestParam.setPageSize(pageSize);
        //根据页头数据状态传递参数
        if (!TextUtil.isEmpty(queryEndTime)){
            evaluateRequestParam.setCreateEndTime(queryEndTime);
        }
        if (!TextUtil.isEmpty(queryStarTime)){
            evaluateRequestParam.setCreateStartTime(queryStarTime);
        }
        evaluateRequestParam.setStartRate(startRate);
        evaluateRequestParam.setEndRate(endState);
        // The "all" value 2 is sent as an empty string; 0 or 1 is sent as text, for example "1"
        // for replied only.
        if (hasReply!=2){
            evaluateRequestParam.setHasReply(hasReply+"");
        }else {
            evaluateRequestParam.setHasReply("");
        }
        evaluateRequestParam.setShopId(shopId);
        evaluateRequestParam.setSelecteState(tabStatue);

        evaluateRequestParam.setContentLengthMax(contentLengthMax);
        evaluateRequestParam.setContentLengthMin(contentLengthMin);

        mStoreRepository.getEvaluteList(evaluateRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<EvaluateBean>>(mView){
                    @Override
                    protected void onResponse(List<EvaluateBean> evaluateBeans) {
                        // Totals are reset only on the first page, so an empty later page keeps
                        // the earlier counts.
                        if (pageNo==1){
                            totalPages=0;
                            totalEvaluate=0;
                        }
                        if (evaluateBeans.size()>0){
                            // The server repeats the overall total on each item; the first item is
                            // read for the total and the page count derived from it.
                            totalPages=(evaluateBeans.get(0).getTotal()+pageSize-1)/pageSize;
                            totalEvaluate=evaluateBeans.get(0).getTotal();
                        }
                        // More pages remain while the current page is before the last one.
                        boolean canLoadMore=pageNo<totalPages;
                        mView.changeCanLoadMoreView(canLoadMore);
                        if (evaluateBeans.size()>0){
                            if (pageNo==1){
                                // The list is cleared only once page 1 has results; an empty first
                                // page keeps the old items in memory but shows the empty view.
                                evaluateBeanList.clear();
                            }
                            evaluateBeanList.addAll(evaluateBeans);
                            mView.showEvaluateView(evaluateBeanList);
                        }else if (pageNo==1){
                            mView.showEvaluateEmptyView();
                        }
                        evaluateInfoBean.setTotalEvaluateNum(totalEvaluate);
                        mView.showTolEvaluateNumView(evaluateInfoBean);
                        mView.closeHeaderOrFooter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps back so the next loadMore requests the same page again; page 1
                        // stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        super.onError(e);
                        mView.closeHeaderOrFooter();
                    }
                });
        // Runs as soon as the request is subscribed, not when it finishes; the callbacks close the
        // header or footer on their own.
        mView.closeRefreshView();
    }
}
