/*
 * Keeps the login device list and its paging state, and pushes both to the view. Refresh resets to
 * page one and rebuilds the list, while load-more moves to the next page and appends another batch
 * to the same list. After each load the presenter hands the list to the view, closes the refresh
 * indicator and sets the total count. Starting the presenter triggers the first refresh.
 */
package com.obvario.hexiao.page.user.logindevice;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.LoginDeviceBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginDevicePresenter extends BaseRxJavaPresenter<LoginDeviceContract.View> implements LoginDeviceContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private UserRepository mUserRepository;
    private ISchedulerProvider mSchedulerProvider;

    @Inject
    public LoginDevicePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                UserRepository userRepository) {
        // Each dependency is checked for null, with a message naming it.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        refresh();
    }

    /**
     * The page number starts at one; refresh resets it and loadMore increments it before loading.
     */
    int pageNo = 1;
    int pageSize = 10;

    int tolNum = 0;
    List<LoginDeviceBean> list = new ArrayList<>();

    /**
     * On page one the list is emptied first, and every call then appends five devices. So a
     * refresh followed by two load-mores gives 5, 10 and 15 rows. Only the first entry uses the
     * app's own device id and is marked as the current device.
     */
    private void getLoginDeviceData() {
        if (pageNo == 1) {
            list.clear();
        }

        list.add(LoginDeviceBean.newPhoneLoginDevice().setDeviceId(mApplicationRepository.getDeviceId()).setDeviceName("SM-G9860").setLoginTime("2021-03-19 23:39:32").setOnline(true).setCurDevice(true));
        list.add(LoginDeviceBean.newPCLoginDevice().setDeviceId("0").setDeviceName("PC").setLoginTime("2021-03-19 23:39:32").setOnline(true).setCurDevice(false));
        list.add(LoginDeviceBean.newPCLoginDevice().setDeviceId("1").setDeviceName("PC").setLoginTime("2021-03-19 23:39:32").setOnline(false).setCurDevice(false));
        list.add(LoginDeviceBean.newPCLoginDevice().setDeviceId("2").setDeviceName("PC").setLoginTime("2021-03-19 23:39:32").setOnline(false).setCurDevice(false));
        list.add(LoginDeviceBean.newPCLoginDevice().setDeviceId("3").setDeviceName("PC").setLoginTime("2021-03-19 23:39:32").setOnline(false).setCurDevice(false));

        // The same list object goes to the view on every call; the activity relies on this when it
        // only redraws after the first delivery.
        mView.showDevicesView(list);
        mView.closeRefreshView();

        /**
         * 登录设备总数设置
         */
        {
            // The total is set to 12 on every load, apart from the list's size.
            tolNum = 12;
            mView.setTolLoginDeviceNumView(tolNum);
        }
    }


    @Override
    public void refresh() {
        pageNo = 1;
        getLoginDeviceData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        getLoginDeviceData();
    }

    @Override
    public void kickOutItemClick(LoginDeviceBean item) {
        // Only shows a message naming the item's device id; the list is left unchanged.
        mView.showMessage("踢出设备号为"+item.getDeviceId()+"的设备");
    }


}
