/*
 * Keeps the screen's state in one SaleTimeBean, edits it in response to View callbacks, and
 * redraws after each change. onStart must build the bean first: seven days from Monday to Sunday,
 * with Sunday numbered 0, starting in all-day mode. It then applies the launch slots and the
 * launch day selection. Index-based edits check the position against the list size, and slots are
 * capped at three. Confirm collects the selected days and the slot list and hands them to the
 * view.
 */
package com.obvario.hexiao.page.store.decoration.entrytime;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosterEntryTimePresenter extends BaseRxJavaPresenter<PosterEntryTimeContract.View>
        implements PosterEntryTimeContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    /**
     * selectDays is refilled on each confirm. selectShowTimes is pointed at the bean's own slot
     * list rather than a copy.
     */
    List<DayOfWeek> selectDays = new ArrayList<>();
    List<AppointTime> selectShowTimes = new ArrayList<>();
    private SaleTimeBean saleTimeBean;

    /**
     * Each check throws at construction time if its argument is null.
     */
    @Inject
    public PosterEntryTimePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                    UserRepository userRepository, StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        initSaleTimeBean();
        initSaleSelectTime();//初步默认 全天营业，未有自定义时间
        initSaleSelectDays();//初步默认 展示星期代码
    }

    private void initSaleTimeBean() {
        List<DayOfWeek> get = new ArrayList<>();
        get.add(new DayOfWeek().setDayofweek(1).setDayofweekName("周一"));
        get.add(new DayOfWeek().setDayofweek(2).setDayofweekName("周二"));
        get.add(new DayOfWeek().setDayofweek(3).setDayofweekName("周三"));
        get.add(new DayOfWeek().setDayofweek(4).setDayofweekName("周四"));
        get.add(new DayOfWeek().setDayofweek(5).setDayofweekName("周五"));
        get.add(new DayOfWeek().setDayofweek(6).setDayofweekName("周六"));
        // Sunday is numbered 0, not 7. Launch selections are matched by this number, not by
        // position.
        get.add(new DayOfWeek().setDayofweek(0).setDayofweekName("周日"));
        saleTimeBean = new SaleTimeBean().setAllDaySale(true).setAppointTimeSale(false).setDayOfWeek(get);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    private void initSaleSelectTime() {
        //1、进来如果传入分时时间，则默认是 分时始终，否则为全天营业
        if (mView.isFullShow() || mView.gettimeAppoint() == null
                || mView.gettimeAppoint().size() <= 0) {
            saleTimeBean.setAllDaySale(true).setAppointTimeSale(false);
        } else {
            List<AppointTime> get = new ArrayList<>();
            // A new list is made, but it holds the same AppointTime objects, so later time edits
            // change those objects.
            get.addAll(mView.gettimeAppoint());
            saleTimeBean.setSaleTimes(get).setAllDaySale(false).setAppointTimeSale(true);
        }
        mView.showSaleTimeSettingViews(saleTimeBean);
        mView.showSaleTimeView(saleTimeBean);
    }

    private void initSaleSelectDays() {
        //1、进来如果传入 已选的 星期，默认回显
        if (mView.getweekDays() != null && mView.getweekDays().size() > 0) {
            for (int i = 0; i < mView.getweekDays().size(); i++) {
                if (mView.getweekDays().get(i).isSel()) {
                    for (int i1 = 0; i1 < saleTimeBean.getDayOfWeek().size(); i1++) {
                        if (saleTimeBean.getDayOfWeek().get(i1).getDayofweek() == mView.getweekDays().get(i).getDayofweek()) {
                            saleTimeBean.getDayOfWeek().get(i1).setSel(true);
                        }
                    }
                }
            }
            mView.showWeekDaysView(saleTimeBean);
        }
    }

    @Override
    public void dayOfWeekSelChangeListener(boolean isSel, int postion, DayOfWeek dayOfWeek) {
        // A position past the end of the day list is ignored.
        if (saleTimeBean != null && saleTimeBean.getDayOfWeek() != null
                && saleTimeBean.getDayOfWeek().size() > postion) {
            saleTimeBean.getDayOfWeek().get(postion).setSel(isSel);
            mView.showWeekDaysView(saleTimeBean);
        }
    }

    @Override
    public void addSaleTimeClick() {
        // Stops at three slots. A new slot starts with empty start and end strings until a time is
        // chosen.
        if (saleTimeBean.getSaleTimes().size() < 3) {
            saleTimeBean.getSaleTimes().add(new AppointTime().setStartTime("").setEndTime(""));
            mView.showSaleTimeView(saleTimeBean);
        }
    }

    @Override
    public void saleTimeChoiceClick(int postion, AppointTime appointTime) {
        mView.showSaleTimeChoiceDialog(postion, appointTime);
    }

    @Override
    public void saleTimeDelClick(int postion, AppointTime appointTime) {
        if (saleTimeBean.getSaleTimes().size() > postion) {
            // postion is an int, so List.remove(int) removes by index rather than by value.
            saleTimeBean.getSaleTimes().remove(postion);
            mView.showSaleTimeView(saleTimeBean);
        }
    }

    @Override
    public void timeChange(int postion, String startTime, String endTime) {
        // The picker callback may arrive after that slot was deleted, so a position past the end
        // is ignored.
        if (saleTimeBean.getSaleTimes().size() > postion) {
            saleTimeBean.getSaleTimes().get(postion).setStartTime(startTime).setEndTime(endTime);
            mView.showSaleTimeView(saleTimeBean);
        }
    }

    @Override
    public void allDaySaleClick() {
        // Switching modes changes only the two flags. The slot list is kept, so going back to
        // appointed mode shows the same slots.
        saleTimeBean.setAllDaySale(true).setAppointTimeSale(false);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    @Override
    public void appointTimeSaleClick() {
        saleTimeBean.setAllDaySale(false).setAppointTimeSale(true);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    @Override
    public void confirBtnClick() {
        selectDays.clear();
        // Selected days are returned in the bean's order, Monday to Sunday, whatever order they
        // were tapped in.
        for (int i = 0; i < saleTimeBean.getDayOfWeek().size(); i++) {
            if (saleTimeBean.getDayOfWeek().get(i).isSel()) {
                selectDays.add(saleTimeBean.getDayOfWeek().get(i));
            }
        }
        selectShowTimes = saleTimeBean.getSaleTimes();
        // The slot list is passed even in all-day mode. The flag tells the caller which one
        // applies.
        mView.confirBtnClickFinsh(selectDays, selectShowTimes, saleTimeBean.isAllDaySale());
    }
}
