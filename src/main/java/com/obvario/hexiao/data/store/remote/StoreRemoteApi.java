/*
 * Turns store-related remote calls into RxJava streams. Most methods serialize a request parameter
 * object to JSON with the injected IJsonHandler and wrap it with the inherited getJsonRequestBody.
 * They then call the matching StoreRemoteService method and, for typed results, pass the response
 * through the inherited getResult before any mapping function. Some methods build their own
 * parameters from the merchant and store ids held by IApplicationRepository instead of taking them
 * from the caller. Calls returning LibraryBaseResponse skip getResult and hand back the service
 * observable unchanged, so the caller sees the whole response.
 */
package com.obvario.hexiao.data.store.remote;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.bean.DeliveryRangePoiBean;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.bean.ReturnAddressBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.base.BaseRemoteApi;
import com.obvario.hexiao.data.store.function.AreaFunction;
import com.obvario.hexiao.data.store.function.BusinessDistrictFunction;
import com.obvario.hexiao.data.store.function.BusinessDistrictListFunction;
import com.obvario.hexiao.data.store.function.BusinessTimeFunction;
import com.obvario.hexiao.data.store.function.BusinessTimeStrFunction;
import com.obvario.hexiao.data.store.function.QualificationsFunction;
import com.obvario.hexiao.data.store.function.QueryStoreCoverageMapFunction;
import com.obvario.hexiao.data.store.function.StoreEvaluateFunction;
import com.obvario.hexiao.data.store.request.AddOrEditQualificationsRequestParam;
import com.obvario.hexiao.data.store.request.AddPosterRequestParam;
import com.obvario.hexiao.data.store.request.BindBusinessDistrictRequestParam;
import com.obvario.hexiao.data.store.request.BrandDataByStoreRequestParam;
import com.obvario.hexiao.data.store.request.CategoryDataByStoreRequestParam;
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
import com.obvario.hexiao.data.store.request.ReturnAddressRequestParam;
import com.obvario.hexiao.data.store.request.StoreBusinessTimeRequestParam;
import com.obvario.hexiao.data.store.request.StoreDetailRequestParam;
import com.obvario.hexiao.data.store.request.StoreEvaluateRequestParam;
import com.obvario.hexiao.data.store.request.StoreSignUrlRequestParam;
import com.obvario.hexiao.data.store.request.StoreStatusRequestParam;
import com.obvario.hexiao.data.store.request.UpdateBusinessTimeRequestParam;
import com.obvario.hexiao.data.store.request.UpdateReturnAddressRequestParam;
import com.obvario.hexiao.data.store.request.UpdateStoreRequestParam;
import com.obvario.hexiao.data.store.response.BrandDataByStoreResult;
import com.obvario.hexiao.data.store.response.CategoryDataByStoreResult;
import com.obvario.hexiao.data.store.response.EvaluateRecentMonthResult;
import com.obvario.hexiao.data.store.response.EvaluateStoreRatingResult;
import com.obvario.hexiao.data.store.response.GetPosterListResult;
import com.obvario.hexiao.data.store.response.GetSoStatisticsResult;
import com.obvario.hexiao.data.store.response.GetStoreResult;
import com.obvario.hexiao.data.store.response.QueryPosterDetailResult;
import com.obvario.hexiao.data.store.response.QueryStoreInfoCpResult;
import com.obvario.hexiao.data.store.response.QueryStoreInfoResult;
import com.obvario.hexiao.data.store.response.StoreBusinessTimeResult;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

/**
 * Scoped as a singleton. The three fields are assigned only in the constructor, so every caller
 * shares the same collaborators and no per-request state is kept here.
 */
@Singleton
public class StoreRemoteApi extends BaseRemoteApi implements IStoreRemoteApi {

    /**
     * Each public method below delegates to exactly one method of this service, except
     * getCategoryAndBrandNamesByStore, which combines two of them.
     */
    private StoreRemoteService mStoreRemoteService;
    /**
     * Read at call time for the merchant id and store id that several methods write into
     * parameters they build or overwrite themselves.
     */
    private IApplicationRepository mApplicationRepository;
    /**
     * Serializes request parameter objects, or the part of them a method picks, into the JSON text
     * handed to getJsonRequestBody.
     */
    private IJsonHandler mJsonHandler;

