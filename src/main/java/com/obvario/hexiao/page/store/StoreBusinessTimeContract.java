/*
 * Defines how the business-hours screen and its presenter talk to each other. The view forwards
 * taps as calls with list positions. The presenter edits the shared hours data and pushes the
 * whole BusinessTimeBean back through setBusinessTimeView. In the presenter's calls, position
 * indexes an all-day slot or a weekday. timePosition indexes a slot within that weekday.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

public interface StoreBusinessTimeContract {

    interface Presenter extends BasePresenter<View> {
        void allDayClick();

        void appointDayClick();

        void allDaySelTimeClick(int position);
        void allDayAddTimeClick(int position);
        void allDayDelTimeClick(int position);

        void appointDaySaleChange(int position);
        void appointDaySelTimeClick(int position, int timePosition);
        void appointDayAddTimeClick(int position, int timePosition);
        void appointDayDelTimeClick(int position, int timePosition);

        /**
         * Applies a time picked for an all-day slot. The four-argument form targets a slot within
         * the weekday at position.
         */
        void timeChange(int position, String beginTime, String endTime);
        void timeChange(int position, int timePosition, String beginTime, String endTime);

        void saveClick();
    }

    interface View extends BaseView {
        void setBusinessTimeView(BusinessTimeBean businessTimeBean);

        /**
         * Opens the time picker for an all-day slot. The presenter later receives the chosen pair
         * through timeChange.
         */
        void showSaleTimeChoiceDialog(int position);

        void showSaleTimeChoiceDialog(int position, int timePosition);

        StoreDetailResult getIntentData();
    }

}
