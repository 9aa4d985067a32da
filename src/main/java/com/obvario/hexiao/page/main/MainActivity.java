/*
 * Hosts four tab pages in a non-swiping pager with a bottom bar of four text tabs, and carries out
 * what its presenter asks: switching tabs, rebuilding the pages, showing the update prompt and
 * opening the update or login page. Tab taps, pager page changes and restored state all end in
 * updateTabView, so the bar matches the shown page. Bus subscriptions forward to the presenter.
 * The mini program callback set in initEvent is cleared again in onDestroy. Pages must be built
 * before any tab change, since showTab and updateTabView use the pager and the tab views.
 */
package com.obvario.hexiao.page.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.constant.BaseEventCodeConstant;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.page.bill.fragment.BillFragment;
import com.obvario.hexiao.page.main.fragment.ManagerFragment;
import com.obvario.hexiao.page.order.fragment.OrderFragment;
import com.obvario.hexiao.page.update.UpdateActivity;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.NoScrollViewPager;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * App home: the order, manager, bill and mine pages with a bottom tab bar. Bus event 28 shows the
 * bill tab and 31 the order tab, with every page made anew for the store chosen; while this page
 * exists it also receives the mini program's events.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * These constants are pager positions and must match both the order in which initPages adds
     * the fragments and the order of the tabs array in updateTabView.
     */
    public static final int TAB_ORDER = 0;
    public static final int TAB_MANAGER = 1;
    public static final int TAB_BILL = 2;
    public static final int TAB_MINE = 3;

    @BindView(R.id.vp_main)
    NoScrollViewPager vp_main;
    @BindView(R.id.tv_tab_order)
    TextView tv_tab_order;
    @BindView(R.id.tv_tab_manager)
    TextView tv_tab_manager;
    @BindView(R.id.tv_tab_bill)
    TextView tv_tab_bill;
    @BindView(R.id.tv_tab_mine)
    TextView tv_tab_mine;

    @Inject
    IApplicationRepository mApplicationRepository;

    /**
     * Kept so that a second prompt replaces the first and so that the prompt can be dismissed when
     * the activity is destroyed.
     */
    CustomDialog updateDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initPages();
        // Events the mini program sends reach the uni bridge through the presenter.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((event, data, callback) -> {
            // Events that arrive while no presenter is set are dropped.
            if (mPresenter != null) {
                mPresenter.onUniMPEventReceive(event, data, callback);
            }
        });
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderFragment());
        fragments.add(new ManagerFragment());
        fragments.add(new BillFragment());
        fragments.add(new MineFragment());
        // All four pages stay alive, so a page keeps its state and bus subscriptions while another
        // tab is shown (the order page also hosts its own pager in this activity's manager).
        vp_main.setOffscreenPageLimit(fragments.size() - 1);
        vp_main.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // updateTabView only sets selection and colour, so it gives the same result if both this
        // listener and showTab run it for one tap.
        vp_main.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabView(position);
            }
        });
        vp_main.setCurrentItem(TAB_ORDER);
        // The bar is also set directly here, not left to the page-change listener.
        updateTabView(TAB_ORDER);
    }

    @OnClick({R.id.tv_tab_order, R.id.tv_tab_manager, R.id.tv_tab_bill, R.id.tv_tab_mine})
    public void onClick(View view) {
        // Each tab view maps to its pager position; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.tv_tab_order:
                showTab(TAB_ORDER);
                break;
            case R.id.tv_tab_manager:
                showTab(TAB_MANAGER);
                break;
            case R.id.tv_tab_bill:
                showTab(TAB_BILL);
                break;
            case R.id.tv_tab_mine:
                showTab(TAB_MINE);
                break;
        }
    }

    /**
     * Moves the pager and recolours the bar; used by tab taps and by showOrderPage and
     * showBillPage.
     */
    private void showTab(int position) {
        vp_main.setCurrentItem(position);
        updateTabView(position);
    }

    /**
     * Current tab in red, the others grey.
     */
    private void updateTabView(int position) {
        // The array order must follow the tab constants, since the index is compared with the
        // position; e.g. position 2 makes only tv_tab_bill selected and red.
        TextView[] tabs = {tv_tab_order, tv_tab_manager, tv_tab_bill, tv_tab_mine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_FF4050 : R.color.color_999999));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The pager restores its page itself; the tab bar follows it.
        updateTabView(vp_main.getCurrentItem());
    }

    @Override
    public void showOrderPage() {
        showTab(TAB_ORDER);
    }

    @Override
    public void reloadPages() {
        // The pages (detached by the pager) and what they added (the order page's own pages) are
        // removed, so the new adapter makes new ones.
        List<Fragment> pages = new ArrayList<>(((MainPagerAdapter) vp_main.getAdapter()).fragments);
        // The adapter's page list has already been copied, because the adapter is no longer
        // reachable once it is set to null.
        vp_main.setAdapter(null);
        pages.addAll(getSupportFragmentManager().getFragments());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : pages) {
            transaction.remove(fragment);
        }
        // Committed at once, even after state is saved, so the old pages are gone before initPages
        // adds new ones to the same manager; otherwise the new adapter could find and reuse the
        // old fragments.
        transaction.commitNowAllowingStateLoss();
        // initPages adds a new listener, so the old ones are cleared to stop each reload from
        // adding another.
        vp_main.clearOnPageChangeListeners();
        initPages();
    }

    @Override
    public void showBillPage() {
        showTab(TAB_BILL);
    }

    @Override
    public String getCurVersion() {
        // Stays empty when the package info cannot be read, so the presenter's comparison then
        // treats any non-empty online version as new.
        String versionName = "";
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Same permissions as the update page; also called by the mine page.
     */
    @Override
    public void checkUpdatePermissions() {
        // RxPermissions emits one true only when both permissions are granted, otherwise one
        // false.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // The result can arrive after the presenter is gone; it is then ignored.
                    if (mPresenter == null) {
                        return;
                    }
                    if (granted) {
                        mPresenter.onPermissionsGranted();
                    } else {
                        mPresenter.onPermissionsDenied();
                    }
                });
    }

    @Override
    public void showUpdateDialog(String onlineVersion) {
        // An earlier prompt that is still showing is closed first, so only one is on screen.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(R.string.remind);
        builder.setMessage(getString(R.string.main_new_version_str, onlineVersion));
        builder.setPositiveButton(R.string.main_update_now_str, (dialog, which) -> {
            dialog.dismiss();
            mPresenter.updateDialogConfirmClick();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        updateDialog = builder.create();
        // Showing is skipped while the activity is finishing; the dialog is still kept in
        // updateDialog.
        if (!isFinishing()) {
            updateDialog.show();
        }
    }

    @Override
    public void openUpdatePage() {
        UpdateActivity.start(mContext);
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(mContext);
    }

    @OnSubscribe(code = BaseEventCodeConstant.CODE_NO_OPEN_BILL_FRAGMENT, threadType = ThreadType.UI)
    public void onEventOpenBillPage() {
        if (mPresenter != null) {
            mPresenter.onEventOpenBillPage();
        }
    }

    @OnSubscribe(code = BaseEventCodeConstant.CODE_NO_OPEN_ORDER_PAGE, threadType = ThreadType.UI)
    public void onEventOpenOrderPage() {
        if (mPresenter != null) {
            mPresenter.onEventOpenOrderPage();
        }
    }

    /**
     * Code 770012 is sent when the server refuses the token.
     */
    @OnSubscribe(code = 770012, threadType = ThreadType.UI)
    public void onEventUnauthorized() {
        if (mPresenter != null) {
            mPresenter.onEventUnauthorized();
        }
    }

    @Override
    protected void onDestroy() {
        // The SDK callback refers to this activity, so it is cleared here to stop events reaching
        // a destroyed page.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null);
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Serves a fixed fragment list by position; reloadPages reads the same list back through the
     * fragments field.
     */
    private static class MainPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            // This constructor keeps setUserVisibleHint calls, which the order pages use to
            // refresh when shown.
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
