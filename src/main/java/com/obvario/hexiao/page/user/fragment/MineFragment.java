/*
 * Shows the current store's logo, name and status, a settlement amount, the app version and a list
 * of setting buttons, and turns taps into presenter calls or page launches. The injected presenter
 * is reached through mPresenter, and on each resume the fragment calls setMineVisible. Data
 * reaches the widgets only through the View methods such as setBtnsView, setStoreView and
 * setTotalSettlementAmount. The logout and phone-call dialogs share the customDialog field. Each
 * button row runs the click listener carried by its own MineButtonBean.
 */
package com.obvario.hexiao.page.user.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.rxbus.RxBusUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.MineButtonBean;
import com.obvario.hexiao.constant.UniConstants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.UNITestActivity;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.permissions.PermissionsActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.store.StoreSettingActivity;
import com.obvario.hexiao.page.update.UpdateActivity;
import com.obvario.hexiao.page.user.AccountSecurityActivity;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.JumpUtils;
import com.obvario.hexiao.util.PhoneUtils;
import com.obvario.hexiao.util.bluetooth.DeviceConnFactoryManager;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

import javax.inject.Inject;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.rv_btns)
    RecyclerView rv_btns;
    /**
     * Stays null until setBtnsView runs, so refreshBtnsView does nothing before the list exists.
     */
    private BtnAdapter btnAdapter;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    @BindView(R.id.iv_store_pic)
    ImageView iv_store_pic;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.view_point)
    View view_point;
    @BindView(R.id.tv_status_str)
    TextView tv_status_str;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Filled in initInjector and passed to JumpUtils when opening the order, print and tip-music
     * pages.
     */
    @Inject
    IApplicationRepository mApplicationRepository;
    @Override
    protected void initInjector() {
        // Must run before the presenter or the repository is used, since both fields are filled
        // here.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({
            R.id.iv_store_pic,
            R.id.tv_logout,
            R.id.ll_store_info,
            R.id.ll_check_bill,
            R.id.tv_check_bill
    })
    public void onClick(android.view.View view) {
        // The ids act in pairs: the store logo and the store info row both open the store picker,
        // and the bill row and its label trigger the same event.
        switch (view.getId()) {
            case R.id.ll_store_info:
            case R.id.iv_store_pic:
                openSelStorePage();
                break;
            case R.id.ll_check_bill:
            case R.id.tv_check_bill:
            	//查看账单
            	RxBusUtil.send(28);
                break;
            case R.id.tv_logout:
                // The fragment does not show the logout dialog here; it only forwards the tap to
                // the presenter.
                mPresenter.logoutClick();
                break;
        }
    }


    private void openSelStorePage() {
        SelStoreActivity.startFromMyHome(mActivity);
    }

    @Override
    public void setBtnsView(List<MineButtonBean> btns) {
        // Each call installs a new layout manager and a new adapter, replacing any earlier list
        // rather than merging into it.
        rv_btns.setLayoutManager(new FullyLinearLayoutManager(mContext));
        btnAdapter = new BtnAdapter(btns);
        rv_btns.setAdapter(btnAdapter);
    }

    @Override
    public void refreshBtnsView() {
        if (btnAdapter != null) {
            // Redraws every row from the adapter's current data, so it only has an effect after
            // the bean list held by the adapter has changed.
            btnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initVersionName() {
        PackageInfo packageInfo;
        try {
            packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            tv_version_name.setText(getString(R.string.cur_version_str)+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text keeps whatever the layout already set.
            e.printStackTrace();
        }
    }

    @Override
    public void upgrade() {
        // Only a MainActivity host runs the update permission check; in any other host this call
        // does nothing.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).checkUpdatePermissions();
        }
    }


    @Override
    public void showLogoutDialog() {
        // Closes any dialog still on screen, whether it is the logout or the phone-call dialog,
        // because both are kept in the same field.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.sure_2_logout_str));;
        // Confirm forwards to the presenter before dismissing; cancel only dismisses.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.logoutConfirmClick();
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        // The dialog is built but not shown while the activity is finishing.
        if (!mActivity.isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Shared by showLogoutDialog and openManagerPhoneCallDialog; each call overwrites it with the
     * newest dialog.
     */
    CustomDialog customDialog;

    @Override
    public void openLoginPage() {
        LoginActivity.start(mActivity);
    }

    @Override
    public void openAccountSecurityPage() {
        AccountSecurityActivity.start(mActivity);
    }

    @Override
    public void openStoreSettingPage() {
        StoreSettingActivity.start(mActivity);
    }

    @Override
    public void openUniTestPage() {
        UNITestActivity.start(mActivity);
    }

    @Override
    public void setStoreView(Store store) {
        // store must not be null, since every line reads from it. An empty or null logo sets the
        // default picture directly; a non-empty logo is loaded with that default passed along.
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            ImageUtils.loadImage(mActivity, store.getStoreLogo(), R.mipmap.pic_default_19, iv_store_pic);
        } else {
            iv_store_pic.setImageResource(R.mipmap.pic_default_19);
        }
        tv_store_name.setText(store.getStoreName());
        ll_status.setVisibility(View.VISIBLE);
        // Status "1" selects the 56b861 background; "2", null, empty or any other value selects
        // the 999999 background, so only "1" looks different.
        if (!TextUtils.isEmpty(store.getStoreStatus()) && store.getStoreStatus().equals("1")) {
            view_point.setBackgroundResource(R.drawable.bg_color_56b861_radius_dp25);
        } else if (!TextUtils.isEmpty(store.getStoreStatus()) && store.getStoreStatus().equals("2")) {
            view_point.setBackgroundResource(R.drawable.bg_color_999999_radius_dp25);
        } else {
            view_point.setBackgroundResource(R.drawable.bg_color_999999_radius_dp25);
        }
        // The label text comes from getStoreStatusStr, which is separate from the status code that
        // chose the dot colour.
        tv_status_str.setText(store.getStoreStatusStr());
    }

    @Override
    public void openOrderSettingPage() {
        JumpUtils.openUniPageByUrl(mContext, UniConstants.ORDER_SETTING_URL, mApplicationRepository);
    }

    @Override
    public void openPrintSettingPage() {
        // Checks only slot 0 of the connection managers: a null slot gives 2, and a slot that
        // reports connected gives 1.
        boolean isConnect = (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]!=null)&&(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        JumpUtils.openUniBlePageByUrl(mContext, UniConstants.PRINT_SETTING_URL, mApplicationRepository,isConnect?1:2);
    }

    @Override
    public void openTipMusicSetPage() {
        JumpUtils.openUniPageByUrl(mContext, UniConstants.TIP_MUSIC_SETTING_URL, mApplicationRepository);
    }

    @Override
    public void setTotalSettlementAmount(String totalSettlementAmount) {
        tv_price.setText(totalSettlementAmount);
    }

    @Override
    public void openManagerPhoneCallDialog(String telPhone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // The title is the fixed prompt followed directly by the number, with no separator.
        builder.setTitle("是否拨打业务经理电话"+telPhone);
        builder.setPositiveButton(getString(R.string.call_str), (dialog, which) -> {
            PhoneUtils.callPhone(getActivity(), telPhone);
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        // The dialog is skipped while the host activity is finishing.
        if (!customDialog.isShowing() && !getActivity().isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openUpdatePage() {
        UpdateActivity.start(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the visibility call when no presenter has been set.
        if (mPresenter != null) {
            mPresenter.setMineVisible();
        }
    }

    @Override
    public void openPermissionsClick() {
        PermissionsActivity.start(mContext);
    }

    private class BtnAdapter extends BaseQuickAdapter<MineButtonBean, BaseViewHolder> {
        public BtnAdapter(List<MineButtonBean> data) {
            super(R.layout.mine_btn_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineButtonBean item) {
            // Each rebind sets a fresh listener for this row's item; a bean without a listener
            // leaves the row inert when tapped.
            helper.getView(R.id.ll_view).setOnClickListener(view -> {
                if (item.getClickListener() != null) {
                    item.getClickListener().onClick();
                }
            });
            ((ImageView) helper.getView(R.id.iv_pic)).setImageResource(item.getPicId());
            helper.setText(R.id.tv_left, item.getLeftText());
            TextView tv_right = helper.getView(R.id.tv_right);
            // Both branches set visibility because rows are recycled, and a reused row would
            // otherwise keep the right text of its previous item.
            if (item.isNeedRightText()) {
                tv_right.setText(item.getRightText());
                tv_right.setVisibility(View.VISIBLE);
            }  else {
                tv_right.setVisibility(View.GONE);
            }

            ImageView iv_arraw = helper.getView(R.id.iv_arraw);
            if (item.isNeedArraw()) {
                iv_arraw.setVisibility(View.VISIBLE);
            } else {
                iv_arraw.setVisibility(View.GONE);
            }
            // Hides the divider only on the last row. With 5 items, position 4 gives 4+1 == 5 and
            // hides it, while positions 0 to 3 show it.
            if (mData.size() == helper.getAdapterPosition()+1) {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            }
        }
    }
}
