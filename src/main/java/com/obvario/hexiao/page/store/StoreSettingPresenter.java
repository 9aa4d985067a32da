/*
 * Drives the store settings screen. On start it picks which rights-based section to show and reads
 * the current store; on each resume it reloads the store detail, the category and brand names,
 * and, with service rights, the bound business district. Every request runs on the io scheduler
 * and reports to the view on the ui scheduler through OnceLoadingObserver. The loaded detail is
 * kept in result and gates most click handlers, which either open a page with it or flip one of
 * its flags and send the whole object back. The district dialog walks four list levels before
 * binding the chosen id to the store.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.bean.PinyinBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.BindBusinessDistrictRequestParam;
import com.obvario.hexiao.data.store.request.StoreDetailRequestParam;
import com.obvario.hexiao.data.store.request.UpdateStoreRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreSettingPresenter extends BaseRxJavaPresenter<StoreSettingContract.View> implements StoreSettingContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    //门店业务
    StoreDetailResult result;
    /**
     * Current store, read from the repository in onStart. getStoreDetail, getBusinessDistrictData
     * and saveBusinessDistrict read its id or code. The object is updated and saved back after
     * each detail load and each QR collection toggle. The result field above stays null until a
     * detail load succeeds.
     */
    Store store;

    /**
     * Each dependency is null-checked here, so a missing one fails at construction rather than on
     * the first request.
     */
    @Inject
    public StoreSettingPresenter(IApplicationRepository applicationRepository,
                                 ISchedulerProvider schedulerProvider,
                                 UserRepository userRepository,
                                 StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");

    }

    /**
     * At-home rights win here: when both rights are present only the at-home view is shown, and
     * the service view appears only without at-home rights. The store read at the end is the one
     * that the requests in onResume use.
     */
    @Override
    public void onStart() {
        //权限
        if (mApplicationRepository.hasAtHomeRights()) {
            mView.showAtHomeView();
        } else if (mApplicationRepository.hasServiceRights()) {
            mView.showServiceView();
        }
        //当前门店
        store = mStoreRepository.getCurrentStore();


    }

    /**
     * All three requests repeat each time this runs. The business district request depends only on
     * service rights, so it also runs for users who additionally hold at-home rights, even though
     * onStart showed them the at-home view.
     */
    @Override
    public void onResume() {

        //门店信息
        getStoreDetail();
        //主营品牌分类
        getCategoryAndBrandNames();
        //来到店办权限
        if (mApplicationRepository.hasServiceRights()) {
            getBusinessDistrictData();
        }


    }

    /**
     * 来到店办获取商圈
     */
    private void getBusinessDistrictData() {
        // Uses the store code, not the store id that getStoreDetail sends. The response is handed
        // straight to the view's business district row.
        mStoreRepository.getBusinessDistrictData(store.getStoreCode()).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<BusinessDistrictBean>(mView) {
                    @Override
                    protected void onResponse(BusinessDistrictBean result) {
                        mView.setBusinessDistrictView(result);
                    }
                });
    }

    /*
     *门店信息
     *
     */
    private void getStoreDetail() {
        StoreDetailRequestParam par = new StoreDetailRequestParam();
        par.setOrgId(store.getStoreId());
        mStoreRepository.getStoreDetail(par).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<StoreDetailResult>(mView) {
                    @Override
                    protected void onResponse(StoreDetailResult result) {
                        // The callback parameter shadows the field, so the field is assigned
                        // through the outer instance; later clicks and toggles read this copy.
                        StoreSettingPresenter.this.result = result;
                        // Status, status text, name and logo are copied from the response onto the
                        // cached store before it is saved and shown.
                        store.setStoreStatus(StoreSettingPresenter.this.result.getStoreStatus());
                        store.setStoreStatusStr(StoreSettingPresenter.this.result.getStoreStatusStr());
                        store.setStoreName(result.getOrgName());
                        store.setStoreLogo(result.getLogoUrl());
                        // Persists the server's status, name and logo onto the locally stored Store
                        // so other screens reading the current store see the same.
                        mStoreRepository.saveStore(store);//更新门店状态
                        mView.setStoreView(store, result);
                    }

                    // On failure the page renders from the cached store alone. result keeps
                    // whatever it held before, so if no load has succeeded yet the handlers gated
                    // on it stay inactive.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.setLocalStoreView(store);

                    }
                });
    }


    /**
     * 获取品牌
     */
    private void getCategoryAndBrandNames() {
        // The response is a single string passed to the view unchanged.
        mStoreRepository.getCategoryAndBrandNamesByStore().subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<String>(mView) {
                    @Override
                    protected void onResponse(String result) {
                        mView.setCategoryAndBrandNamesView(result);
                    }
                });
    }


    /**
     * 配送范围
     */
    @Override
    public void storeDeliveryClick() {
        mView.openStoreDeliveryRangePage();
    }

    /**
     * 二维码收款
     */
    @Override
    public void qrCodeCollectionClick() {
        // Flips the flag on the cached store, saves it through saveStore and shows the new state.
        // It does nothing when no store was read.
        if (store != null) {
            store.setQRCodeCollection(!store.isQRCodeCollection());
            mStoreRepository.saveStore(store);
            mView.showQRCodeCollectionView(store.isQRCodeCollection());
        }

    }

    /**
     * 收款码设置
     */
    @Override
    public void storeCollectionCodeClick() {
        // Only checks that a store was read; the page gets no data from here.
        if (store != null) {
            mView.openStoreCollectionCodePage();
        }

    }

    /**
     * 经营资质
     */
    @Override
    public void storeQualificationsClick() {
        if (store != null) {
            mView.openStoreQualificationsPage();
        }

    }

    /**
     * 门店介绍
     */
    @Override
    public void storeIntroductionClick() {
        // This handler and the open handlers below do nothing until a detail load has succeeded.
        // They pass the shared result object itself to the page.
        if (result != null) {
            mView.openStoreIntroductionPage(result);
        }

    }

    /**
     * 公告栏目
     */
    @Override
    public void storeNoticeClick() {
        if (result != null) {
            mView.openStoreNoticePage(result);
        }

    }

    /**
     * 客服电话
     */
    @Override
    public void storePhoneClick() {
        if (result != null) {
            mView.openStorePhonePage(result);
        }

    }

    /**
     * 门店状态
     */
    @Override
    public void storeStatusClick() {
        if (result != null) {
            mView.openStoreStatusPage(result);
        }


    }

    /**
     * 门店名称
     */
    @Override
    public void storeNameClick() {
        if (result != null) {
            mView.openStoreNamePage(result);
        }

    }

    /**
     * 店铺图片
     */
    @Override
    public void storePicClick() {
        if (result != null) {
            mView.openStorePicPage(result);
        }
    }

    /**
     * 到店自取
     */
    @Override
    public void store2PickClick() {
        if (result == null) {
            return;
        }

        // The old value is kept so the callbacks can restore it. The flag is changed before the
        // request because the whole detail object is sent as the update. 0 becomes 1 and any other
        // value becomes 0, so a stored 2 goes to 0 and is put back to 2 if the update fails.
        int isSelf = result.getIsSelf();

        if (isSelf == 0) {
            result.setIsSelf(1);
        } else {
            result.setIsSelf(0);
        }

        UpdateStoreRequestParam requestParam = new UpdateStoreRequestParam();
        requestParam.setDetail(result);
        mStoreRepository.updateStoreDetail(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse result) {
                        // On a successful response the view is redrawn from the changed detail. On
                        // an unsuccessful one only the flag is restored and the view is not
                        // redrawn.
                        if (result.isSuccessful()) {
                            //修改成功
                            mView.setStoreView(store, StoreSettingPresenter.this.result);
                        } else {
                            StoreSettingPresenter.this.result.setIsSelf(isSelf);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request error also restores the old flag, after the base observer's
                        // own error handling.
                        StoreSettingPresenter.this.result.setIsSelf(isSelf);

                    }
                });

    }

    /**
     * 提供发票
     */
    @Override
    public void provideInvoiceClick() {
        if (result == null) {
            return;
        }
        // Same flip as the pickup toggle: 0 becomes 1 and any other value becomes 0. The captured
        // value is written back on an unsuccessful response or an error.
        int isInvoice = result.getIsInvoice();
        if (isInvoice == 0) {
            result.setIsInvoice(1);
        } else {
            result.setIsInvoice(0);
        }

        UpdateStoreRequestParam requestParam = new UpdateStoreRequestParam();
        requestParam.setDetail(result);
        mStoreRepository.updateStoreDetail(requestParam).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse result) {
                        if (result.isSuccessful()) {
                            //修改成功
                            mView.setStoreView(store, StoreSettingPresenter.this.result);
                        } else {
                            StoreSettingPresenter.this.result.setIsInvoice(isInvoice);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StoreSettingPresenter.this.result.setIsInvoice(isInvoice);

                    }
                });


    }

    /**
     * 营业时间
     */
    @Override
    public void storeTimeClick() {
        if (result != null) {
            mView.openStoreBusinessTimePage(result);
        }
    }

    /**
     * 退货地址
     */
    @Override
    public void returnAddressClick() {
        if (result != null) {
            mView.openReturnAddressPage(result);
        }
    }

    /**
     * 商圈
     */
    @Override
    public void storeDistrictClick() {
        if (result != null) {
            // The dialog page opens first. Its first list is then requested with the same fixed id
            // that position 0 uses, so the list fills in after the page appears.
            mView.openBusinessDistrictPage(result);
            //默认加载中国的
            getList1Data("100000");
        }


    }

    /**
     * 商圈选择
     */
    @Override
    public void businessDistrictDialogItemClick(int position, PinyinBean.DataBean data) {

        // position is the dialog level that was tapped. Positions 1 to 3 load the next list from
        // the id of the item picked there, position 0 reloads the first list and ignores data, and
        // position 4 binds the chosen district; any other value is ignored. For example, picking
        // an item with id 42 at position 2 requests area data for "42" and fills the third list.
        switch (position) {
            case 0://省级
                getList1Data("100000");
                break;
            case 1://市级
                getList2Data("" + data.getId());
                break;
            case 2://县级
                getList3Data("" + data.getId());
                break;
            case 3://商圈
                getList4Data("" + data.getId());
                break;
            case 4://确定
                //保存ID
                String districtId = "" + data.getId();
                // The id is converted to text and bound as the store's only selected district.
                saveBusinessDistrict(districtId);
                break;

        }


    }

    /**
     * The three area loaders call the same getAreaData request with a parent id and differ only in
     * which dialog list they fill.
     */
    private void getList1Data(String id) {
        mStoreRepository.getAreaData(id).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AreaBean>>(mView) {
                    @Override
                    protected void onResponse(List<AreaBean> list) {
                        mView.showList1View(list);
                    }
                });
    }

    private void getList2Data(String id) {
        mStoreRepository.getAreaData(id).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AreaBean>>(mView) {
                    @Override
                    protected void onResponse(List<AreaBean> list) {
                        mView.showList2View(list);
                    }
                });
    }

    private void getList3Data(String id) {
        mStoreRepository.getAreaData(id).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AreaBean>>(mView) {
                    @Override
                    protected void onResponse(List<AreaBean> list) {
                        mView.showList3View(list);
                    }
                });
    }

    private void getList4Data(String id) {
        // The last level comes from a separate business district request and holds the items that
        // can be bound.
        mStoreRepository.getBusinessDistrictList(id).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<BusinessDistrictBean>>(mView) {
                    @Override
                    protected void onResponse(List<BusinessDistrictBean> list) {
                        mView.showList4View(list);
                    }
                });
    }

    /**
     * 提交
     */
    private void saveBusinessDistrict(String districtId) {
        // The request takes a list of ids, but this screen sends exactly one.
        List<String> ids = new ArrayList<>();
        ids.add(districtId);

        BindBusinessDistrictRequestParam param = new BindBusinessDistrictRequestParam();
        param.setDistrictIds(ids);
        param.setStoreCode(store.getStoreCode());

        mStoreRepository.bindBusinessDistrict(param).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse result) {
                        // On success the bound district is fetched again, so the settings row
                        // shows the new binding; otherwise the server's message is shown.
                        if (result.isSuccessful()) {
                            mView.showMessage("保存成功");
                            getBusinessDistrictData();
                        } else {
                            mView.showMessage(result.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request error shows a fixed failure message after the base observer
                        // has handled it.
                        mView.showMessage("保存失败");
                    }
                });
    }
}
