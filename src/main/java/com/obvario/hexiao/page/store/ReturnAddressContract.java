/*
 * Defines the view and presenter roles for the return address screen. The view supplies the store
 * detail from the intent and shows or refreshes an address list, and the presenter receives item
 * clicks by position.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.ReturnAddressBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

import java.util.List;

public interface ReturnAddressContract {

	interface View extends BaseView {

		StoreDetailResult getIntentData();

		void setReturnAddressView(List<ReturnAddressBean> list);

		void refreshReturnAddressView();

	}

	interface Presenter extends BasePresenter<View> {
		void onItemClick(int position);

	}

}
