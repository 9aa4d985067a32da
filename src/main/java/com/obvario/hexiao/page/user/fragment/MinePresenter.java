/*
 * Drives the personal-centre screen: onStart builds one button list according to the first rights
 * check that passes, hands it to the view, then starts two background requests whose results are
 * handled on the UI scheduler. The shared btns list is rebuilt on each start and later edited in
 * place when the manager info arrives, so the view is told to refresh rather than given a new
 * list. Store details and logout run their own requests. Each click handler only forwards to a
 * view method, except the manager row, which needs a phone number fetched earlier.
 */
package com.obvario.hexiao.page.user.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.MineButtonBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.bill.request.CollectSettlementAmountRequestParam;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.StoreDetailRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.response.ManagerInfoResponse;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人中心
 */

public class MinePresenter extends BaseRxJavaPresenter<MineContract.View> implements MineContract.Presenter {

    //待结算金额状态
    private int toBeSettlementStatus = 1;
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private BillRepository mBillRepository;
    /**
     * Rows shown by the view; the same instance is passed to setBtnsView and later edited in
     * place, so it is cleared and refilled rather than replaced.
     */
    List<MineButtonBean> btns;
    /**
     * Both start empty, so managerClick does nothing until getManagerNameAndPhone has stored a
     * phone number.
     */
    private String managerName = "", managerPhone = "";

    @Inject
    public MinePresenter(IApplicationRepository mApplicationRepository,
                         ISchedulerProvider mSchedulerProvider,
                         UserRepository mUserRepository,
                         StoreRepository mStoreRepository,
                         BillRepository mBillRepository) {
        // Created before any init*Btns call, so the clear() in those methods never meets null.
        btns = new ArrayList<>();
        // Each dependency is checked here, so a missing binding fails at construction instead of
        // at a later request or click.
        this.mApplicationRepository = Preconditions.checkNotNull(mApplicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(mSchedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(mUserRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(mStoreRepository, "storeRepository cannot be null");
        this.mBillRepository = Preconditions.checkNotNull(mBillRepository, "billRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Only the first true check wins, so a merchant with both at-home and service rights gets
        // the at-home list; if no check passes, btns is left as it was (empty on first start) and
        // setBtnsView is not called.
        if (mApplicationRepository.hasAtHomeRights()) {
            //以家政的权限
            initAtHomeBtns();
        } else if (mApplicationRepository.hasServiceRights()) {
            //以服务的权限
            initServiceBtns();
        } else if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
            //以普通商户为判断的权限  || 综合商户权限
            initCommonBtns();
        }

        mView.initVersionName();
        initTotalSettlementAmount();
        // The reply fills the manager row found in btns, so the list should already be built when
        // it arrives; if no list was built, the name and phone are stored but no row shows them.
        getManagerNameAndPhone();
    }

    /**
     * 获取经理姓名，电话
     */
    private void getManagerNameAndPhone() {
        mUserRepository.getManagerInfo(mApplicationRepository.getMerchantId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<ManagerInfoResponse>(mView) {
                    @Override
                    protected void onResponse(ManagerInfoResponse data) {
                        // A failed reply or one without data leaves name and phone empty, so the
                        // manager row keeps its blank right text and clicks on it are ignored.
                        if (data.isSuccessful() && data.getData() != null) {
                            managerName = data.getData().getBusinessManager();
                            managerPhone = data.getData().getBusinessManagerMobileNo();
                            for (MineButtonBean btn : btns) {
                                // Rows are matched by their label text, so changing that label in
                                // the init methods stops this update; for example, name A and
                                // phone 123 give the right text "A 123".
                                if (btn.getLeftText().equals("业务经理")) {
                                    btn.setRightText(managerName + " " + managerPhone);
                                }
                            }
                            // The rows were changed in place, so the view redraws the list it
                            // already holds.
                            mView.refreshBtnsView();
                        }
                    }
                });
    }

    /**
     * 初始化家政按钮列表
     */
    public void initAtHomeBtns() {
        // Clearing first keeps a repeated onStart from adding duplicate rows.
        btns.clear();
        addUniTestBtn();
        btns.add(new MineButtonBean(R.mipmap.dianpu_pic, "店铺设置", "", false, true, this::storeSetClick));
        btns.add(new MineButtonBean(R.mipmap.dingdan_pic, "订单设置", "", false, true, this::orderSetClick));
        btns.add(new MineButtonBean(R.mipmap.dayin_pic, "打印设置", "", false, true, this::printSetClick));
        btns.add(new MineButtonBean(R.mipmap.tishi_pic, "提示音设置", "", false, true, this::tipMusicSetClick));
        btns.add(new MineButtonBean(R.mipmap.zhanghaoanquan_pic, "账号与安全", "", false, true, this::accountAndSafeClick));
        // The manager row is the only one built with the flags true, false; its right text starts
        // empty and is filled by getManagerNameAndPhone.
        btns.add(new MineButtonBean(R.mipmap.yewu_pic, "业务经理", "", true, false, this::managerClick));
        btns.add(new MineButtonBean(R.mipmap.jiancha_pic, "检查更新", "", false, true, this::checkUpdateClick));
        // The permissions row is appended after the fixed rows in every list.
        addPermissionsBtn();
        mView.setBtnsView(btns);
    }

    /**
     * 初始化服务按钮列表
     */
    public void initServiceBtns() {
        // Same rows as the at-home list except the print row.
        btns.clear();
        addUniTestBtn();
        btns.add(new MineButtonBean(R.mipmap.dianpu_pic, "店铺设置", "", false, true, this::storeSetClick));
        btns.add(new MineButtonBean(R.mipmap.dingdan_pic, "订单设置", "", false, true, this::orderSetClick));
        btns.add(new MineButtonBean(R.mipmap.tishi_pic, "提示音设置", "", false, true, this::tipMusicSetClick));
        btns.add(new MineButtonBean(R.mipmap.zhanghaoanquan_pic, "账号与安全", "", false, true, this::accountAndSafeClick));
        btns.add(new MineButtonBean(R.mipmap.yewu_pic, "业务经理", "", true, false, this::managerClick));
        btns.add(new MineButtonBean(R.mipmap.jiancha_pic, "检查更新", "", false, true, this::checkUpdateClick));
        addPermissionsBtn();
        mView.setBtnsView(btns);
    }

    /**
     * 初始化普通商户按钮列表
     */
    public void initCommonBtns() {
        // Leaves out both the store and print rows.
        btns.clear();
        addUniTestBtn();
        btns.add(new MineButtonBean(R.mipmap.dingdan_pic, "订单设置", "", false, true, this::orderSetClick));
        btns.add(new MineButtonBean(R.mipmap.tishi_pic, "提示音设置", "", false, true, this::tipMusicSetClick));
        btns.add(new MineButtonBean(R.mipmap.zhanghaoanquan_pic, "账号与安全", "", false, true, this::accountAndSafeClick));
        btns.add(new MineButtonBean(R.mipmap.yewu_pic, "业务经理", "", true, false, this::managerClick));
        btns.add(new MineButtonBean(R.mipmap.jiancha_pic, "检查更新", "", false, true, this::checkUpdateClick));
        addPermissionsBtn();
        mView.setBtnsView(btns);
    }

    private void addUniTestBtn() {
    }

    private void uniTestClick() {
        mView.openUniTestPage();
    }

    private void addPermissionsBtn() {
        btns.add(new MineButtonBean(R.mipmap.zhanghaoanquan_pic, "权限设置", "", false, true, this::permissionsClick));
    }

    private void permissionsClick() {
        mView.openPermissionsClick();
    }

    //店铺设置
    private void storeSetClick() {
        mView.openStoreSettingPage();
    }

    //订单设置
    private void orderSetClick() {
        mView.openOrderSettingPage();
    }

    //打印设置
    private void printSetClick() {
        mView.openPrintSettingPage();
    }

    //提示音设置
    private void tipMusicSetClick() {
        mView.openTipMusicSetPage();
    }


    //账号与安全
    private void accountAndSafeClick() {
        mView.openAccountSecurityPage();
    }

    private void managerClick() {
        // The click is ignored until the manager info request has stored a non-empty phone.
        if (!TextUtil.isEmpty(managerPhone))
            mView.openManagerPhoneCallDialog(managerPhone);
    }

    //检查更新
    private void checkUpdateClick() {
        mView.openUpdatePage();
    }

    @Override
    public void logoutClick() {
        mView.showLogoutDialog();
    }

    @Override
    public void logoutConfirmClick() {
        // Local sign-out happens only inside onResponse, after the remote call replies; the login
        // page is opened before this page is closed.
        mUserRepository.logoutRemote()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        // All four clear calls run before the login page opens.
                        mApplicationRepository.logout();
                        mUserRepository.loginOutLocal();
                        mUserRepository.clearUserInfo();
                        mStoreRepository.clearStoreLocal();
                        mView.openLoginPage();
                        mView.closeCurrentPage();
                    }
                });
    }

