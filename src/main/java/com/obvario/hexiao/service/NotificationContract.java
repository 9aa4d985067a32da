/*
 * Defines the contract between a notification view and its presenter. The presenter takes incoming
 * push message strings, holds the print settings, prints orders, and handles printer connection,
 * network loss, printer status and try2GetSn. The view shows network or Bluetooth error
 * notifications.
 */
package com.obvario.hexiao.service;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.PrintSettingModel;

public interface NotificationContract {

    interface View extends BaseView {

        void createNetWorkErrorNotification();

        void createBLeErrorNotification();

    }

    interface Presenter extends BasePresenter<View> {

        void onPushMessageArrived(String result);

        PrintSettingModel getPrintSettingModel();

        void order2Print(OrderBean bean);

        void try2ConnectPrint();

        void netWorkDisconnect();

        void printerStatus();

        void try2GetSn();

        void onDestroy();

    }

}