    @Inject
    public StoreRemoteApi(StoreRemoteService storeRemoteService,
                          IApplicationRepository applicationRepository,
                          IJsonHandler jsonHandler) {
        // Every dependency passes through Preconditions.checkNotNull, so a missing binding fails
        // when the object is built rather than on the first request.
        mStoreRemoteService = Preconditions.checkNotNull(storeRemoteService);
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    /**
     * Common shape: serialize the whole parameter, build the body, call the service and pass the
     * result through getResult. The methods down to updateStoreSignUrl repeat it, changing only
     * the endpoint and the result type.
     */
    @Override
    public Observable<GetStoreResult> getStores(GetStoresRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getStores(json));
    }

    @Override
    public Observable<StoreDetailResult> getStoreDetail(StoreDetailRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getStoreDetail(json));
    }

    @Override
    public Observable<GetPosterListResult> getPosterList(GetPosterListRequsetParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getPosterList(json));
    }

    /**
     * The result is typed Object and gets no further mapping, so callers can rely only on whether
     * it emits or errors.
     */
    @Override
    public Observable<Object> delectPoster(DeletePosterRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.delectPoster(json));
    }

    @Override
    public Observable<QueryPosterDetailResult> queryPosterDetail(QueryPosterRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.queryPosterDetail(json));
    }

    @Override
    public Observable<GetSoStatisticsResult> getSoStatistics(GetSoStatisticsRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getSoStatistics(json));
    }

    @Override
    public Observable<Object> addPosterDetail(AddPosterRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.addPosterDetail(json));
    }

    /**
     * Takes the same parameter type as addPosterDetail; only the service endpoint differs.
     */
    @Override
    public Observable<Object> updatePosterDetail(AddPosterRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.updatePosterDetail(json));
    }

    @Override
    public Observable<Object> updateStoreSignUrl(StoreSignUrlRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.updateStoreSignUrl(json));
    }

    /**
     * The store id goes to the service as a plain argument, not in a JSON body.
     */
    @Override
    public Observable<EvaluateRecentMonthResult> getRecentMonth(long storeId) {
        return getResult(mStoreRemoteService.getRecentMonth(storeId));
    }

    /**
     * The date bounds are passed through as doubles, unchanged, alongside the store id, with no
     * JSON body.
     */
    @Override
    public Observable<EvaluateStoreRatingResult> getEvalutesearchShopList(long storeId, double startDate, double endDate) {
        return getResult(mStoreRemoteService.getEvalutesearchShopList(storeId, startDate, endDate));
    }

    /**
     * After getResult, StoreEvaluateFunction flat-maps the response into the list of EvaluateBean
     * that this method emits.
     */
    @Override
    public Observable<List<EvaluateBean>> getEvaluteList(StoreEvaluateRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getEvaluateList(json)).flatMap(new StoreEvaluateFunction());
    }

    @Override
    public Observable<Object> postReplyEvaluate(ReplyEvaluateRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.postReplyEvaluate(json));
    }

    /**
     * Unlike its neighbours, this returns the service observable directly without getResult, so
     * QueryStoreInfoResult arrives exactly as the service emits it.
     */
    @Override
    public Observable<QueryStoreInfoResult> queryStoreInfo(QueryStoreInfoRequestParam requestParams) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return mStoreRemoteService.queryStoreInfo(json);
    }

    /**
     * The unwrapped response is flat-mapped by QueryStoreCoverageMapFunction into a list of
     * DeliveryRangePoiBean.
     */
    @Override
    public Observable<List<DeliveryRangePoiBean>> queryStoreCoverageMap(QueryStoreCoverageMapRequestParam requestParams) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return getResult(mStoreRemoteService.queryStoreCoverageMap(json)).flatMap(new QueryStoreCoverageMapFunction());
    }

    @Override
    public Observable<String> getStoreQrCode(GetStoreQrCodeRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getStoreQrCode(json));
    }

    @Override
    public Observable<QueryStoreInfoCpResult> queryStoreInfoCp(QueryStoreInfoCpRequestParam requestParam) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.queryStoreInfoCp(json));
    }

    /**
     * The body is only the org id as text, not a serialized object. For example, an org id of 42
     * becomes the body 42 before QualificationsFunction builds the bean list.
     */
    @Override
    public Observable<List<QualificationsBean>> queryQualifications(QualificationsRequestParam requestParams) {
        RequestBody json = getJsonRequestBody(String.valueOf(requestParams.getOrgId()));
        return getResult(mStoreRemoteService.queryQualifications(json)).flatMap(new QualificationsFunction());
    }

    /**
     * The whole list is serialized into a single body, so all entries are added or edited in one
     * request.
     */
    @Override
    public Observable<LibraryBaseResponse> addOrEditQualifications(List<AddOrEditQualificationsRequestParam> requestParams) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return mStoreRemoteService.addOrEditQualifications(json);
    }

    /**
     * Like queryQualifications, the body is just the id converted with String.valueOf rather than
     * a JSON object.
     */
    @Override
    public Observable<LibraryBaseResponse> deleteQualifications(DeleteQualificationsRequestParam requestParams) {
        RequestBody json = getJsonRequestBody(String.valueOf(requestParams.getId()));
        return mStoreRemoteService.deleteQualifications(json);
    }

    @Override
    public Observable<LibraryBaseResponse> changeStoreStatus(StoreStatusRequestParam requestParams) {
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return mStoreRemoteService.changeStoreStatus(json);
    }

    @Override
    public Observable<LibraryBaseResponse> updateStoreDetail(UpdateStoreRequestParam requestParams) {
        // Only the detail part of the parameter is serialized; the wrapper object itself is not
        // sent.
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams.getDetail()));
        return mStoreRemoteService.updateStoreDetail(json);
    }

    @Override
    public Observable<String> getCategoryAndBrandNamesByStore() {
        // Waits for one list from each source and joins all names with commas, categories first.
        // For example, categories [A, B] and brands [X] give "A,B,X", and two empty lists give an
        // empty string. Because both sources replace errors with empty lists, zip still emits when
        // one request fails.
        return Observable.zip(getCategoryDataByStore(), getBrandNamesByStore(), (categoryNames, brandNames) -> {
            String result = "";
            for (CategoryDataByStoreResult category : categoryNames) {
                // While the result is still empty the name is taken as is, so the joined string
                // never starts with a comma.
                if (result.equals("")) {
                    result = category.getName();
                } else {
                    result = result + "," + category.getName();
                }
            }
            // Brand names continue the same string after all category names instead of starting a
            // new one.
            for (BrandDataByStoreResult brand : brandNames) {
                if (result.equals("")) {
                    result = brand.getName();
                } else {
                    result = result + "," + brand.getName();
                }
            }
            return result;
        });
    }

    /**
     * Builds its own parameter: the merchant id comes from the repository, and the store id fills
     * both orgId and storeId. Any error becomes an empty list, so this stream never fails.
     */
    public Observable<List<CategoryDataByStoreResult>> getCategoryDataByStore() {
        CategoryDataByStoreRequestParam requestParam = new CategoryDataByStoreRequestParam();
        requestParam.setMerchantId(mApplicationRepository.getMerchantId());
        requestParam.setOrgId(mApplicationRepository.getStoreId());
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getCategoryDataByStore(json)).onErrorReturn(e -> new ArrayList<>());
    }

    /**
     * Same construction as getCategoryDataByStore, against the brand endpoint. Errors likewise
     * become an empty list, so the zip above can still emit category names alone.
     */
    public Observable<List<BrandDataByStoreResult>> getBrandNamesByStore() {
        BrandDataByStoreRequestParam requestParam = new BrandDataByStoreRequestParam();
        requestParam.setMerchantId(mApplicationRepository.getMerchantId());
        requestParam.setOrgId(mApplicationRepository.getStoreId());
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getBrandDataByStore(json)).onErrorReturn(e -> new ArrayList<>());
    }

    /**
     * 门店营业时间
     */
    private Observable<List<StoreBusinessTimeResult>> getStoreBusinessTime() {
        // Shared by both business-time methods. The current store id is sent as the org id, so
        // callers never pass an id.
        StoreBusinessTimeRequestParam requestParams = new StoreBusinessTimeRequestParam();
        requestParams.setOrgId(mApplicationRepository.getStoreId());
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return getResult(mStoreRemoteService.getStoreBusinessTime(json));
    }

    /**
     * 获取门店营业时间字符串
     */
    @Override
    public Observable<String> getStoreBusinessTimeStr() {
        // Maps the same list into a display string through BusinessTimeStrFunction. There is no
        // onErrorReturn here, so request errors reach the subscriber.
        return getStoreBusinessTime().flatMap(new BusinessTimeStrFunction());
    }

    /**
     * 获取门店营业时间数据
     */
    @Override
    public Observable<BusinessTimeBean> getStoreBusinessTimeData() {
        // On any error, from the request or from BusinessTimeFunction, a default bean is emitted
        // instead. It is marked all-day with one empty time slot, with appointment days turned
        // off.
        return getStoreBusinessTime().flatMap(new BusinessTimeFunction())
                .onErrorReturn(e -> {
                    BusinessTimeBean bean = new BusinessTimeBean();
                    bean.setAllDay(true);
                    // One empty TimeBean is added so the all-day list has an entry to edit. This
                    // depends on a new BusinessTimeBean exposing modifiable lists.
                    bean.getAllDayTimes().add(new BusinessTimeBean.TimeBean());

                    bean.setAppointDay(false);
                    // Appointment entries are filled from the static
                    // BusinessTimeFunction.initDayBeans, even though appointDay is false.
                    bean.getAppointTimes().addAll(BusinessTimeFunction.initDayBeans());
                    return bean;
                });
    }

    @Override
    public Observable<LibraryBaseResponse> updateStoreBusinessTime(UpdateBusinessTimeRequestParam requestParams) {
        // Mutates the caller's parameter: the org id is always overwritten with the current store
        // id, whatever the caller set.
        requestParams.setOrgId(mApplicationRepository.getStoreId());

        // A null time list is skipped. Otherwise each entry gets the same store id as its org id,
        // so nested entries cannot point at another store.
        if (requestParams.getTimeList() != null) {
            for (UpdateBusinessTimeRequestParam.BusinessTime businessTime : requestParams.getTimeList()) {
                businessTime.setOrgId(mApplicationRepository.getStoreId());
            }
        }

        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return mStoreRemoteService.updateStoreBusinessTime(json);
    }

    /**********************************************************************************************
     * 店铺的默认退货地址
     **********************************************************************************************
     */
    @Override
    public Observable<List<ReturnAddressBean>> getReturnAddress() {
        ReturnAddressRequestParam requestParam = new ReturnAddressRequestParam();
        // The org id is the current store id; the caller supplies no parameters.
        requestParam.setOrgId(mApplicationRepository.getStoreId());
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam));
        return getResult(mStoreRemoteService.getReturnAddress(json)).flatMap(result -> {
            List<ReturnAddressBean> list = new ArrayList<>();
            // A null listObj yields an empty list, so subscribers never receive null.
            if (result.getListObj() != null) {
                list.addAll(result.getListObj());
            }
            return Observable.just(list);
        });
    }

    @Override
    public Observable<LibraryBaseResponse> updateReturnAddress(UpdateReturnAddressRequestParam requestParam) {
        // Only the address bean is serialized, not the surrounding parameter object.
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParam.getAddressBean()));
        return mStoreRemoteService.updateReturnAddress(json);
    }

    /**********************************************************************************************
     * 商圈
     **********************************************************************************************
     */
    @Override
    public Observable<BusinessDistrictBean> getBusinessDistrictData(String areaId) {
        // The area id goes to the service as a plain string. The result is converted with map, so
        // BusinessDistrictFunction returns the bean directly rather than an Observable.
        return getResult(mStoreRemoteService.getBusinessDistrictData(areaId)).map(new BusinessDistrictFunction());
    }

    @Override
    public Observable<List<AreaBean>> getAreaData(String cityId) {
        // Same pattern for areas: the city id is passed as a plain string, and AreaFunction maps
        // the unwrapped result into the area list.
        return getResult(mStoreRemoteService.getAreaData(cityId)).map(new AreaFunction());
    }

    @Override
    public Observable<List<BusinessDistrictBean>> getBusinessDistrictList(String areaId) {
        // Uses map like getBusinessDistrictData, but BusinessDistrictListFunction returns a list
        // of districts for the area.
        return getResult(mStoreRemoteService.getBusinessDistrictList(areaId)).map(new BusinessDistrictListFunction());
    }

    @Override
    public Observable<LibraryBaseResponse> bindBusinessDistrict(BindBusinessDistrictRequestParam requestParams) {
        // Serializes the whole parameter and returns the raw service response, like the other
        // LibraryBaseResponse writes.
        RequestBody json = getJsonRequestBody(mJsonHandler.toJson(requestParams));
        return mStoreRemoteService.bindBusinessDistrict(json);
    }

}
