/*
 * Shows one goods item's picture, name and a list of stock rows, lets the user edit each row's
 * auto-update date range and choose a store scope, then hands submission to the presenter. The
 * presenter drives the page. On start it calls getIntentData and then getCurrentGoods, loads the
 * rows from the server and passes them to setSpecifications, which builds the list adapter.
 * Picking dates writes straight into the GoodsStockBean rows the adapter shows. pageType 0 is
 * merchant-goods mode, which also shows the store-scope area, and 1 is store-goods mode.
 */
package com.obvario.hexiao.page.goods.stock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.page.goods.stock.adapter.SetStockAdapter;
import com.obvario.hexiao.page.store.MultipleSelStoreActivity;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.view.datepicker.DateDialog;

import java.util.List;

public class SetStockActivity extends BaseActivity<SetStockPresenter> implements SetStockContract.View {
  @BindView(R.id.head)
  RelativeLayout head;
  /**
   * Not bound by annotation; initTitle finds this and tv_name inside the head layout.
   */
  RelativeLayout rl_big_back;
  TextView tv_name;
  @BindView(R.id.iv_goods_pic)
  ImageView iv_goods_pic;
  @BindView(R.id.tv_goods_name)
  TextView tv_goods_name;
  @BindView(R.id.rv_specifications)
  RecyclerView rv_specifications;
  SetStockAdapter spAdapter;
  DateDialog dateDialog;

  @BindView(R.id.iv_sel_all_store)
  ImageView iv_sel_all_store;
  @BindView(R.id.iv_sel_appoint_store)
  ImageView iv_sel_appoint_store;
  @BindView(R.id.tv_submit)
  TextView tv_submit;
  @BindView(R.id.tv_sel_store)
  TextView tv_sel_store;

  @BindView(R.id.ll_setstock_store)
  LinearLayout ll_setstock_store;
  private GoodsBean goods;
  /**
   * Overwritten by getIntentData, where a missing extra reads as 0, not this initial 1.
   */
  private int pageType = 1;
  int requestCode = 0;
  /**
   * Passed unchanged to MultipleSelStoreActivity.start when the store picker opens.
   */
  int formPageType = 1;

  /**
   * goods is read back with getSerializableExtra, so the GoodsBean object must survive
   * Serializable round-tripping; pageType 0 opens merchant mode and 1 opens store mode.
   */
  public static void start(Context context, GoodsBean goods, int pageType) {
    Intent starter = new Intent(context, SetStockActivity.class);
    starter.putExtra("goods", goods);
    starter.putExtra("pageType", pageType);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_set_stock;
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
    // The title bar is an included layout, so its back button and title are looked up inside head;
    // tapping back closes the page.
    rl_big_back = head.findViewById(R.id.rl_big_back);
    tv_name = head.findViewById(R.id.tv_name);
    tv_name.setText(getString(R.string.set_stock_str));
    rl_big_back.setOnClickListener(v -> closeCurrentPage());
  }

  @OnClick({R.id.tv_submit, R.id.tv_sel_store, R.id.ll_sel_all_store, R.id.ll_sel_appoint_store})
  public void onClick(View view) {
    switch (view.getId()) {
      // The two scope options swap which action is visible. All stores shows submit and hides the
      // store picker, and appointed stores does the reverse, so only one of the two is ever shown
      // after a tap.
      case R.id.ll_sel_all_store:
        tv_submit.setVisibility(View.VISIBLE);
        tv_sel_store.setVisibility(View.GONE);
        iv_sel_all_store.setImageResource(R.mipmap.selected);
        iv_sel_appoint_store.setImageResource(R.mipmap.unselected);
        break;
      case R.id.ll_sel_appoint_store:
        tv_submit.setVisibility(View.GONE);
        tv_sel_store.setVisibility(View.VISIBLE);
        iv_sel_all_store.setImageResource(R.mipmap.unselected);
        iv_sel_appoint_store.setImageResource(R.mipmap.selected);
        break;
      case R.id.tv_sel_store://选择门店
        mPresenter.selStoreClick();
        break;
      case R.id.tv_submit:
        mPresenter.submitClick();
        break;
    }
  }

