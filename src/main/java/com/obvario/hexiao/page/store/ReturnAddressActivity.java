/*
 * Screen that lists return addresses in a RecyclerView and marks the default one with a selected
 * icon. start puts a StoreDetailResult into the intent as a Serializable extra under
 * "StoreDetail", and getIntentData reads it back for the presenter. initEvent wires the title bar
 * found inside the bound head layout. The presenter supplies the address list through
 * setReturnAddressView and asks for redraws through refreshReturnAddressView. Item clicks are
 * forwarded to the presenter's onItemClick by position.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.ReturnAddressBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

import java.util.List;

public class ReturnAddressActivity extends BaseActivity<ReturnAddressPresenter> implements
		ReturnAddressContract.View {

	@BindView(R.id.head)
	RelativeLayout head;
	/**
	 * These two views are not bound by annotation. initTitle looks them up inside head, so they
	 * stay null until initEvent has run.
	 */
	RelativeLayout rl_big_back;
	TextView tv_name;

	@BindView(R.id.rv_address)
	RecyclerView rv_address;

	ReturnAddressAdapter addressAdapter;

	/**
	 * The extra key must match the one read in getIntentData.
	 */
	public static void start(Context context, StoreDetailResult result) {
		Intent intent = new Intent(context, ReturnAddressActivity.class);
		intent.putExtra("StoreDetail", result);
		context.startActivity(intent);
	}

	@Override
	protected void initInjector() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initEvent() {
		initTitle();
	}

	private void initTitle() {
		rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
		tv_name = (TextView) head.findViewById(R.id.tv_name);
		tv_name.setText("退货地址");
		rl_big_back.setOnClickListener(view -> closeCurrentPage());
	}

	@OnClick({})
	public void onClick(View view) {
		view.getId();
	}

	@Override
	public StoreDetailResult getIntentData() {
		return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
	}

	@Override
	public void setReturnAddressView(List<ReturnAddressBean> list) {
		// Each call creates a new layout manager and adapter and replaces any earlier adapter.
		// refreshReturnAddressView then acts on the latest one.
		rv_address.setLayoutManager(new LinearLayoutManager(mContext));
		addressAdapter = new ReturnAddressAdapter(list);
		addressAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.onItemClick(position));
		rv_address.setAdapter(addressAdapter);
	}

	@Override
	public void refreshReturnAddressView() {
		// The null check covers a refresh that arrives before any list has been set.
		if (addressAdapter != null) {
			addressAdapter.notifyDataSetChanged();
		}
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.activity_return_address;
	}

	public static class ReturnAddressAdapter extends BaseQuickAdapter<ReturnAddressBean, BaseViewHolder> {

		public ReturnAddressAdapter(List<ReturnAddressBean> data) {
			super(R.layout.return_address_item, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, ReturnAddressBean item) {
			ImageView iv_sel = helper.getView(R.id.iv_sel);
			TextView tv_address = helper.getView(R.id.tv_address);

			// Only an isDefault value of exactly 1 shows the selected icon; any other value shows
			// the unselected one.
			if (item.getIsDefault() == 1) {
				iv_sel.setImageResource(R.mipmap.selected);
			} else {
				iv_sel.setImageResource(R.mipmap.unselected);
			}

			tv_address.setText(item.getShowDetailAddress());
		}
	}


}
