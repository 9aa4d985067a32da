/*
 * Fragment that shows a total amount and two bill lists, pending and settled, inside a
 * pull-to-refresh layout. Pulling down asks the presenter to reload. The presenter then calls back
 * into the show methods with data, ends the refresh and sets the total. A tap on a row in either
 * list goes through the presenter, which calls openBillDetailPage to start the detail screen. Both
 * lists use one row adapter that picks its layout for each item.
 */
package com.obvario.hexiao.page.bill.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.page.bill.BillDetailActivity;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class BillFragment extends BaseFragment<BillPresenter> implements BillContract.View {

  @BindView(R.id.tv_price)
  TextView tv_price;

  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;

  @BindView(R.id.rv_tobesettled_bill)
  RecyclerView rv_tobesettled_bill;

  @BindView(R.id.rv_bill)
  RecyclerView rv_bill;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_bill;
  }

  @Override
  protected void initInjector() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected void initEvent() {
    refresh_layout.setRefreshHeader(new ClassicsHeader(getActivity()));
    // The listener only starts the reload; the spinner keeps running until the presenter calls
    // closeRefreshView.
    refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refreshBill());

  }

  @Override
  public void showTobesettledBillView(List<BillBean> list) {
    // This runs on every refresh, so each call installs a fresh layout manager and adapter rather
    // than updating the old ones.
    rv_tobesettled_bill.setLayoutManager(new FullyLinearLayoutManager(mContext));
    BillAdapter adapter = new BillAdapter(list);
    // The tap is sent back to the presenter with the tapped bill instead of opening the page here,
    // so billItemClick decides what happens.
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      BillBean billBean = adapter1.getItem(position);
      mPresenter.billItemClick(billBean);
    });
    rv_tobesettled_bill.setAdapter(adapter);
  }

  @Override
  public void showBillView(List<BillBean> list) {
    rv_bill.setLayoutManager(new FullyLinearLayoutManager(mContext));
    BillAdapter adapter = new BillAdapter(list);
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      BillBean billBean = adapter1.getItem(position);
      mPresenter.billItemClick(billBean);
    });
    rv_bill.setAdapter(adapter);
  }

  /**
   * Row adapter shared by both lists; each row's look depends on the bill's isDone flag, not on
   * which list holds it.
   */
  private class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public BillAdapter(List<BillBean> list) {
      super(R.layout.bill_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
      LinearLayout ll_tobe_ = helper.getView(R.id.ll_tobe_);
      TextView tv_left = helper.getView(R.id.tv_left);
      TextView tv_left_tip = helper.getView(R.id.tv_left_tip);
      TextView tv_left_2 = helper.getView(R.id.tv_left_2);
      TextView tv_right = helper.getView(R.id.tv_right);
      // Done bills hide the pending row group and show only the title with the actual settled
      // money. Other bills show the title and the expected done date with the settlement money.
      if (item.isDone()) {
        ll_tobe_.setVisibility(View.GONE);
        tv_left_2.setVisibility(View.VISIBLE);
        // The empty-string prefix turns the title into text whatever its type.
        tv_left_2.setText("" + item.getBillTitle());
        tv_right.setText(NumberUtils.getMoneyDecimals(item.getSettlementActualMoney()));
      } else {
        ll_tobe_.setVisibility(View.VISIBLE);
        tv_left_2.setVisibility(View.GONE);
        tv_left.setText("" + item.getBillTitle());
        tv_left_tip.setText("" + item.getExpectDoneDate());
        tv_right.setText(NumberUtils.getMoneyDecimals(item.getSettlementMoney()));
      }
    }
  }

  @Override
  public void closeRefreshView() {
    refresh_layout.finishRefresh();
  }

  @Override
  public void openBillDetailPage(BillBean billBean) {
    // Hands the chosen bill to the detail activity's start helper with this fragment's context.
    BillDetailActivity.start(mContext,billBean);
  }

  @Override
  public void setTotalSettlementAmount(String amount) {
    tv_price.setText(amount);
  }
}
