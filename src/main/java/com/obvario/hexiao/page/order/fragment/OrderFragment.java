/*
 * Hosts the order screen: a sliding tab strip bound to a pager with one ListOrderFragment per
 * order type, plus search, setting, scan and pick-status controls. Clicks go straight to
 * OrderPresenter, which decides what happens and calls back the open*Page, show/hide and label
 * methods. RxBus subscriptions with codes 22 and 29 re-run pageShow and update the badge on the
 * tab at index 3.
 */
package com.obvario.hexiao.page.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.constant.UniConstants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.page.order.SearchOrderActivity;
import com.obvario.hexiao.page.order.WriteOffActivity;
import com.obvario.hexiao.util.JumpUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.ll_order_pick_status)
    LinearLayout ll_order_pick_status;
    @BindView(R.id.iv_order_pick_status)
    ImageView iv_order_pick_status;
    @BindView(R.id.tv_order_pick_status)
    TextView tv_order_pick_status;
    @BindView(R.id.order_tab)
    SlidingTabLayout order_tab;
    @BindView(R.id.vp_order)
    ViewPager vp_order;

    /**
     * Passed to JumpUtils when the order setting page is opened.
     */
    @Inject
    IApplicationRepository mApplicationRepository;

    @Override
    public void hideOrderPickStatus() {
        ll_order_pick_status.setVisibility(View.GONE);
    }

    @Override
    public void showOrderPickStatus() {
        ll_order_pick_status.setVisibility(View.VISIBLE);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }
    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each bound id is forwarded unchanged to its matching presenter method; any other id falls
     * through the switch with no effect.
     */
    @OnClick({R.id.ll_order_search, R.id.iv_order_setting, R.id.ll_order_pick_status,R.id.iv_order_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_search:
                mPresenter.orderSearchClick();
                break;
            case R.id.iv_order_setting:
                mPresenter.orderSettingClick();
                break;
            case R.id.iv_order_scan:
                mPresenter.orderScanClick();
                break;
            case R.id.ll_order_pick_status:
                mPresenter.orderPickStatusClick();
                break;
        }
    }
    @Override
    public void openOrderSearchPage() {
        SearchOrderActivity.start(mContext);
    }

    @Override
    public void openOrderSettingPage() {
        JumpUtils.openUniPageByUrl(mContext, UniConstants.ORDER_SETTING_URL,mApplicationRepository);
    }

    @Override
    public void openOrderScanPage() {
        WriteOffActivity.start(mContext);
    }

    @Override
    public void setViewPageView(List<OrderTypeBean> orderTypeBeans) {
        // Each type gets a new ListOrderFragment stored on its bean. The adapter returns that
        // stored instance from getItem instead of building one per position.
        for (OrderTypeBean item : orderTypeBeans){
            item.setFragment(new ListOrderFragment(item));
        }
        // The page fragments are held by the activity's fragment manager, not by this fragment's
        // child manager.
        MyAdapter mAdapter = new MyAdapter(getActivity().getSupportFragmentManager(), orderTypeBeans);
        // Keeps up to four pages on each side of the current one alive, so with five or fewer
        // types every page stays created.
        vp_order.setOffscreenPageLimit(4);
        vp_order.setAdapter(mAdapter);
        order_tab.setViewPager(vp_order);
        // Sets the badge margin on the tab at index 3, then shows the badge with 0 and hides it.
        // The badge therefore starts hidden until refreshAfterSaleNum shows a count.
        order_tab.setMsgMargin(3, 0, 10f);
        order_tab.showMsg(3, 0);
        order_tab.hideMsg(3);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before injection, so pageShow runs only when the page is visible
        // and the presenter exists.
        if (isVisibleToUser&&mPresenter!=null){
            mPresenter.pageShow();
        }
    }


    /**
     * Page titles and fragments both come from the list by position; the count is the list size.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<OrderTypeBean> orderStatusBeans;
        public MyAdapter(FragmentManager fm, List<OrderTypeBean> orderStatusBeans) {
            super(fm);
            this.orderStatusBeans = orderStatusBeans;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return orderStatusBeans.get(position).getOrderTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            return orderStatusBeans.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return orderStatusBeans.size();
        }
    }

    @Override
    public void showAutoTakeOrderView(boolean isAutoReceivingOrder) {
        // The view may already be unbound to null when this is called, and then the label is left
        // as it is. Otherwise the flag picks one of two fixed texts.
        if (tv_order_pick_status!=null){
            if (isAutoReceivingOrder){
                tv_order_pick_status.setText("自动接单中");
            }else {
                tv_order_pick_status.setText("手动接单中");
            }
        }
    }

    @OnSubscribe(code = 22, threadType = ThreadType.UI)
    public void refreshOrderSetting(){
        if (mPresenter!=null){
            mPresenter.pageShow();
        }
    }

    @OnSubscribe(code = 29, threadType = ThreadType.UI)
    public void refreshAfterSaleNum(int count){
        // Shows the count on the badge of the tab at index 3; skipped when the tab strip is
        // unbound.
        if (order_tab!=null){
            order_tab.showMsg(3, count);
        }
    }

}
