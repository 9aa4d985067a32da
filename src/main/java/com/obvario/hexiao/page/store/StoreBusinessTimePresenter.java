/*
 * Loads a store's business hours, lets the screen edit them and saves them back. onStart fetches a
 * BusinessTimeBean on the io scheduler and delivers it on the ui scheduler. That bean is then the
 * one shared state: every handler changes it in place and passes the same object to
 * setBusinessTimeView to redraw. Hours are kept either as one all-day list of slots or as
 * per-weekday slots. saveClick checks each slot's order and overlap, builds an
 * UpdateBusinessTimeRequestParam from the active mode and submits it, closing the page on success.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.UpdateBusinessTimeRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StoreBusinessTimePresenter extends BaseRxJavaPresenter<StoreBusinessTimeContract.View>
        implements StoreBusinessTimeContract.Presenter {

    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private IApplicationRepository mApplicationRepository;
    private StoreRepository mStoreRepository;
    private IJsonHandler mJsonHandler;
    StoreDetailResult result;

    /**
     * Null until the load response arrives. The handlers dereference it without a check, so they
     * assume setBusinessTimeView has already been called once.
     */
    BusinessTimeBean businessTimeBean;

    @Inject
    public StoreBusinessTimePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, GoodsRepository goodsRepository, StoreRepository storeRepository, IJsonHandler jsonHandler) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mJsonHandler =  Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
    }

    @Override
    public void onStart() {
        result = mView.getIntentData();
        getBusinessTimeData();
    }

    private void getBusinessTimeData() {
        mStoreRepository.getStoreBusinessTimeData().subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<BusinessTimeBean>(mView) {

                    @Override
                    protected void onResponse(BusinessTimeBean response) {
                        businessTimeBean = response;
                        mView.setBusinessTimeView(businessTimeBean);
                    }
                });
    }

    @Override
    public void allDayClick() {
        // Both flags are set together so only one mode is active. saveClick reads just isAllDay to
        // pick the branch.
        businessTimeBean.setAllDay(true);
        businessTimeBean.setAppointDay(false);

        mView.setBusinessTimeView(businessTimeBean);
    }

    @Override
    public void appointDayClick() {
        businessTimeBean.setAllDay(false);
        businessTimeBean.setAppointDay(true);

        mView.setBusinessTimeView(businessTimeBean);
    }

    @Override
    public void allDaySelTimeClick(int position) {
        mView.showSaleTimeChoiceDialog(position);
    }

    @Override
    public void allDayAddTimeClick(int position) {
        // A new empty slot is appended to the end of the list. Its times are filled later through
        // the picker and timeChange.
        businessTimeBean.getAllDayTimes().add(new BusinessTimeBean.TimeBean());
        mView.setBusinessTimeView(businessTimeBean);
    }

    @Override
    public void allDayDelTimeClick(int position) {
        // An index past the end is ignored rather than throwing. For example, with 2 slots,
        // position 2 changes nothing and does not redraw.
        if (businessTimeBean.getAllDayTimes().size() > position) {
            businessTimeBean.getAllDayTimes().remove(position);
            mView.setBusinessTimeView(businessTimeBean);
        }
    }

    @Override
    public void appointDaySaleChange(int position) {
        if (businessTimeBean.getAppointTimes().size() > position) {
            // Flips the weekday between open and closed. A closed day is saved as type 3 without
            // times.
            businessTimeBean.getAppointTimes().get(position).setSale(!businessTimeBean.getAppointTimes().get(position).isSale());
            mView.setBusinessTimeView(businessTimeBean);
        }
    }

    @Override
    public void appointDaySelTimeClick(int position, int timePosition) {
        mView.showSaleTimeChoiceDialog(position, timePosition);
    }

    @Override
    public void appointDayAddTimeClick(int position, int timePosition) {
        if (businessTimeBean.getAppointTimes().size() > position) {
            businessTimeBean.getAppointTimes().get(position).getTimes().add(new BusinessTimeBean.TimeBean());
            mView.setBusinessTimeView(businessTimeBean);
        }
    }

    @Override
    public void appointDayDelTimeClick(int position, int timePosition) {
        if (businessTimeBean.getAppointTimes().size() > position) {
            // Both indices are bounds-checked from above before removing, so a stale position from
            // the list does nothing.
            if (businessTimeBean.getAppointTimes().get(position).getTimes().size() > timePosition) {
                businessTimeBean.getAppointTimes().get(position).getTimes().remove(timePosition);
                mView.setBusinessTimeView(businessTimeBean);
            }
        }
    }

    @Override
    public void timeChange(int position, String beginTime, String endTime) {
        // Writes the pair chosen in the picker into the slot. The values stay in "HH:mm" form
        // until withSeconds copies them for the request.
        if (businessTimeBean.getAllDayTimes().size() > position) {
            businessTimeBean.getAllDayTimes().get(position).setBeginTime(beginTime);
            businessTimeBean.getAllDayTimes().get(position).setEndTime(endTime);
            mView.setBusinessTimeView(businessTimeBean);
        }
    }

    @Override
    public void timeChange(int position, int timePosition, String beginTime, String endTime) {
        if (businessTimeBean.getAppointTimes().size() > position) {
            if (businessTimeBean.getAppointTimes().get(position).getTimes().size() > timePosition) {
                businessTimeBean.getAppointTimes().get(position).getTimes().get(timePosition).setBeginTime(beginTime);
                businessTimeBean.getAppointTimes().get(position).getTimes().get(timePosition).setEndTime(endTime);
                mView.setBusinessTimeView(businessTimeBean);
            }
        }
    }

    @Override
    public void saveClick() {
        UpdateBusinessTimeRequestParam param = new UpdateBusinessTimeRequestParam();
        // The flags outlive the loops. In the weekday branch the loop stops at the first bad day,
        // so the flags describe that day. The checks after the branches then block the request.
        boolean isNoon = false, isOverlap = false;
        if (businessTimeBean.isAllDay()) {
            UpdateBusinessTimeRequestParam.BusinessTime suitTime = new UpdateBusinessTimeRequestParam.BusinessTime();
            List<BusinessTimeBean.TimeBean> times = businessTimeBean.getAllDayTimes();
            List<String> sTimes = new ArrayList<>();
            for (BusinessTimeBean.TimeBean bean : times) {
                isNoon = isStartTimeBigger(bean.getBeginTime(), bean.getEndTime());
                if (isNoon)
                    break;
                // Builds strings such as "09:00:00-12:00:00" from "09:00" and "12:00".
                // checkOverlap splits them on "-".
                sTimes.add(bean.getBeginTime() + ":00-" + bean.getEndTime() + ":00");
            }
            // This still runs when isNoon broke the loop early. That does no harm, because isNoon
            // is tested first below and returns.
            isOverlap = checkOverlap(sTimes);
            suitTime.setEffectiveTime(mJsonHandler.toJson(withSeconds(times)));
            // Type 2 marks the single all-day entry. Type 1 is an open weekday and type 3 a closed
            // one.
            suitTime.setType(2);
            param.getTimeList().add(suitTime);

        } else {
            for (BusinessTimeBean.DayBean dayBean : businessTimeBean.getAppointTimes()) {
                UpdateBusinessTimeRequestParam.BusinessTime timeBean = new UpdateBusinessTimeRequestParam.BusinessTime();
                // A closed day is sent without times (type 3), so its hidden, possibly empty slots
                // are neither checked nor changed.
                List<BusinessTimeBean.TimeBean> times = dayBean.isSale() ? dayBean.getTimes() : new ArrayList<>();
                List<String> sTimes = new ArrayList<>();
                for (BusinessTimeBean.TimeBean bean : times) {
                    isNoon = isStartTimeBigger(bean.getBeginTime(), bean.getEndTime());
                    if (isNoon)
                        break;
                    sTimes.add(bean.getBeginTime() + ":00-" + bean.getEndTime() + ":00");
                }
                isOverlap = checkOverlap(sTimes);
                // Stops at the first weekday with a bad slot. Days after it are not validated,
                // since no request is sent anyway.
                if (isNoon || isOverlap) {
                    break;
                }
                timeBean.setEffectiveTime(mJsonHandler.toJson(withSeconds(times)));
                if (!TextUtil.isEmpty(dayBean.getWeek())) {
                    // An empty week leaves the field unset. A non-numeric one throws
                    // NumberFormatException out of saveClick.
                    timeBean.setWeek(Integer.valueOf(dayBean.getWeek()));
                }
                if (dayBean.isSale()) {
                    timeBean.setType(1);
                } else {
                    timeBean.setType(3);
                    // Replaces the JSON set above with null, so a closed day carries no
                    // effectiveTime.
                    timeBean.setEffectiveTime(null);
                }
                param.getTimeList().add(timeBean);
            }
        }
        // Order and overlap failures each show a message and return before any network call,
        // leaving the edited bean as it was.
        if (isNoon) {
            mView.showMessage("结束时间不能小于等于开始时间");
            return;
        }
        if (isOverlap) {
            mView.showMessage("设置的时间不能重叠");
            return;
        }

        mStoreRepository.updateStoreBusinessTime(param).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {

                    @Override
                    protected void onResponse(LibraryBaseResponse response) {
                        // On success the page closes. On failure the server's message is shown and
                        // the page stays open, so the user can fix the data and save again.
                        if (response.isSuccessful()) {
                            mView.showMessage("保存成功");
                            mView.closeCurrentPage();
                        } else {
                            mView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the base observer handle the error first, then shows the fixed
                        // save-failed message.
                        super.onError(t);
                        mView.showMessage("保存失败");
                    }
                });
    }

    /**
     * Copies of the slots with ":00" added for the request. The slots on screen keep "HH:mm", so
     * after a refused or failed save the next save does not send "HH:mm:00:00".
     */
    private static List<BusinessTimeBean.TimeBean> withSeconds(List<BusinessTimeBean.TimeBean> times) {
        List<BusinessTimeBean.TimeBean> sent = new ArrayList<>();
        for (BusinessTimeBean.TimeBean bean : times) {
            BusinessTimeBean.TimeBean copy = new BusinessTimeBean.TimeBean();
            copy.setBeginTime(bean.getBeginTime() + ":00");
            copy.setEndTime(bean.getEndTime() + ":00");
            sent.add(copy);
        }
        return sent;
    }

    /**
     * Returns true when the slot is invalid, meaning its start is at or after its end. For
     * example, "10:30" against "10:30" has equal hours and 30 >= 30, so true. "09:00" against
     * "18:00" gives false. Any failure to split or parse, including null or a missing colon, is
     * caught and also returns true, so an unfinished slot blocks the save.
     */
    private boolean isStartTimeBigger(String startTime, String endTime) {
        try {
            String[] temp1 = startTime.split(":"), temp2 = endTime.split(":");

            int h1 = Integer.parseInt(temp1[0]), m1 = Integer.parseInt(temp1[1]),
                    h2 = Integer.parseInt(temp2[0]), m2 = Integer.parseInt(temp2[1]);
            if (h1 > h2)
                return true;
            return h1 == h2 && m1 >= m2;

        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Sorts the given list in place, then checks each later entry's start against the end of every
     * earlier entry. Both values get DateUtils.getCurDate() prefixed so they compare as times on
     * one day. Overlap is reported when DateUtils.compare is negative for any pair. For example,
     * "11:00:00-14:00:00" and "09:00:00-12:00:00" sort so that i=1 compares start 11:00:00 with
     * end 12:00:00. An empty or one-entry list returns false.
     */
    public static boolean checkOverlap(List<String> times) {
        Collections.sort(times);
        boolean result = false;
        for (int i = 0; i < times.size(); i++) {
            if (i > 0) {
                String[] tempA = times.get(i).split("-");
                for (int j = 0; j < times.size(); j++) {
                    // The condition amounts to j < i, so each pair is compared once, later start
                    // against earlier end.
                    if (j != i && j <= i) {
                        String[] tempB = times.get(j).split("-");
                        long t = DateUtils.compare(DateUtils.getCurDate() + " " + tempA[0], DateUtils.getCurDate() + " " + tempB[1]);
                        if (t < 0) {
                            result = true;
                            break;
                        }
                    }
                }
            }
            if (result) {
                break;
            }
        }
        return result;
    }

}
