/*
 * Gives the rest of the app one entry point for store data by implementing both the local and the
 * remote store interfaces and forwarding each call to the matching injected delegate.
 * Network-facing queries and updates go to the remote API, and their Observables are returned
 * exactly as received, so subscribing, threading and error handling stay with callers and the
 * remote implementation. The current store record goes through the local API. Two extra helpers
 * combine local calls: clearing reads the current store and deletes it, and saving clears first
 * and then writes.
 */
package com.obvario.hexiao.data.store;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.bean.DeliveryRangePoiBean;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.bean.ReturnAddressBean;
import com.obvario.hexiao.data.store.local.IStoreLocalApi;
import com.obvario.hexiao.data.store.remote.IStoreRemoteApi;
import com.obvario.hexiao.data.store.request.AddOrEditQualificationsRequestParam;
import com.obvario.hexiao.data.store.request.AddPosterRequestParam;
import com.obvario.hexiao.data.store.request.BindBusinessDistrictRequestParam;
import com.obvario.hexiao.data.store.request.DeletePosterRequestParam;
import com.obvario.hexiao.data.store.request.DeleteQualificationsRequestParam;
import com.obvario.hexiao.data.store.request.GetPosterListRequsetParam;
import com.obvario.hexiao.data.store.request.GetSoStatisticsRequestParam;
import com.obvario.hexiao.data.store.request.GetStoreQrCodeRequestParam;
import com.obvario.hexiao.data.store.request.GetStoresRequestParam;
import com.obvario.hexiao.data.store.request.QualificationsRequestParam;
import com.obvario.hexiao.data.store.request.QueryPosterRequestParam;
import com.obvario.hexiao.data.store.request.QueryStoreCoverageMapRequestParam;
import com.obvario.hexiao.data.store.request.QueryStoreInfoCpRequestParam;
import com.obvario.hexiao.data.store.request.QueryStoreInfoRequestParam;
import com.obvario.hexiao.data.store.request.ReplyEvaluateRequestParam;
import com.obvario.hexiao.data.store.request.StoreDetailRequestParam;
import com.obvario.hexiao.data.store.request.StoreEvaluateRequestParam;
import com.obvario.hexiao.data.store.request.StoreSignUrlRequestParam;
import com.obvario.hexiao.data.store.request.StoreStatusRequestParam;
import com.obvario.hexiao.data.store.request.UpdateBusinessTimeRequestParam;
import com.obvario.hexiao.data.store.request.UpdateReturnAddressRequestParam;
import com.obvario.hexiao.data.store.request.UpdateStoreRequestParam;
import com.obvario.hexiao.data.store.response.EvaluateRecentMonthResult;
import com.obvario.hexiao.data.store.response.EvaluateStoreRatingResult;
import com.obvario.hexiao.data.store.response.GetPosterListResult;
import com.obvario.hexiao.data.store.response.GetSoStatisticsResult;
import com.obvario.hexiao.data.store.response.GetStoreResult;
import com.obvario.hexiao.data.store.response.QueryPosterDetailResult;
import com.obvario.hexiao.data.store.response.QueryStoreInfoCpResult;
import com.obvario.hexiao.data.store.response.QueryStoreInfoResult;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.model.Store;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so every injection point in the same component shares one repository and
 * therefore the same pair of delegates.
 */
@Singleton
public class StoreRepository implements IStoreLocalApi, IStoreRemoteApi {

