/*
 * Fetches the return address list once when the screen starts and hands it to the view. onStart
 * first reads the store detail from the view into result, then requests the addresses. The request
 * subscribes on the io scheduler and delivers on the ui scheduler. The response list is kept in
 * returnAddressBeans, and that same instance becomes the data of the view's adapter.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.ReturnAddressBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class ReturnAddressPresenter extends BaseRxJavaPresenter<ReturnAddressContract.View> implements
		ReturnAddressContract.Presenter {

	private IApplicationRepository mApplicationRepository;
	private ISchedulerProvider mSchedulerProvider;
	private UserRepository mUserRepository;
	private StoreRepository mStoreRepository;

	StoreDetailResult result;
	/**
	 * This list object is shared with the view's adapter, so later changes to it appear after
	 * refreshReturnAddressView.
	 */
	List<ReturnAddressBean> returnAddressBeans;

	/**
	 * The parameter order, with the goods repository before the store repository, is the order the
	 * factory's newInstance passes.
	 */
	@Inject
	public ReturnAddressPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
	                              UserRepository userRepository, GoodsRepository goodsRepository, StoreRepository storeRepository) {
		mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
		mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
		mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
		mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
	}

	@Override
	public void onStart() {
		result = mView.getIntentData();
		getReturnAddressData();
	}

	private void getReturnAddressData() {
		mStoreRepository.getReturnAddress()
				.subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
				.subscribe(new OnceLoadingObserver<List<ReturnAddressBean>>(mView) {
					@Override
					protected void onResponse(List<ReturnAddressBean> responseData) {
						// The response is stored before it is shown, so the field and the adapter
						// refer to the same list.
						returnAddressBeans = responseData;
						mView.setReturnAddressView(returnAddressBeans);
					}
				});
	}


	@Override
	public void onItemClick(int position) {

	}
}
