/*
 * Drives a four-column cascading picker and saves the chosen business districts for the current
 * store. The first three columns are area lists loaded from the store repository by parent code;
 * the fourth holds the business districts of the chosen third-column area. When a column's
 * response is non-empty, its first entry is marked and the next column is loaded with that entry's
 * code, so one call in onStart fills all four columns. A click marks the item, clears and redraws
 * every lower column, then reloads the next one. The request counters are shared by the load
 * methods and drop responses that a newer load has outdated.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.BindBusinessDistrictRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BusinessDistrictPresenter extends BaseRxJavaPresenter<BusinessDistrictContract.View> implements BusinessDistrictContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private UpdateRepository mUpdateRepository;
    private StoreRepository mStoreRepository;

    /**
     * Set in onStart; store supplies the store code that submitClick sends, so onStart must run
     * before a submit.
     */
    StoreDetailResult result;
    Store store;
    /**
     * Items of the first three columns, appended by load responses and cleared only by a click on
     * a column above; selection is a flag on each item.
     */
    List<AreaBean> area1 = new ArrayList<>();
    List<AreaBean> area2 = new ArrayList<>();
    List<AreaBean> area3 = new ArrayList<>();
    List<BusinessDistrictBean> businessDistrictBeans = new ArrayList<>();
    // Each load takes the next number of its column and of every column below it; a response whose
    // number is no longer the latest is ignored.
    private int area2Request;
    private int area3Request;
    private int districtRequest;

    @Inject
    public BusinessDistrictPresenter(
            IApplicationRepository applicationRepository,
            ISchedulerProvider schedulerProvider,
            UserRepository userRepository,
            UpdateRepository updateRepository,
            StoreRepository storeRepository
    ) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "goodsRepository cannot be null");
    }

    @Override
    public void onStart() {
        result = mView.getIntentData();
        store = mStoreRepository.getCurrentStore();
        // Starts the chain from a fixed top-level code; each load below is started from the
        // previous column's response.
        getList1Data("100000");
    }
    private void getList1Data(String code){
        mStoreRepository.getAreaData(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AreaBean>>(mView) {
                    @Override
                    protected void onResponse(List<AreaBean> datas) {
                        area1.addAll(datas);
                        mView.showList1View(area1);
                        // An empty response stops the chain, leaving the lower columns as they are
                        // and loading nothing further.
                        if(area1.size()>0){
                            area1.get(0).setSel(true);
                            // Appending "" turns the code into the String that getAreaData takes.
                            getList2Data(area1.get(0).getCode()+"");
                        }
                    }
                });
    }
    private void getList2Data(String code){
        // Pre-increment gives this load its own number, and raising the two lower counters
        // outdates any third-column or district response still pending from the old branch.
        // Example: area2Request is 1 with a load in flight, and a first-column click makes it 2;
        // when the response for 1 arrives it fails the check below and is dropped.
        final int request = ++area2Request;
        area3Request++;
        districtRequest++;
        mStoreRepository.getAreaData(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AreaBean>>(mView) {
                    @Override
                    protected void onResponse(List<AreaBean> datas) {
                        if(request != area2Request){
                            return;
                        }
                        // The click that started this load has already cleared area2, so appending
                        // here fills an empty list rather than mixing branches.
                        area2.addAll(datas);
                        mView.showList2View(area2);
                        if(area2.size()>0){
                            area2.get(0).setSel(true);
                            getList3Data(area2.get(0).getCode()+"");
                        }
                    }
                });
    }
    private void getList3Data(String code){
        final int request = ++area3Request;
        // Only the district counter lies below this column, so only it is raised alongside its
        // own.
        districtRequest++;
        mStoreRepository.getAreaData(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AreaBean>>(mView) {
                    @Override
                    protected void onResponse(List<AreaBean> datas) {
                        if(request != area3Request){
                            return;
                        }
                        area3.addAll(datas);
                        mView.showList3View(area3);
                        if(area3.size()>0){
                            area3.get(0).setSel(true);
                            getList4Data(area3.get(0).getCode()+"");
                        }
                    }
                });
    }
    private void getList4Data(String code){
        // No column lies below the districts, so only this counter changes.
        final int request = ++districtRequest;
        mStoreRepository.getBusinessDistrictList(code)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<BusinessDistrictBean>>(mView) {
                    @Override
                    protected void onResponse(List<BusinessDistrictBean> datas) {
                        if(request != districtRequest){
                            return;
                        }
                        businessDistrictBeans.addAll(datas);
                        // The first district is marked before the view is drawn, so it shows as
                        // chosen, and submitClick can send it without any click.
                        if(businessDistrictBeans.size()>0){
                            businessDistrictBeans.get(0).setSel(true);
                        }
                        mView.showList4View(businessDistrictBeans);
                    }
                });
    }

    @Override
    public void list1ItemClick(int postion) {
        // A position at or past the list size is ignored, so a click on a list that has since been
        // cleared does nothing.
        if(area1.size()>postion){
            for(AreaBean br:area1){
                br.setSel(false);
            }
            area1.get(postion).setSel(true);
            mView.showList1View(area1);

            // Lower columns are emptied and redrawn before the reload, so rows from the old branch
            // do not stay on screen while the new data loads.
            area2.clear();
            mView.showList2View(area2);
            area3.clear();
            mView.showList3View(area3);
            businessDistrictBeans.clear();
            mView.showList4View(businessDistrictBeans);

            getList2Data(area1.get(postion).getCode()+"");
        }
    }

    @Override
    public void list2ItemClick(int postion) {
        if(area2.size()>postion){
            for(AreaBean br:area2){
                br.setSel(false);
            }
            area2.get(postion).setSel(true);
            mView.showList2View(area2);

            area3.clear();
            mView.showList3View(area3);
            businessDistrictBeans.clear();
            mView.showList4View(businessDistrictBeans);

            getList3Data(area2.get(postion).getCode()+"");
        }
    }

    @Override
    public void list3ItemClick(int postion) {
        if(area3.size()>postion){
            for(AreaBean br:area3){
                br.setSel(false);
            }
            area3.get(postion).setSel(true);
            mView.showList3View(area3);

            businessDistrictBeans.clear();
            mView.showList4View(businessDistrictBeans);

            getList4Data(area3.get(postion).getCode()+"");
        }
    }

    @Override
    public void list4ItemClick(int postion) {
        // Clearing every flag before setting one keeps a single district marked after each click.
        if(businessDistrictBeans.size()>postion){
            for(BusinessDistrictBean br:businessDistrictBeans){
                br.setSel(false);
            }
            businessDistrictBeans.get(postion).setSel(true);
            mView.showList4View(businessDistrictBeans);

        }
    }

    @Override
    public void submitClick() {
        // Collects the id of every marked district; submitClick reads only the flags, not the
        // click position.
        List<String> selectedIds = new ArrayList<>();
        for(BusinessDistrictBean bdb:businessDistrictBeans){
            if(bdb.isSel()){
                selectedIds.add(bdb.getId()+"");
            }
        }
        // With nothing marked, a prompt is shown and no request is sent.
        if(selectedIds.size()<=0){
            mView.showMessage("请选择商圈");
            return;
        }
        BindBusinessDistrictRequestParam param = new BindBusinessDistrictRequestParam();
        param.setDistrictIds(selectedIds);
        param.setStoreCode(store.getStoreCode());
        mStoreRepository.bindBusinessDistrict(param)
        .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse response) {
                        // On success the page closes after the message; otherwise the server's
                        // message is shown and the page stays open so the user can submit again.
                        if(response.isSuccessful()){
                            mView.showMessage("保存成功");
                            mView.closeCurrentPage();
                        }else{
                            mView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base observer's error handling runs first, and the save-failed
                        // message is added after it.
                        super.onError(throwable);
                        mView.showMessage("保存失败");
                    }
                });

    }
}
