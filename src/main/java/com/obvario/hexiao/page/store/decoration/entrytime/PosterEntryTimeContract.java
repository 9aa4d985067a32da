/*
 * Contract between the entry-time screen and its presenter. View draws a SaleTimeBean and exposes
 * the launch data: days, time slots and the full-show flag. Presenter receives each user action,
 * changes the one bean it holds, and calls the View's show methods to redraw. confirBtnClickFinsh
 * ends the flow with the chosen values.
 */
package com.obvario.hexiao.page.store.decoration.entrytime;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.SaleTimeBean;

import java.util.List;

public interface PosterEntryTimeContract {
    interface View extends BaseView {

        void showWeekDaysView(SaleTimeBean saleTimeBean);

        void showSaleTimeSettingViews(SaleTimeBean saleTimeBean);

        void showSaleTimeView(SaleTimeBean saleTimeBean);

        void showSaleTimeChoiceDialog(int postion, AppointTime appointTime);

        /**
         * In the presenter, isFullShow carries the bean's all-day flag.
         */
        void confirBtnClickFinsh(List<DayOfWeek> selectDays, List<AppointTime> selectShowTimes, boolean isFullShow);

        List<DayOfWeek> getweekDays();

        List<AppointTime> gettimeAppoint();

        boolean isFullShow();

    }

    interface Presenter extends BasePresenter<View> {

        void dayOfWeekSelChangeListener(boolean isSel, int postion, DayOfWeek dayOfWeek);

        void addSaleTimeClick();

        void saleTimeChoiceClick(int postion, AppointTime appointTime);

        void saleTimeDelClick(int postion, AppointTime appointTime);

        /**
         * postion indexes the bean's slot list. The presenter ignores positions past the end of
         * the list.
         */
        void timeChange(int postion, String startTime, String endTime);

        void allDaySaleClick();

        void appointTimeSaleClick();

        void confirBtnClick();
    }
}
