/*
 * Declares the remote calls for store data as RxJava Observables. They cover store detail and
 * status, business hours, business districts, QR codes, statistics, reviews and replies, return
 * addresses, qualifications, delivery coverage and posters. Most calls take a single request
 * parameter object. Writes emit either LibraryBaseResponse or an untyped Object, while reads emit
 * result types or app beans.
 */
package com.obvario.hexiao.data.store.remote;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.bean.DeliveryRangePoiBean;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.bean.ReturnAddressBean;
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

import io.reactivex.Observable;

import java.util.List;

public interface IStoreRemoteApi {
    /**
     * Emits the generic LibraryBaseResponse rather than a parsed result, so the outcome is read
     * from that response.
     */
    Observable<LibraryBaseResponse> updateStoreDetail(UpdateStoreRequestParam requestParam);

    Observable<StoreDetailResult> getStoreDetail(StoreDetailRequestParam requestParam);

    Observable<QueryStoreInfoResult> queryStoreInfo(QueryStoreInfoRequestParam requestParam);

    /**
     * Business hours come in two forms: a structured BusinessTimeBean here and a plain String from
     * getStoreBusinessTimeStr. Neither call takes a parameter.
     */
    Observable<BusinessTimeBean> getStoreBusinessTimeData();

    /**
     * Typed as Object, so callers can rely only on success or error, not on a declared body.
     */
    Observable<Object> updateStoreSignUrl(StoreSignUrlRequestParam requestParam);

    Observable<String> getStoreBusinessTimeStr();

    Observable<LibraryBaseResponse> updateStoreBusinessTime(UpdateBusinessTimeRequestParam requestParam);

    /**
     * Takes a raw query string instead of a request object and emits the matching districts as a
     * list.
     */
    Observable<List<BusinessDistrictBean>> getBusinessDistrictList(String query);

    /**
     * Looks up a single district by a code string; getAreaData below likewise takes a code but
     * emits a list of areas.
     */
    Observable<BusinessDistrictBean> getBusinessDistrictData(String code);

    Observable<List<AreaBean>> getAreaData(String code);

    /**
     * Emits the QR code as a String.
     */
    Observable<String> getStoreQrCode(GetStoreQrCodeRequestParam requestParam);

    Observable<GetStoreResult> getStores(GetStoresRequestParam requestParam);

    Observable<GetSoStatisticsResult> getSoStatistics(GetSoStatisticsRequestParam requestParam);

    Observable<LibraryBaseResponse> bindBusinessDistrict(BindBusinessDistrictRequestParam requestParam);

    /**
     * Emits EvaluateBean lists, the same type StoreEvaluateFunction builds from a
     * StoreEvaluateResult.
     */
    Observable<List<EvaluateBean>> getEvaluteList(StoreEvaluateRequestParam requestParam);

    Observable<LibraryBaseResponse> changeStoreStatus(StoreStatusRequestParam requestParam);

    /**
     * Typed as Object like the other fire-and-forget writes.
     */
    Observable<Object> postReplyEvaluate(ReplyEvaluateRequestParam requestParam);

    /**
     * Store id and store coordinates are passed as separate primitives rather than wrapped in a
     * request object.
     */
    Observable<EvaluateStoreRatingResult> getEvalutesearchShopList(long storeId,double latStore,double lngStore);

    /**
     * Takes only the store id.
     */
    Observable<EvaluateRecentMonthResult> getRecentMonth(long storeId);

    Observable<QueryStoreInfoCpResult> queryStoreInfoCp(QueryStoreInfoCpRequestParam requestParam);

    /**
     * Takes no argument and emits return addresses as a list; updateReturnAddress sends changes
     * back.
     */
    Observable<List<ReturnAddressBean>> getReturnAddress();

    Observable<LibraryBaseResponse> updateReturnAddress(UpdateReturnAddressRequestParam requestParam);

    Observable<List<QualificationsBean>> queryQualifications(QualificationsRequestParam requestParam);

    /**
     * Takes no argument and emits the names as one String.
     */
    Observable<String> getCategoryAndBrandNamesByStore();

    /**
     * Accepts a list, so several qualifications can be added or edited in one call.
     */
    Observable<LibraryBaseResponse> addOrEditQualifications(List<AddOrEditQualificationsRequestParam> requestParam);

    Observable<LibraryBaseResponse> deleteQualifications(DeleteQualificationsRequestParam requestParam);

    /**
     * Emits DeliveryRangePoiBean lists, the type QueryStoreCoverageMapFunction produces from
     * coverage results.
     */
    Observable<List<DeliveryRangePoiBean>> queryStoreCoverageMap(QueryStoreCoverageMapRequestParam requestParam);

    Observable<QueryPosterDetailResult> queryPosterDetail(QueryPosterRequestParam requestParam);

    Observable<GetPosterListResult> getPosterList(GetPosterListRequsetParam requestParam);

    /**
     * Typed as Object, so only success or error is meaningful to callers.
     */
    Observable<Object> delectPoster(DeletePosterRequestParam requestParam);

    /**
     * Add and update share AddPosterRequestParam; the method chosen, not the parameter type, tells
     * the two operations apart.
     */
    Observable<Object> addPosterDetail(AddPosterRequestParam requestParam);

    Observable<Object> updatePosterDetail(AddPosterRequestParam requestParam);
}
