/*
 * Drives the sale time settings screen by holding one SaleTimeBean that every user action edits in
 * place. onStart takes the goods and an optional existing bean from the view, and builds a default
 * bean when none is given. Each click or change handler updates the bean and then asks the view to
 * redraw only the section it affected. confirmClick checks the limited-time settings and hands the
 * same bean back through closeCurrentPageWithResult. onStart must run before any handler, because
 * they all read saleTimeBean.
 */
package com.obvario.hexiao.page.goods.saletime;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.SaleTimeBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SaleTimeSettingPresenter extends BaseRxJavaPresenter<SaleTimeSettingContract.View> implements SaleTimeSettingContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    /**
     * The only editable state on this screen: either the bean passed in or the default from
     * initSaleTimeBean. Handlers mutate it directly, and confirmClick returns this same object.
     */
    private SaleTimeBean saleTimeBean;
    private List<GoodsBean> selGoods;

    @Inject
    public SaleTimeSettingPresenter(IApplicationRepository applicationRepository,
                                    ISchedulerProvider schedulerProvider,
                                    UserRepository userRepository,
                                    StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        selGoods = mView.getIntentGoods();
        saleTimeBean = mView.getIntentSaleTime();

        // An existing bean redraws all four sections. A new default bean redraws only the mode
        // settings, since no dates or slots are set on it here.
        if (saleTimeBean == null) {
            initSaleTimeBean();
        } else {
            mView.showSaleTimeSettingViews(saleTimeBean);
            mView.showWeekDaysView(saleTimeBean);
            mView.showSaleTimeView(saleTimeBean);
            mView.showStartDateAndEndDateView(saleTimeBean);
        }
    }


    /**
     * Defaults to full-time sale with all seven days selected. Sunday carries day number 0 and
     * Monday to Saturday carry 1 to 6, so list position and day number differ.
     */
    private void initSaleTimeBean() {
        List<DayOfWeek> dayOfWeekList = new ArrayList<>();
        dayOfWeekList.add(new DayOfWeek().setDayofweek(1).setDayofweekName("周一").setSel(true));
        dayOfWeekList.add(new DayOfWeek().setDayofweek(2).setDayofweekName("周二").setSel(true));
        dayOfWeekList.add(new DayOfWeek().setDayofweek(3).setDayofweekName("周三").setSel(true));
        dayOfWeekList.add(new DayOfWeek().setDayofweek(4).setDayofweekName("周四").setSel(true));
        dayOfWeekList.add(new DayOfWeek().setDayofweek(5).setDayofweekName("周五").setSel(true));
        dayOfWeekList.add(new DayOfWeek().setDayofweek(6).setDayofweekName("周六").setSel(true));
        dayOfWeekList.add(new DayOfWeek().setDayofweek(0).setDayofweekName("周日").setSel(true));
        saleTimeBean = new SaleTimeBean().setFullTimeSale(true).setDayOfWeek(dayOfWeekList);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }


    @Override
    public void fullTimeSaleClick() {
        // Full-time and limited-time are kept mutually exclusive by always setting both flags
        // together, and all-day versus appointed-time below follows the same rule.
        saleTimeBean.setFullTimeSale(true).setLimitedTimeSale(false);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    @Override
    public void limitedTimeSaleClick() {
        saleTimeBean.setFullTimeSale(false).setLimitedTimeSale(true);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    @Override
    public void allDaySaleClick() {
        saleTimeBean.setAllDaySale(true).setAppointTimeSale(false);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    @Override
    public void appointTimeSaleClick() {
        saleTimeBean.setAllDaySale(false).setAppointTimeSale(true);
        mView.showSaleTimeSettingViews(saleTimeBean);
    }

    @Override
    public void dayOfWeekSelChangeListener(boolean sel, int position, DayOfWeek dayOfWeek) {
        // position indexes the bean's day list directly. A missing list or an out-of-range
        // position is ignored without redrawing, and only the week-day section refreshes.
        if (saleTimeBean != null && saleTimeBean.getDayOfWeek() != null && saleTimeBean.getDayOfWeek().size() > position) {
            saleTimeBean.getDayOfWeek().get(position).setSel(sel);
            mView.showWeekDaysView(saleTimeBean);
        }
    }

    @Override
    public void saleTimeChoiceClick(final int position, AppointTime appointTime) {
        mView.showSaleTimeChoiceDialog(position, appointTime);
    }

    @Override
    public void addSaleTimeClick() {
        // At most three sale time slots
        if (saleTimeBean.getSaleTimes().size() < 3) {
            // A new slot starts with empty start and end strings, which SaleTimeAdapter shows as a
            // grey placeholder until timeChange fills it.
            saleTimeBean.getSaleTimes().add(new AppointTime().setStartTime("").setEndTime(""));
            mView.showSaleTimeView(saleTimeBean);
        }
    }

    @Override
    public void saleTimeDelClick(int position, AppointTime appointTime) {
        // The size check makes a position beyond the current list a no-op instead of an exception.
        if (saleTimeBean.getSaleTimes().size() > position) {
            saleTimeBean.getSaleTimes().remove(position);
            mView.showSaleTimeView(saleTimeBean);
        }
    }

    @Override
    public void timeChange(int position, String startTime, String endTime) {
        if (saleTimeBean.getSaleTimes().size() > position) {
            saleTimeBean.getSaleTimes().get(position).setStartTime(startTime).setEndTime(endTime);
            mView.showSaleTimeView(saleTimeBean);
        }
    }

    @Override
    public void confirmClick() {
        // Full-time sale skips every check. Otherwise the checks stop at the first failure in this
        // order: start date, end date, at least one selected day, then at least one slot unless
        // all-day sale is on. For example, limited-time with both dates set, Monday selected,
        // all-day off and an empty slot list stops at the slot message. A slot whose times are
        // still empty strings counts as present.
        if (!saleTimeBean.isFullTimeSale()) {
            if (TextUtil.isEmpty(saleTimeBean.getStartDate())) {
                mView.showMessage("请选择开始时间");
                return;
            }

            if (TextUtil.isEmpty(saleTimeBean.getEndDate())) {
                mView.showMessage("请选择结束时间");
                return;
            }

            boolean hasSelDay = false;
            for (DayOfWeek dayOfWeek : saleTimeBean.getDayOfWeek()) {
                if (dayOfWeek.isSel()) {
                    hasSelDay = true;
                }
            }
            if (!hasSelDay) {
                mView.showMessage("请选择售卖日");
                return;
            }

            if (!saleTimeBean.isAllDaySale()
                    && (saleTimeBean.getSaleTimes() == null
                    || saleTimeBean.getSaleTimes().size() <= 0)) {
                mView.showMessage("请指定时段");
                return;
            }
        }

        mView.closeCurrentPageWithResult(saleTimeBean);
    }

    @Override
    public void dateSelClick() {
        mView.showDatePicker(saleTimeBean);
    }

    @Override
    public void dateChangeListener(Date startDate, Date endDate) {
        // A null date leaves the stored string unchanged, so a picker result carrying only one end
        // of the range keeps the other.
        if (startDate != null) {
            saleTimeBean.setStartDate(DateUtils.getFormatDate2D(startDate));
        }
        if (endDate != null) {
            saleTimeBean.setEndDate(DateUtils.getFormatDate2D(endDate));
        }
        mView.showStartDateAndEndDateView(saleTimeBean);
    }
}
