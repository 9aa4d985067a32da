/*
 * Pairs the View and Presenter interfaces for the sale-time setting screen. The View renders parts
 * of a SaleTimeBean, opens the date and time pickers, closes the screen with a result and exposes
 * the intent extras. The Presenter receives the screen's clicks, picker results and confirmation,
 * and is bound to this View type through BasePresenter.
 */
package com.obvario.hexiao.page.goods.saletime;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.SaleTimeBean;

import java.util.Date;
import java.util.List;

public interface SaleTimeSettingContract {

    interface View extends BaseView {
        void showSaleTimeSettingViews(SaleTimeBean timeBean);
        void showWeekDaysView(SaleTimeBean timeBean);
        void showSaleTimeView(SaleTimeBean timeBean);
        void closeCurrentPageWithResult(SaleTimeBean saleTimeBean);
        void showDatePicker(SaleTimeBean timeBean);
        void showStartDateAndEndDateView(SaleTimeBean timeBean);
        /**
         * The position identifies the slot in the bean's sale-time list, and it is returned
         * through timeChange.
         */
        void showSaleTimeChoiceDialog(int position, AppointTime saleTime);
        SaleTimeBean getIntentSaleTime();
        List<GoodsBean> getIntentGoods();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * isSel is the weekday's new selected state after the toggle.
         */
        void dayOfWeekSelChangeListener(boolean isSel, int position, DayOfWeek dayOfWeek);
        void saleTimeChoiceClick(int position, AppointTime saleTime);
        void saleTimeDelClick(int position, AppointTime saleTime);
        /**
         * The times arrive as strings, exactly as the time picker reports them.
         */
        void timeChange(int position, String startTime, String endTime);
        void fullTimeSaleClick();
        void limitedTimeSaleClick();
        void allDaySaleClick();
        void appointTimeSaleClick();
        void addSaleTimeClick();
        void dateSelClick();
        /**
         * The activity passes the picked start date first and the end date second.
         */
        void dateChangeListener(Date date1, Date date2);
        void confirmClick();
    }

}
