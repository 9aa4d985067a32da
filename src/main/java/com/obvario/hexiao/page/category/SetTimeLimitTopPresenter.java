/*
 * Holds one TimeLimitBean for the screen, applies each user action to it, then asks the view to
 * redraw the part that changed. onStart creates the bean on first use, rebuilds the weekday list
 * and pushes every section to the view, so mView must be set before it runs. The three injected
 * dependencies are checked for null and stored.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.TimeLimitBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SetTimeLimitTopPresenter extends BaseRxJavaPresenter<SetTimeLimitTopContract.View> implements SetTimeLimitTopContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;

    private UserRepository mUserRepository;

    private TimeLimitBean timeLimitBean;

    @Inject
    public SetTimeLimitTopPresenter(IApplicationRepository applicationRepository
            , ISchedulerProvider schedulerProvider
            , UserRepository userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Created only when absent, so later onStart calls keep the switch, dates and time ranges
        // already chosen.
        if (timeLimitBean == null)
            timeLimitBean = new TimeLimitBean().setLimit2Top(false);
        // Runs on every onStart and replaces the weekday list, so earlier weekday choices are not
        // kept in the bean.
        initTimeDayBean();
        mView.showLimit2TopView(timeLimitBean);
        mView.showDateView(timeLimitBean);
        mView.showTopTimeView(timeLimitBean);
    }

    private void initTimeDayBean() {
        List<DayOfWeek> list = new ArrayList<>();
        list.add(new DayOfWeek().setDayofweek(1).setDayofweekName("周一"));
        list.add(new DayOfWeek().setDayofweek(2).setDayofweekName("周二"));
        list.add(new DayOfWeek().setDayofweek(3).setDayofweekName("周三"));
        list.add(new DayOfWeek().setDayofweek(4).setDayofweekName("周四"));
        list.add(new DayOfWeek().setDayofweek(5).setDayofweekName("周五"));
        list.add(new DayOfWeek().setDayofweek(6).setDayofweekName("周六"));
        // Sunday is last in the list but carries day value 0, so positions 0 to 6 hold day values
        // 1, 2, 3, 4, 5, 6, 0.
        list.add(new DayOfWeek().setDayofweek(0).setDayofweekName("周日"));
        timeLimitBean.setDayOfWeek(list);
        mView.showWeekDaysView(timeLimitBean);
    }

    @Override
    public void dayOfWeekSelChangeListener(boolean sel, int position, DayOfWeek item) {
        // A position beyond the list is ignored rather than throwing.
        if (timeLimitBean != null && timeLimitBean.getDayOfWeek() != null && timeLimitBean.getDayOfWeek().size() > position) {
            timeLimitBean.getDayOfWeek().get(position).setSel(sel);
            mView.showWeekDaysView(timeLimitBean);
        }
    }

    @Override
    public void setIvSetLimitClick() {
        // A toggle, so two taps restore the earlier value.
        timeLimitBean.setLimit2Top(!timeLimitBean.isLimit2Top());
        mView.showLimit2TopView(timeLimitBean);
    }

    @Override
    public void allDayTopClick() {
        // Both flags are always set together, keeping the two options mutually exclusive.
        timeLimitBean.setAllDay2Top(true).setAppointTime2Top(false);
        mView.showTopTimeSettingViews(timeLimitBean);
    }

    @Override
    public void appointTimeTopClick() {
        timeLimitBean.setAllDay2Top(false).setAppointTime2Top(true);
        mView.showTopTimeSettingViews(timeLimitBean);
    }

    @Override
    public void addTopTimeClick() {
        // At most three ranges, each starting with empty times; e.g. with two ranges a tap adds
        // the third and showTopTimeView then hides the add row.
        if (timeLimitBean.getTopTimes().size() < 3) {
            timeLimitBean.getTopTimes().add(new AppointTime().setStartTime("").setEndTime(""));
            mView.showTopTimeView(timeLimitBean);
        }
    }

    @Override
    public void topTimeChoiceClick(int position, AppointTime appointTime) {
        mView.showTopTimeChoiceDialog(position, appointTime);
    }

    @Override
    public void topTimeDelClick(int position, AppointTime appointTime) {
        // An out-of-range position is ignored; removal shifts later rows up by one before the list
        // is redrawn.
        if (timeLimitBean.getTopTimes().size() > position) {
            timeLimitBean.getTopTimes().remove(position);
            mView.showTopTimeView(timeLimitBean);
        }
    }

    @Override
    public void timeChange(int position, String startTime, String endTime) {
        // The position was captured when the picker opened; the update is skipped if the list has
        // since become shorter than position + 1.
        if (timeLimitBean.getTopTimes().size() > position) {
            timeLimitBean.getTopTimes().get(position).setStartTime(startTime).setEndTime(endTime);
            mView.showTopTimeView(timeLimitBean);
        }
    }

    @Override
    public void datePickerClick() {
        mView.showDatePicker(timeLimitBean.getStartDate(), timeLimitBean.getEndDate());
    }

    @Override
    public void datePickerChange(Date startTime, Date endTime) {
        // A null date is stored as an empty string, which showDateView shows as a blank field in
        // the lighter color and showDatePicker treats as no preset.
        if (startTime != null)
            timeLimitBean.setStartDate(DateUtils.getFormatDate2D(startTime));
        else
            timeLimitBean.setStartDate("");
        if (endTime != null)
            timeLimitBean.setEndDate(DateUtils.getFormatDate2D(endTime));
        else
            timeLimitBean.setEndDate("");
        mView.showDateView(timeLimitBean);
    }
}