    /**
     * Backs getCurrentStore, saveStore and deleteStore; it is assigned only in the constructor and
     * cannot be null after it.
     */
    private IStoreLocalApi mLocalApi;
    /**
     * Receives every remote-facing call below; like the local delegate, it is set only in the
     * constructor.
     */
    private IStoreRemoteApi mRemoteApi;

    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException at once for a missing
     * delegate, so a broken graph fails at construction rather than on the first data call.
     */
    @Inject
    public StoreRepository(IStoreLocalApi localApi, IStoreRemoteApi remoteApi) {
        mLocalApi = Preconditions.checkNotNull(localApi);
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    /**
     * Each remote method from here on is a one-line pass-through with no caching, mapping or
     * retry, so changes to request or result shape belong in the remote API and its request and
     * response classes.
     */
    @Override
    public Observable<GetStoreResult> getStores(GetStoresRequestParam param) {
        return mRemoteApi.getStores(param);
    }

    @Override
    public Observable<StoreDetailResult> getStoreDetail(StoreDetailRequestParam param) {
        return mRemoteApi.getStoreDetail(param);
    }

    @Override
    public Observable<GetPosterListResult> getPosterList(GetPosterListRequsetParam param) {
        return mRemoteApi.getPosterList(param);
    }

    @Override
    public Observable<Object> delectPoster(DeletePosterRequestParam param) {
        return mRemoteApi.delectPoster(param);
    }

    @Override
    public Observable<QueryPosterDetailResult> queryPosterDetail(QueryPosterRequestParam param) {
        return mRemoteApi.queryPosterDetail(param);
    }

    @Override
    public Observable<GetSoStatisticsResult> getSoStatistics(GetSoStatisticsRequestParam param) {
        return mRemoteApi.getSoStatistics(param);
    }

    /**
     * Adding and updating a poster take the same AddPosterRequestParam type and differ only in
     * which remote call they reach.
     */
    @Override
    public Observable<Object> addPosterDetail(AddPosterRequestParam param) {
        return mRemoteApi.addPosterDetail(param);
    }

    @Override
    public Observable<Object> updatePosterDetail(AddPosterRequestParam param) {
        return mRemoteApi.updatePosterDetail(param);
    }

    @Override
    public Observable<Object> updateStoreSignUrl(StoreSignUrlRequestParam param) {
        return mRemoteApi.updateStoreSignUrl(param);
    }

    /**
     * Takes a raw shop id instead of a request object and passes it on unchanged.
     */
    @Override
    public Observable<EvaluateRecentMonthResult> getRecentMonth(long shopId) {
        return mRemoteApi.getRecentMonth(shopId);
    }

    /**
     * The shop id, latitude and longitude reach the remote call in the same order they are
     * received.
     */
    @Override
    public Observable<EvaluateStoreRatingResult> getEvalutesearchShopList(long shopId,double latitude,double longitude) {
        return mRemoteApi.getEvalutesearchShopList(shopId, latitude,longitude);
    }

    @Override
    public Observable<List<EvaluateBean>> getEvaluteList(StoreEvaluateRequestParam param) {
        return mRemoteApi.getEvaluteList(param);
    }

    @Override
    public Observable<Object> postReplyEvaluate(ReplyEvaluateRequestParam param) {
        return mRemoteApi.postReplyEvaluate(param);
    }

    @Override
    public Observable<QueryStoreInfoResult> queryStoreInfo(QueryStoreInfoRequestParam param) {
        return mRemoteApi.queryStoreInfo(param);
    }

    @Override
    public Observable<List<DeliveryRangePoiBean>> queryStoreCoverageMap(QueryStoreCoverageMapRequestParam param) {
        return mRemoteApi.queryStoreCoverageMap(param);
    }

    @Override
    public Observable<String> getStoreQrCode(GetStoreQrCodeRequestParam param) {
        return mRemoteApi.getStoreQrCode(param);
    }

    @Override
    public Observable<QueryStoreInfoCpResult> queryStoreInfoCp(QueryStoreInfoCpRequestParam param) {
        return mRemoteApi.queryStoreInfoCp(param);
    }

    @Override
    public Observable<List<QualificationsBean>> queryQualifications(QualificationsRequestParam param) {
        return mRemoteApi.queryQualifications(param);
    }

    /**
     * Takes a whole list of qualification parameters in one call and forwards the list object
     * itself, so an empty list still reaches the remote API.
     */
    @Override
    public Observable<LibraryBaseResponse> addOrEditQualifications(List<AddOrEditQualificationsRequestParam> param) {
        return mRemoteApi.addOrEditQualifications(param);
    }

    @Override
    public Observable<LibraryBaseResponse> deleteQualifications(DeleteQualificationsRequestParam param) {
        return mRemoteApi.deleteQualifications(param);
    }

    @Override
    public Observable<LibraryBaseResponse> changeStoreStatus(StoreStatusRequestParam param) {
        return mRemoteApi.changeStoreStatus(param);
    }

    @Override
    public Observable<LibraryBaseResponse> updateStoreDetail(UpdateStoreRequestParam param) {
        return mRemoteApi.updateStoreDetail(param);
    }

    /**
     * This getter and the next two take no parameters, so which store they describe is decided on
     * the remote side, not here.
     */
    @Override
    public Observable<String> getCategoryAndBrandNamesByStore() {
        return mRemoteApi.getCategoryAndBrandNamesByStore();
    }

    @Override
    public Observable<String> getStoreBusinessTimeStr() {
        return mRemoteApi.getStoreBusinessTimeStr();
    }

    @Override
    public Observable<BusinessTimeBean> getStoreBusinessTimeData() {
        return mRemoteApi.getStoreBusinessTimeData();
    }

    @Override
    public Observable<LibraryBaseResponse> updateStoreBusinessTime(UpdateBusinessTimeRequestParam param) {
        return mRemoteApi.updateStoreBusinessTime(param);
    }

    @Override
    public Observable<List<ReturnAddressBean>> getReturnAddress() {
        return mRemoteApi.getReturnAddress();
    }

    @Override
    public Observable<LibraryBaseResponse> updateReturnAddress(UpdateReturnAddressRequestParam param) {
        return mRemoteApi.updateReturnAddress(param);
    }

    /**
     * The id and area code strings are forwarded without checks; null or empty values reach the
     * remote API unchanged.
     */
    @Override
    public Observable<BusinessDistrictBean> getBusinessDistrictData(String id) {
        return mRemoteApi.getBusinessDistrictData(id);
    }

    @Override
    public Observable<List<AreaBean>> getAreaData(String areaCode) {
        return mRemoteApi.getAreaData(areaCode);
    }

    @Override
    public Observable<List<BusinessDistrictBean>> getBusinessDistrictList(String areaCode) {
        return mRemoteApi.getBusinessDistrictList(areaCode);
    }

    @Override
    public Observable<LibraryBaseResponse> bindBusinessDistrict(BindBusinessDistrictRequestParam param) {
        return mRemoteApi.bindBusinessDistrict(param);
    }

    /**
     * Replaces the locally held store by deleting whatever getCurrentStore returns and then saving
     * the given store, both through the local API.
     */
    public void saveStoreLocal(Store store) {
        clearStoreLocal();
        saveStore(store);
    }

    /**
     * The null check in clearStoreLocal treats a null result here as nothing stored.
     */
    @Override
    public Store getCurrentStore() {
        return mLocalApi.getCurrentStore();
    }

    @Override
    public void saveStore(Store store) {
        mLocalApi.saveStore(store);
    }

    @Override
    public void deleteStore(Store store) {
        mLocalApi.deleteStore(store);
    }

    /**
     * Does nothing when getCurrentStore returns null; otherwise it deletes exactly the record that
     * call returned.
     */
    public void clearStoreLocal() {
        Store store = getCurrentStore();
        if (store != null) {
            deleteStore(store);
        }
    }
}
