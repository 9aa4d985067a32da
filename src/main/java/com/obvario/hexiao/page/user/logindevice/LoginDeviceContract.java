/*
 * Declares the calls between the login device page and its presenter. The view shows the list, the
 * total and the refresh state; the presenter handles refresh, paging and kick-out taps.
 */
package com.obvario.hexiao.page.user.logindevice;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.LoginDeviceBean;

import java.util.List;

public interface LoginDeviceContract {

    interface View extends BaseView {


        /**
         * Receives the total login device count for the text above the list.
         */
        void setTolLoginDeviceNumView(int tolNum);

        void showDevicesView(List<LoginDeviceBean> deviceList);

        void closeRefreshView();
    }

    interface Presenter extends BasePresenter<View> {

         void refresh();

         void loadMore();

        void kickOutItemClick(LoginDeviceBean item);
    }

}
