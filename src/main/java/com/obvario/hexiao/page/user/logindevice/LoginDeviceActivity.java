/*
 * Shows the user's login devices in a pull-to-refresh list, with a count line above it and a
 * kick-out button on some rows. Pull and load-more gestures go to the presenter, which calls back
 * into the View methods here to fill the list, set the count and close the refresh header or
 * footer. The inner adapter draws each device row and passes a kick-out tap up through its
 * listener to the presenter's kickOutItemClick. The adapter is built on the first list delivery,
 * and later deliveries only redraw it.
 */
package com.obvario.hexiao.page.user.logindevice;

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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.LoginDeviceBean;

import java.util.List;

/**
 * 登录设备页面
 */
public class LoginDeviceActivity extends BaseActivity<LoginDevicePresenter> implements LoginDeviceContract.View {

    /**
     * Opens the page from any context; no extras are put on the intent, so the page takes no
     * arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginDeviceActivity.class));
    }

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by annotation; initTitle looks up this view and tv_name inside the head view.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.tv_device_num)
    TextView tv_device_num;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;//刷新view
    @BindView(R.id.rv_device)
    RecyclerView rv_device;

    DeviceAdapter deviceAdapter;


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_device;
    }

    /**
     * Wires the title bar and the refresh gestures. Refresh restarts at page one, while load-more
     * asks for the next page, and both answers come back through showDevicesView and
     * closeRefreshView.
     */
    @Override
    protected void initEvent() {
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refresh();
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMore();
        });
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.login_device_str);

        // The back area closes only this page.
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {



        }
    }

    @Override
    public void setTolLoginDeviceNumView(int tolNum) {
        // Fills the count into the recent_msg_str format string; when the presenter passes 12, the
        // format's placeholder receives 12.
        tv_device_num.setText(String.format(mContext.getString(R.string.recent_msg_str), tolNum));
    }

    @Override
    public void showDevicesView(List<LoginDeviceBean> deviceBeans) {
        // The first call sets the layout manager and creates the adapter with the given list.
        // Later calls ignore the argument and only redraw, and the presenter passes its same list
        // instance each time.
        if (deviceAdapter == null) {
            rv_device.setLayoutManager(new LinearLayoutManager(mContext));
            deviceAdapter = new DeviceAdapter(deviceBeans);
            deviceAdapter.setClickListener(new DeviceAdapter.ClickListener() {
                @Override
                public void kickOutClick(LoginDeviceBean deviceBean) {
                    // Forwards the tapped row's bean so the presenter can act on its device id.
                    mPresenter.kickOutItemClick(deviceBean);
                }
            });
            rv_device.setAdapter(deviceAdapter);
        } else {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    //关闭刷新view
    @Override
    public void closeRefreshView() {
        // Ends whichever of the refresh header or load-more footer is running.
        refresh_layout.closeHeaderOrFooter();
    }


    private static class DeviceAdapter extends BaseQuickAdapter<LoginDeviceBean, BaseViewHolder> {

        public DeviceAdapter(List<LoginDeviceBean> data) {
            super(R.layout.login_device_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoginDeviceBean item) {
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            TextView tv_device_name = helper.getView(R.id.tv_device_name);
            TextView tv_login_time = helper.getView(R.id.tv_login_time);
            TextView tv_is_cur_device = helper.getView(R.id.tv_is_cur_device);
            TextView tv_btn_kickout_device = helper.getView(R.id.tv_btn_kickout_device);
            TextView tv_is_offline = helper.getView(R.id.tv_is_offline);
            View view_line = helper.getView(R.id.view_line);

            // A bean that is neither phone nor PC sets no image here, so the view keeps its
            // previous image.
            if (item.isPhone()) {
                iv_pic.setImageResource(R.mipmap.d_phone_pic);
            } else if (item.isPC()) {
                iv_pic.setImageResource(R.mipmap.pc_pic);
            }

            tv_device_name.setText(item.getDeviceName());
            tv_login_time.setText(mContext.getString(R.string.time_str_) + item.getLoginTime());

            // Rows are reused, so all three markers are hidden first and then shown by state;
            // otherwise a marker left from an earlier item could stay visible.
            tv_is_cur_device.setVisibility(View.GONE);
            tv_btn_kickout_device.setVisibility(View.GONE);
            tv_is_offline.setVisibility(View.GONE);

            // Online rows get the kick-out button, and offline rows get the offline label instead.
            if (item.isOnline()) {
                tv_btn_kickout_device.setVisibility(View.VISIBLE);
                tv_is_offline.setVisibility(View.GONE);
            } else {
                tv_btn_kickout_device.setVisibility(View.GONE);
                tv_is_offline.setVisibility(View.VISIBLE);
            }

            // The current device overrides the online case: an online current device shows the
            // current-device label and no kick-out button.
            if (item.isCurDevice()) {
                tv_is_cur_device.setVisibility(View.VISIBLE);
                tv_btn_kickout_device.setVisibility(View.GONE);
            }

            // The listener is read at tap time, so a listener set after binding still receives the
            // click; with no listener set, the tap does nothing.
            tv_btn_kickout_device.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().kickOutClick(item);
                }
            });

            // Hides the divider only on the last row: with five items, position 4 plus one equals
            // the size 5, so that row has no line.
            if ((helper.getAdapterPosition() + 1) == getData().size()) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Set by the activity when it creates the adapter.
         */
        public ClickListener clickListener;

        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }


        public interface ClickListener {

            void kickOutClick(LoginDeviceBean deviceBean);
        }

    }
}
