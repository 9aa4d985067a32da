/*
 * Drives the screen for creating or editing a store poster. It seeds a default time limit, loads
 * an existing poster when editing, uploads a chosen image to get its URL, and merges associated
 * goods, weekdays and time slots into an add or update request sent through StoreRepository.
 * onStart must run first: it reads the page type from the view and creates timeLimitBean, which
 * datePickerChange and the detail load write into. Several fields hold state shared across
 * methods: dayOfWeeks and timel hold the current weekday and slot selection, goodsBeanList holds
 * the goods, and upPicUrl holds the image URL, and both submit paths read all of them. Network
 * calls subscribe on the io scheduler and deliver results on the ui scheduler through
 * OnceLoadingObserver.
 */
package com.obvario.hexiao.page.store.decoration.createposter;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.StorePosterListBean;
import com.obvario.hexiao.bean.TimeLimitBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.AddPosterRequestParam;
import com.obvario.hexiao.data.store.request.QueryPosterRequestParam;
import com.obvario.hexiao.data.store.response.QueryPosterDetailResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StorePosterCreatPresenter extends BaseRxJavaPresenter<StorePosterCreatContract.View>
        implements StorePosterCreatContract.Presenter {

    /**
     * Filled only by queryPosterDetail's response; updatePoster reads its id, so an update needs a
     * completed detail load first.
     */
    private StorePosterListBean posterListBean = null;
    /**
     * Created once in onStart with a default date range and all seven days selected;
     * datePickerChange and the detail load write into it, so both rely on onStart having run.
     */
    private TimeLimitBean timeLimitBean;
    /**
     * Current weekday selection; setWeeksResultData replaces this reference with the caller's
     * list, and getSubmintWeekData reads it when a request is built.
     */
    List<DayOfWeek> dayOfWeeks = new ArrayList<>();
    /**
     * Current time slots, replaced by setTimeResultData and refilled by the detail load;
     * getTimeSolts reads them only while isFullShow is false.
     */
    List<AppointTime> timel = new ArrayList<>();
    /**
     * True when the poster shows all day; it keeps time slots out of requests even when timel
     * still holds entries.
     */
    private boolean isFullShow;
    /**
     * Page mode read from the view in onStart; 1 means edit.
     */
    private int pageEntryType = 0;
    /**
     * One Calendar reused for date arithmetic; it is mutated in place, so onStart resets its time
     * before adding years.
     */
    Calendar c = Calendar.getInstance();

    /**
     * Options for the image-source bottom dialog, rebuilt on each createInfoClick.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();
    /**
     * Associated goods; this instance is cleared and refilled rather than reassigned, so
     * references handed out earlier see the new content.
     */
    List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Poster image URL, set by a successful upload or by the loaded detail; both submit paths
     * refuse to send while it is empty.
     */
    private String upPicUrl;
    /**
     * Blocks addPoster from sending a second request while one is pending; cleared on response or
     * error.
     */
    boolean isAdd = false;
    /**
     * Display text built from the selections and pushed to the view; each rebuild starts from
     * empty.
     */
    String weekDaysStr = "";
    String slotTimeStr = "";
    private String queryPosterId;

    private UserRepository mUserRepository;
    private IApplicationRepository mApplicationRepository;
    private IJsonHandler mJsonHandler;
    private UpdateRepository mUpdateRepository;
    private StoreRepository mStoreRepository;
    private ISchedulerProvider mSchedulerProvider;


    /**
     * Built by injection; each dependency passes through checkNotNull with a message naming it
     * before it is stored.
     */
    @Inject
    public StorePosterCreatPresenter(IApplicationRepository applicationRepository,
                                     ISchedulerProvider schedulerProvider,
                                     UserRepository userRepository,
                                     IJsonHandler jsonHandler,
                                     UpdateRepository updateRepository,
                                     StoreRepository storeRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        this.mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }


    @Override
    public void onStart() {
        // Read on every onStart, so the mode follows whatever the view reports at that moment.
        pageEntryType = mView.getPosterPageType();

        // Defaults are built only once, so a later onStart does not overwrite dates or selections
        // already changed.
        if (timeLimitBean == null) {
            timeLimitBean = new TimeLimitBean();

            // c is set to now, then its year field is raised by three, so the end date falls on
            // the same month and day three years after the start date.
            c.setTime(new Date());
            timeLimitBean.setStartDate(DateUtils.getFormatDate2D(c.getTime()));
            c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 3);
            timeLimitBean.setEndDate(DateUtils.getFormatDate2D(c.getTime()));

            // Monday to Saturday carry day numbers 1 to 6 and Sunday carries 0 but is placed last;
            // selections keep this list order in the summary text and in requests.
            List<DayOfWeek> dayOfWeeks1 = new ArrayList<>();
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(1).setDayofweekName("周一").setSel(true));
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(2).setDayofweekName("周二").setSel(true));
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(3).setDayofweekName("周三").setSel(true));
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(4).setDayofweekName("周四").setSel(true));
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(5).setDayofweekName("周五").setSel(true));
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(6).setDayofweekName("周六").setSel(true));
            dayOfWeeks1.add(new DayOfWeek().setDayofweek(0).setDayofweekName("周日").setSel(true));
            timeLimitBean.setDayOfWeek(dayOfWeeks1);

            // All day is the default, so the slot summary starts as the all-day label.
            timeLimitBean.setAllDay2Top(true);

            mView.showDateView(timeLimitBean);
            setWeeksResultData(timeLimitBean.getDayOfWeek());
            setTimeResultData(timeLimitBean.isAllDay2Top(), timeLimitBean.getTopTimes());
        }

        // Only type 1 loads an existing poster; every other value shows the create title.
        if (pageEntryType == 1) {//编辑
            mView.setEditPosterTitle();
            queryPosterDetail();
        } else {
            mView.setCreatPosterTitle();
        }

    }


    @Override
    public void createInfoClick() {

        // Cleared first so repeated clicks do not stack duplicate options.
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() -> {
            // Camera and album both ask for one image with cropping; the dialog is closed, then
            // only the first returned path is uploaded.
            AlbumUtils.openCameraAndCut(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                @Override
                public void success(List<String> imgPaths) {
                    mView.closeBottomClickDialog();
                    // A null list or an empty first path skips the upload, leaving upPicUrl as it
                    // was.
                    if (imgPaths != null && !TextUtil.isEmpty(imgPaths.get(0))) {
                        //调用图片接口上传
                        uploadingPhotos(imgPaths.get(0));
                    }
                }

                @Override
                public void successDetail(List<LocalMedia> medias) {

                }
            });
        }));

        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() -> {
            AlbumUtils.openAlbumAndCut(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                @Override
                public void success(List<String> terminalCodes) {
                    mView.closeBottomClickDialog();
                    if (terminalCodes != null && !TextUtil.isEmpty(terminalCodes.get(0))) {
                        //调用图片接口上传
                        uploadingPhotos(terminalCodes.get(0));
                    }
                }

                @Override
                public void successDetail(List<LocalMedia> medias) {

                }
            });
        }));

        mView.showBottomClickDialog(bottomClickBeans);
    }

    @Override
    public void showDateDialog() {
        // timeLimitBean is null until onStart runs, and in that case the dialog opens with empty
        // start and end.
        if (timeLimitBean != null)
            mView.showDateDialogView(timeLimitBean.getStartDate(), timeLimitBean.getEndDate());
        else
            mView.showDateDialogView("","");
    }

    @Override
    public void showDateEntryTime() {
        mView.showDateEntryTimeView(dayOfWeeks, timel, isFullShow);
    }

    @Override
    public void addAssociatedGoods(int count) {
        mView.addAssociatedGoodsView(count);
    }

    @Override
    public void datePickerChange(Date startDate, Date endDate) {
        // Relies on onStart having created timeLimitBean. A null date is stored as an empty string
        // rather than leaving the old bound.
        if (startDate != null)
            timeLimitBean.setStartDate(DateUtils.getFormatDate2D(startDate));
        else
            timeLimitBean.setStartDate("");

        if (endDate != null)
            timeLimitBean.setEndDate(DateUtils.getFormatDate2D(endDate));
        else
            timeLimitBean.setEndDate("");

        mView.showDateView(timeLimitBean);
    }


    @Override
    public void uploadPic(List<String> imgPaths) {
        // Only the first path is uploaded; the list must hold at least one entry.
        uploadingPhotos(imgPaths.get(0));
    }

    @Override
    public void addProductClick() {
        // Hands over the list instance held here, not a copy.
        mView.openAddAndSelectProductPage(goodsBeanList);
    }

    @Override
    public void queryPosterDetail() {
        // Cleared before the request so the goods list is rebuilt only from the response.
        goodsBeanList.clear();
        queryPosterId = mView.getPosterUpdateId();
        QueryPosterRequestParam requestParam = new QueryPosterRequestParam();
        requestParam.setId(queryPosterId);
        // onResponse fills the fields, and the view is updated in onComplete, which runs after
        // onResponse; on an error the view is left as it was.
        mStoreRepository.queryPosterDetail(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<QueryPosterDetailResult>(mView) {
                    @Override
                    protected void onResponse(QueryPosterDetailResult queryPosterDetailResult) {
                        // A fresh bean on every load; its id is what updatePoster later sends.
                        posterListBean = new StorePosterListBean();
                        posterListBean.setId(queryPosterDetailResult.getId());
                        posterListBean.setPostShowStartTime(queryPosterDetailResult.getStartTime());
                        posterListBean.setPostShowEndTime(queryPosterDetailResult.getEndTime());
                        posterListBean.setPosterPic(queryPosterDetailResult.getPosterUrl());
                        posterListBean.setPosterName(queryPosterDetailResult.getName());
                        GoodsBean goodsBean = null;
                        for (QueryPosterDetailResult.PosterSkuList skuList : queryPosterDetailResult.getPosterSkuList()) {
                            goodsBean = new GoodsBean();
                            // Only name, mpId and price are taken from each sku; the picture URL
                            // is set empty.
                            goodsBean.setPicUrl("");
                            goodsBean.setName(skuList.getMpName());
                            goodsBean.setMpId(skuList.getMpId());
                            goodsBean.setPrice(skuList.getPrice());
                            goodsBeanList.add(goodsBean);
                        }

                        AppointTime appointTime = null;
                        // timel and dayOfWeeks are cleared and refilled in place, so any other
                        // holder of these same lists sees the loaded values.
                        timel.clear();
                        for (int i = 0; i < queryPosterDetailResult.getTimeSlots().size(); i++) {
                            appointTime = new AppointTime();
                            appointTime.setStartTime(queryPosterDetailResult.getTimeSlots().get(i).getStartTime());
                            appointTime.setEndTime(queryPosterDetailResult.getTimeSlots().get(i).getEndTime());
                            timel.add(appointTime);
                        }
                        posterListBean.setSoltTime(timel);

                        DayOfWeek weekbean = null;
                        dayOfWeeks.clear();
                        for (int i = 0; i < queryPosterDetailResult.getWeeks().size(); i++) {
                            weekbean = new DayOfWeek();
                            weekbean.setDayofweek(queryPosterDetailResult.getWeeks().get(i).getDayOfWeek());
                            weekbean.setDayofweekName(queryPosterDetailResult.getWeeks().get(i).getDayOfWeekName());
                            weekbean.setSel(queryPosterDetailResult.getWeeks().get(i).isSel());
                            dayOfWeeks.add(weekbean);
                        }

                        // timeType 0 means the poster has explicit slots; any other value means
                        // all day.
                        if (queryPosterDetailResult.getTimeType() == 0) {
                            posterListBean.setIsallTimeShow(false);//true 全天
                        } else {
                            posterListBean.setIsallTimeShow(true);//true 全天
                        }

                        posterListBean.setWeekDays(dayOfWeeks);
                        posterListBean.setPosterGooods(goodsBeanList);

                        timeLimitBean.setDayOfWeek(dayOfWeeks);


                        // Slots are copied into timeLimitBean only for timeType 0; for all day its
                        // earlier top times stay.
                        if (queryPosterDetailResult.getTimeType() == 0) {
                            posterListBean.setIsallTimeShow(false);//true 全天
                            timeLimitBean.setTopTimes(timel);
                        } else {
                            posterListBean.setIsallTimeShow(true);//true 全天
                        }

                        // save
                        upPicUrl = posterListBean.getPosterPic();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Shows the detail, then rebuilds the weekday and slot summaries from the
                        // loaded values, which also repoints dayOfWeeks and timel, and refreshes
                        // the goods list, the goods count and the image.
                        mView.showEditPosterDetail(posterListBean);
                        setWeeksResultData(posterListBean.getWeekDays());
                        setTimeResultData(posterListBean.isIsallTimeShow(), posterListBean.getSoltTime());
                        mView.setPosterGoodsList(posterListBean.getPosterGooods());
                        addAssociatedGoods(goodsBeanList.size());
                        mView.refreshPosterPic(upPicUrl);


                    }
                });

    }

    @Override
    public void createPosterClick() {
        // Page type 0 adds a poster; any other value updates the loaded one.
        if (mView.getPosterPageType() == 0) {//添加
            addPoster();
        } else {
            updatePoster();
        }

    }

    @Override
    public void addPoster() {

        // The weekday and slot text shown in the view is checked first, then title, image and both
        // dates; the first failing group shows its message and nothing is sent. The title is
        // trimmed, so a blank title counts as empty.
        if (StringUtils.isEmpty(mView.getWekDays()) || StringUtils.isEmpty(mView.getTimeSolt())) {
            mView.showMessage("请完善生效时间");
            return;
        }
        if (StringUtils.isEmpty(mView.getPosterTitle().trim()) || StringUtils.isEmpty(upPicUrl) || StringUtils.isEmpty(mView.getPosterStartTime()) || StringUtils.isEmpty(mView.getPosterEndTime())) {
            mView.showMessage("请完善海报信息");
            return;
        }

        List<AddPosterRequestParam.PosterSkuList> posterGooods = new ArrayList<>();
        for (int i = 0; i < goodsBeanList.size(); i++) {
            AddPosterRequestParam.PosterSkuList mp = new AddPosterRequestParam.PosterSkuList();
            // id and mpCode both become the mpId as text, for example mpId 1005 gives "1005" for
            // both.
            mp.setId("" + goodsBeanList.get(i).getMpId());
            mp.setMpCode("" + goodsBeanList.get(i).getMpId() + "");
            mp.setMpName(goodsBeanList.get(i).getName());
            mp.setFirstCategoryId(goodsBeanList.get(i).getFirstCategoryId());
            mp.setSecondCategoryId(goodsBeanList.get(i).getSecondCategoryId());
            mp.setMpId(goodsBeanList.get(i).getMpId());
            posterGooods.add(mp);
        }

        AddPosterRequestParam requestParam = new AddPosterRequestParam();
        requestParam.setName(mView.getPosterTitle());
        requestParam.setPosterUrl(upPicUrl);
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        requestParam.setStartTime(mView.getPosterStartTime());
        requestParam.setEndTime(mView.getPosterEndTime());
        requestParam.setWeeks(getSubmintWeekData());
        requestParam.setTimeSlots(getTimeSolts());
        // timeType is 0 when at least one slot is sent and 1 otherwise; getTimeSolts returns none
        // while isFullShow is set.
        if (getTimeSolts().size() > 0) {
            requestParam.setTimeType(0);
        } else {
            requestParam.setTimeType(1);
        }

        requestParam.setPosterSkuList(posterGooods);
        // The flag is checked after the request is built; a second tap while a request is pending
        // returns here without sending.
        if (isAdd) return;

        isAdd = true;
        mStoreRepository.addPosterDetail(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        // Cleared before closing the page so the flag never stays set after
                        // success.
                        isAdd = false;
                        mView.closeCurrentPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the flag is cleared
                        // so the user can submit again.
                        super.onError(e);
                        isAdd = false;
                    }
                });
    }

    @Override
    public void updatePoster() {
        // Same validation and message order as addPoster.
        if (StringUtils.isEmpty(mView.getWekDays()) || StringUtils.isEmpty(mView.getTimeSolt())) {
            mView.showMessage("请完善生效时间");
            return;
        }
        if (StringUtils.isEmpty(mView.getPosterTitle().trim()) || StringUtils.isEmpty(upPicUrl) || StringUtils.isEmpty(mView.getPosterStartTime()) || StringUtils.isEmpty(mView.getPosterEndTime())) {
            mView.showMessage("请完善海报信息");
            return;
        }

        List<AddPosterRequestParam.PosterSkuList> posterGooods = new ArrayList<>();
        for (int i = 0; i < goodsBeanList.size(); i++) {
            AddPosterRequestParam.PosterSkuList mp = new AddPosterRequestParam.PosterSkuList();
            mp.setId("" + goodsBeanList.get(i).getMpId());
            mp.setMpCode("" + goodsBeanList.get(i).getMpId());
            mp.setMpName(goodsBeanList.get(i).getName());
            mp.setFirstCategoryId(goodsBeanList.get(i).getFirstCategoryId());
            mp.setSecondCategoryId(goodsBeanList.get(i).getSecondCategoryId());
            mp.setMpId(goodsBeanList.get(i).getMpId());
            posterGooods.add(mp);
        }

        AddPosterRequestParam requestParam = new AddPosterRequestParam();
        requestParam.setName(mView.getPosterTitle());
        requestParam.setPosterUrl(upPicUrl);
        // Uses the id of the loaded poster, so posterListBean must have been filled by
        // queryPosterDetail.
        requestParam.setId(posterListBean.getId());
        requestParam.setStartTime(mView.getPosterStartTime());
        requestParam.setEndTime(mView.getPosterEndTime());
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        requestParam.setWeeks(getSubmintWeekData());
        requestParam.setTimeSlots(getTimeSolts());

        if (getTimeSolts().size() > 0) {
            requestParam.setTimeType(0);
        } else {
            requestParam.setTimeType(1);
        }

        requestParam.setPosterSkuList(posterGooods);
        // On success the page closes; failures fall to OnceLoadingObserver's own handling.
        mStoreRepository.updatePosterDetail(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        mView.closeCurrentPage();
                    }
                });
    }

    @Override
    public void setWeeksResultData(List<DayOfWeek> data) {
        // With only Monday and Wednesday selected, the loop builds "周一,周三," and the substring
        // drops the trailing comma, giving "周一,周三"; with no day selected the text stays empty.
        weekDaysStr = "";
        // Keeps the caller's list itself, so later reads of dayOfWeeks see that instance.
        dayOfWeeks = data;
        if (dayOfWeeks != null && dayOfWeeks.size() > 0) {
            for (int i = 0; i < dayOfWeeks.size(); i++) {
                if (dayOfWeeks.get(i).isSel()) {
                    weekDaysStr = weekDaysStr + dayOfWeeks.get(i).getDayofweekName() + ",";
                }
            }
            if (!weekDaysStr.isEmpty()) {
                weekDaysStr = weekDaysStr.substring(0, weekDaysStr.length() - 1);
            }
        }
        mView.setWeekDays(weekDaysStr);
    }

    @Override
    public void setTimeResultData(boolean isAllDay, List<AppointTime> data) {
        slotTimeStr = "";
        isFullShow = isAllDay;
        timel = data;
        // All day, null slots or an empty list all show the all-day label and leave slotTimeStr
        // empty. Otherwise slots 09:00 to 12:00 and 14:00 to 18:00 yield
        // "09:00—12:00,14:00—18:00".
        if (isFullShow || timel == null || timel.size() <= 0) {
            mView.setSlotTime("全天");
        } else {
            for (int i = 0; i < timel.size(); i++) {
                slotTimeStr = slotTimeStr + timel.get(i).getStartTime() + "—" + timel.get(i).getEndTime() + ",";
            }
            // At least one slot was appended here, so dropping the last character removes only the
            // trailing comma.
            slotTimeStr = slotTimeStr.substring(0, slotTimeStr.length() - 1);
            mView.setSlotTime(slotTimeStr);
        }
    }


    @Override
    public void refreshGoodsList() {

        // The new selection is cut to its first 20 entries before merging.
        List<GoodsBean> selectGoods = mView.getSelectGoods();
        // Keyed by mpId: selected goods go in first, then existing ones, so on a duplicate mpId
        // the entry already in goodsBeanList wins. The result follows HashMap iteration order, not
        // selection order, and the 20 cap applies only to the new selection, so the merged list
        // can hold more.
        Map<Object, GoodsBean> goodDataMap = new HashMap<>();
        if (selectGoods.size() > 20) {
            selectGoods = selectGoods.subList(0, 20);
        }
        if (selectGoods != null && goodsBeanList != null) {
            for (GoodsBean item : selectGoods) {
                goodDataMap.put(item.getMpId(), item);
            }
            for (GoodsBean item : goodsBeanList) {
                goodDataMap.put(item.getMpId(), item);
            }
            ArrayList<GoodsBean> createGoodsList = new ArrayList<>(goodDataMap.values());
            goodsBeanList.clear();
            goodsBeanList.addAll(createGoodsList);
            mView.setPosterGoodsList(goodsBeanList);
        }

        // The count is pushed even when the merge is skipped.
        addAssociatedGoods(goodsBeanList.size());
    }

    final void uploadingPhotos(String mActivityImg) {
        File file = new File(mActivityImg);
        // A missing local file shows a message and sends nothing.
        if (!file.exists()) {
            mView.showMessage("文件不存在");
            return;
        }

        mUpdateRepository.fileUploadToKsy(file)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload shows a message and leaves upPicUrl unchanged.
                        mView.showMessage("图片上传失败");
                    }

                    @Override
                    protected void onResponse(FileUploadToKsyResult fileUploadToKsyResult) {
                        // A null result or an empty URL keeps the previous upPicUrl, and the view
                        // is refreshed with the current value either way.
                        if (fileUploadToKsyResult != null && !StringUtils.isEmpty(fileUploadToKsyResult.getUrl())) {
                            upPicUrl = fileUploadToKsyResult.getUrl();
                        }
                        mView.refreshPosterPic(upPicUrl);
                    }
                });
    }

    /**
     * Converts only the selected days; unselected ones are left out, so every sent entry has sel
     * true and an empty selection sends an empty list.
     */
    private List<AddPosterRequestParam.WeekBean> getSubmintWeekData() {

        List<AddPosterRequestParam.WeekBean> weekBeans = new ArrayList<>();
        for (int i = 0; i < dayOfWeeks.size(); i++) {
            if (dayOfWeeks.get(i).isSel()) {
                AddPosterRequestParam.WeekBean weekBean = new AddPosterRequestParam.WeekBean();
                weekBean.setDayofweek(dayOfWeeks.get(i).getDayofweek());
                weekBean.setDayofweekName(dayOfWeeks.get(i).getDayofweekName());
                weekBean.setSel(dayOfWeeks.get(i).isSel());
                weekBeans.add(weekBean);

            }
        }
        return weekBeans;

    }

    /**
     * Builds the request slots from timel. An empty result makes the callers send timeType 1. The
     * entry page hands back its slots even when all day was chosen, so all day sends none.
     */
    private List<AddPosterRequestParam.TimeSlots> getTimeSolts() {
        List<AddPosterRequestParam.TimeSlots> timeSlots = new ArrayList<>();
        for (int i = 0; !isFullShow && i < timel.size(); i++) {
            AddPosterRequestParam.TimeSlots timeSlot = new AddPosterRequestParam.TimeSlots();
            timeSlot.setStartTime(timel.get(i).getStartTime());
            timeSlot.setEndTime(timel.get(i).getEndTime());
            timeSlots.add(timeSlot);
        }
        return timeSlots;
    }

}
