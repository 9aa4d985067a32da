/*
 * Loads a paged list of stores for the current merchant, optionally filtered by a keyword from the
 * view, and lets the user toggle stores on or off. It then submits one stock-update request per
 * goods entry, and each request carries every selected store id. onStart reads the goods list from
 * the view and loads the first page. refresh and loadMore set pageNo before calling getStores,
 * which clears the shared list only for page 1 and appends each response to it. The same list
 * feeds the displayed view, item clicks and submission, so view positions must match its order.
 * onEventUnauthorized clears session and store data and sends the user to the login page.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.UpdateMpStockRequestParam;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.GetStoresRequestParam;
import com.obvario.hexiao.data.store.response.GetStoreResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultipleSelStorePresenter extends BaseRxJavaPresenter<MultipleSelStoreContract.View> implements
		MultipleSelStoreContract.Presenter {

	private IApplicationRepository mApplicationRepository;
	private ISchedulerProvider mSchedulerProvider;
	private UserRepository mUserRepository;
	private StoreRepository mStoreRepository;
	private GoodsRepository mGoodsRepository;

	/**
	 * Page to request next. It starts at 1, refresh resets it, loadMore increments it, and onError
	 * rolls it back after a failed load-more so the same page is asked for again.
	 */
	private int pageNo = 1;
	/**
	 * Accumulates stores across pages. The view is handed this same list, and the selection flags
	 * toggled on its items are read back in submitClick.
	 */
	List<Store> list = new ArrayList<>();
	/**
	 * Goods entries taken from the view in onStart. submitClick builds one request per entry from
	 * this list.
	 */
	List<GoodsStockBean> stockList;

	/**
	 * 标识是否是已经处理了未授权
	 */
	private boolean unauthorized = false;


	@Inject
	public MultipleSelStorePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
	                                 UserRepository userRepository, StoreRepository storeRepository, GoodsRepository goodsRepository) {
		mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
		mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
		mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
		mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
		mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
	}

	@Override
	public void onStart() {
		mView.getIntentData();
		stockList = mView.getGoodsList();

		refresh();
	}

	@Override
	public void refresh() {
		pageNo = 1;
		getStores();
	}

	@Override
	public void loadMore() {
		pageNo++;
		getStores();
	}

	@Override
	public void onEventUnauthorized() {
		// The flag is never reset, so the teardown and page switch run at most once per presenter
		// however often the event arrives.
		if(!unauthorized){
			unauthorized = true;

			mApplicationRepository.logout();
			mUserRepository.loginOutLocal();
			mUserRepository.clearUserInfo();
			mStoreRepository.clearStoreLocal();

			mView.openLoginPage();
			mView.closeCurrentPage();
		}
	}

	private void getStores() {
		GetStoresRequestParam param = new GetStoresRequestParam();
		param.setCurrentPage(pageNo);
		// A merchant id of 0 is treated as unset and is left out of the request.
		if (mApplicationRepository.getMerchantId() != 0) {
			param.setMerchantId(mApplicationRepository.getMerchantId());
		}
		if (!TextUtil.isEmpty(mView.getStoreKeyWord())) {
			param.setOrgName(mView.getStoreKeyWord());
		}
		// Cleared before the request is sent, and only for page 1. A refresh therefore replaces
		// the list, while loadMore appends to it.
		if (pageNo == 1) {
			list.clear();
		}
		mStoreRepository.getStores(param)
				.subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
				.subscribe(new OnceLoadingObserver<GetStoreResult>(mView) {
					@Override
					protected void onResponse(GetStoreResult result) {
						// A null or empty page adds nothing. For example, if page 3 comes back
						// empty, the list keeps the stores from pages 1 and 2.
						if (result.getListObj() != null && result.getListObj().size() > 0) {
							for (GetStoreResult.ListObjBean res :
									result.getListObj()) {
								list.add(res.convertStoreBean());
							}
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						// Both the completion and error paths redraw from the list and reset the
						// refresh layout. The empty view appears only when no store has loaded at
						// all.
						showListView();
						mView.resetRefreshLayout();
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// Undoes the increment made by loadMore. A failed page 3 leaves pageNo at
						// 2, so the next loadMore requests 3 again. Page 1 never drops to 0.
						if (pageNo > 1) {
							pageNo--;
						}
						showListView();
						mView.resetRefreshLayout();
					}
				});
	}


	private void showListView() {
		if (list.size() > 0) {
			mView.showStoresView(list);
		} else {
			mView.showEmptyListView();
		}
	}

	@Override
	public void storesItemClick(Store item, int position) {
		// The store is looked up by position in the shared list, so the position must index that
		// list. Toggling flips its selection flag, which submitClick reads later.
		Store store = list.get(position);
		store.setSelect(!store.isSelect());
		mView.refreshStoreView();
	}

	@Override
	public void submitClick() {
		// Collects the ids of selected stores as strings. For example, selecting stores 5 and 9
		// gives ["5", "9"].
		List<String> stringList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelect()) {
				stringList.add(list.get(i).getStoreId() + "");
			}
		}
		// When no store is selected, the view shows a prompt and no request is sent.
		if (stringList.size() <= 0){
			mView.showMessage("请选择店铺");
			return;
		}
		List<UpdateMpStockRequestParam> dataList = new ArrayList<>();
		// Builds one request per goods entry, and every request shares the same store-id list
		// instance. For example, 2 goods and 3 selected stores give 2 requests, each with 3 ids.
		for (int i = 0; i < stockList.size(); i++) {
			UpdateMpStockRequestParam data = new UpdateMpStockRequestParam();
			data.setAutoUpdateStatus(stockList.get(i).getAutoUpdateStatus());
			// The sId must hold a decimal number. Otherwise Long.parseLong throws
			// NumberFormatException and the whole submit stops before any request is sent.
			data.setMpId(Long.parseLong(stockList.get(i).getsId()));
			data.setCode(stockList.get(i).getCode());
			data.setSaleAttribute(stockList.get(i).getsName());
			// The start and end times are set only when non-empty. Otherwise those fields keep the
			// request object's defaults.
			if (!StringUtils.isEmpty(stockList.get(i).getStartTime())) {
				data.setAutoUpdateValidityTimeStart(stockList.get(i).getStartTime());
			}
			if (!StringUtils.isEmpty(stockList.get(i).getEndTime())) {
				data.setAutoUpdateValidityTimeEnd(stockList.get(i).getEndTime());
			}
			data.setStoreIdList(stringList);
			data.setVirtualStockNum(stockList.get(i).getStockNum());
			data.setAutoUpdateStockNum(stockList.get(i).getAutoUpdateStockNum());
			dataList.add(data);
		}
		mGoodsRepository.updateMpStock(dataList).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
				.subscribe(new OnceLoadingObserver<Object>(mView) {
					@Override
					protected void onResponse(Object res) {
						// On success the view shows a message, the code 24 is posted on the bus,
						// and the page closes.
						mView.showMessage("设置成功");
						RxBusUtil.send(24);
						mView.closeCurrentPage();

					}
				});
	}


}