    @Override
    public void setMineVisible() {
        // With no current store, nothing is requested and the view's store section is left
        // unchanged.
        Store store = mStoreRepository.getCurrentStore();
        if (store != null) {
            StoreDetailRequestParam param = new StoreDetailRequestParam();
            // The store id is sent as the request's org id.
            param.setOrgId(store.getStoreId());
            mStoreRepository.getStoreDetail(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<StoreDetailResult>(mView) {
                        @Override
                        protected void onResponse(StoreDetailResult data) {
                            // The status, name and logo are overwritten. The store is then saved
                            // back, so the cached copy carries them fresh.
                            store.setStoreStatus(data.getStoreStatus());
                            store.setStoreStatusStr(data.getStoreStatusStr());
                            store.setStoreName(data.getOrgName());
                            store.setStoreLogo(data.getLogoUrl());
                            mStoreRepository.saveStore(store);
                            mView.setStoreView(store);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            // On failure the view still gets the cached store, so it shows the
                            // last saved values instead of nothing.
                            mView.setStoreView(store);
                        }
                    });
        }
    }

    /**
     * 获取待结算金额
     */
    private void initTotalSettlementAmount() {
        CollectSettlementAmountRequestParam param = new CollectSettlementAmountRequestParam();
        // The status sent is the one held in toBeSettlementStatus, and the store id is taken from
        // the application repository.
        param.setSettlementStatus(toBeSettlementStatus);
        param.setStoreId(mApplicationRepository.getStoreId());
        mBillRepository.collectSettlementAmount(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<String>(mView) {
                    @Override
                    protected void onResponse(String data) {
                        // An empty reply leaves the view's amount unchanged instead of showing a
                        // blank.
                        if (!StringUtils.isEmpty(data)) {
                            mView.setTotalSettlementAmount(data);
                        }
                    }
                });
    }
}
