/*
 * Declares both sides of the screen: View methods that redraw one section from a TimeLimitBean or
 * open a picker, and Presenter methods that receive user actions. The presenter answers an action
 * by changing its bean and calling the matching View method.
 */
package com.obvario.hexiao.page.category;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.TimeLimitBean;

import java.util.Date;

public interface SetTimeLimitTopContract {
    interface View extends BaseView {
        void showWeekDaysView(TimeLimitBean timeLimitBean);

        void showLimit2TopView(TimeLimitBean timeLimitBean);

        void showDatePicker(String startDate, String endDate);

        void showTopTimeSettingViews(TimeLimitBean timeLimitBean);

        void showTopTimeView(TimeLimitBean timeLimitBean);

        void showTopTimeChoiceDialog(int position, AppointTime appointTime);

        void showDateView(TimeLimitBean timeLimitBean);
    }

    /**
     * Dates travel to the view as strings and come back from the picker as Date values; the
     * presenter converts between the two.
     */
    interface Presenter extends BasePresenter<View> {
        void dayOfWeekSelChangeListener(boolean sel, int position, DayOfWeek item);

        void setIvSetLimitClick();

        void allDayTopClick();

        void appointTimeTopClick();

        void addTopTimeClick();

        void topTimeChoiceClick(int position, AppointTime appointTime);

        void topTimeDelClick(int position, AppointTime appointTime);

        void timeChange(int position, String startTime, String endTime);

        void datePickerClick();

        void datePickerChange(Date startTime, Date endTime);
    }
}