  @Override
  public GoodsBean getCurrentGoods() {
    return goods;
  }

  @Override
  public void getIntentData() {
    goods = (GoodsBean) getIntent().getSerializableExtra("goods");
    // With no pageType extra the page falls into merchant mode (0).
    pageType = getIntent().getIntExtra("pageType", 0);
  }

  @Override
  public void setGoodsPic(String picUrl) {
    ImageUtils.loadImage(mContext, picUrl, R.mipmap.pic_default_19, iv_goods_pic);
  }

  @Override
  public void setGoodsName(String name) {
    tv_goods_name.setText(name);
  }

  @Override
  public void setSpecifications(List<GoodsStockBean> list) {
    FullyLinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
    rv_specifications.setLayoutManager(manager);
    // byStore is true only when more than one row arrives, e.g. 3 rows gives true and 1 row gives
    // false. list must not be null because size() is read. Each call replaces the previous
    // adapter.
    boolean byStore = list.size() > 1;
    spAdapter = new SetStockAdapter(byStore, list);
    spAdapter.setDateClickListener((position, bean) -> showDatePicker(position, bean));
    rv_specifications.setAdapter(spAdapter);

  }

  @Override
  public boolean isMerchantGoodsSetStock() {
    // If pageType is neither 0 nor 1, both this and isStoreGoodsSetStock return false.
    return pageType == 0;
  }

  @Override
  public boolean isStoreGoodsSetStock() {
    return pageType == 1;
  }

  @Override
  public void showSelectStoreView(boolean isMerchantGoods) {
    if (isMerchantGoods) {
      ll_setstock_store.setVisibility(View.VISIBLE);
    } else {
      ll_setstock_store.setVisibility(View.GONE);
    }
  }

  /**
   * 选择开始和结束时间
   */
  private void showDatePicker(int position, GoodsStockBean bean) {
    // Ignores taps while a dialog is already showing, so quick repeated taps don't stack pickers.
    if (dateDialog != null && dateDialog.isShowing()) {
      return;
    }
    dateDialog = new DateDialog(mContext);
    // An existing start or end string seeds the picker; blank values leave its default.
    if (!TextUtils.isEmpty(bean.getStartTime())) {
      dateDialog.setStartDate(DateUtils.getFormatD2Date(bean.getStartTime()));
    }
    if (!TextUtils.isEmpty(bean.getEndTime())) {
      dateDialog.setEndDate(DateUtils.getFormatD2Date(bean.getEndTime()));
    }
    dateDialog.setDatePickerListener((startDate, endDate) -> {
      if (startDate != null) {
        bean.setStartTime(DateUtils.getFormatDate2D(startDate));
      } else {
        bean.setStartTime("");
      }

      if (endDate != null) {
        bean.setEndTime(DateUtils.getFormatDate2D(endDate));
      } else {
        bean.setEndTime("");
      }
      // Redraws every row so the edited row shows its new dates.
      spAdapter.notifyDataSetChanged();
    });
    dateDialog.show();
  }

  @Override
  public List<GoodsStockBean> getStockResult() {
    // Returns null before setSpecifications has built an adapter, e.g. while the first load is
    // still running.
    if (spAdapter != null && spAdapter.getData() != null) {
      return spAdapter.getData();
    } else {
      return null;
    }
  }

  @Override
  public void openSeletStorePage(List<GoodsStockBean> stockList) {
    MultipleSelStoreActivity.start(this, formPageType, stockList);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results whose request code equals requestCode (0) reach this branch.
    if (requestCode == this.requestCode) {
      data.getSerializableExtra("returnData");
    }
  }

  /**
   * Closes the page when an RxBus event with code 24 is posted, handled on the UI thread.
   */
  @OnSubscribe(code = 24, threadType = ThreadType.UI)
  public void onClosePageEvent() {
    closeCurrentPage();
  }
}
