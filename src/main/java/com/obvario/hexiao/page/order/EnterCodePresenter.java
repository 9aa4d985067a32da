/*
 * Runs the logic of the enter-code screen. It enables confirm only for non-empty input. On confirm
 * it looks the code up in the order repository on the io scheduler and handles the result on the
 * ui scheduler. A returned order opens the consume write-off page when the app has service rights
 * and the self write-off page otherwise; the order itself is only logged.
 */
package com.obvario.hexiao.page.order;

import android.util.Log;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

public class EnterCodePresenter extends BaseRxJavaPresenter<EnterCodeContract.View> implements EnterCodeContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private OrderRepository mOrderRepository;


    @Inject
    public EnterCodePresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              UserRepository userRepository,
                              StoreRepository storeRepository,
                              OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void confirmClick() {
        String code = mView.getCode();

        // There is no onError override, so a failed lookup goes to OnceLoadingObserver's own
        // handling and no page opens.
        mOrderRepository.getSoWithRelationByVerificationCode(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderBean>(mView) {
                    @Override
                    protected void onResponse(OrderBean data) {
                        Log.d("TAG", "onResponse: ==" + data.toString());
                        // Service rights are checked when the response arrives, not when confirm
                        // was pressed.
                        if (mApplicationRepository.hasServiceRights()) {
                            mView.openConsumeWriteOffPage();
                        } else {
                            mView.openSelfWriteOffPage();
                        }
                    }
                });
    }


    @Override
    public void canClickConfirmBtn() {
        // Called from the text watcher after every edit; typing one character enables confirm, and
        // deleting it disables confirm again.
        boolean isEnable = !TextUtil.isEmpty(mView.getCode());
        mView.enableConfirmView(isEnable);
    }
}
