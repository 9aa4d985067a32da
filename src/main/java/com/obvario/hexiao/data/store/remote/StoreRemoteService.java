/*
 * Declares the store-related HTTP calls as a Retrofit interface, so Retrofit builds the
 * implementation from the annotations and resolves each path against its configured base URL. Most
 * calls POST an okhttp RequestBody that the caller has already built. The GET calls send plain
 * query parameters instead: parentCode, shopId with longitude and latitude, storeCode or
 * regionCode. Each call returns an RxJava Observable, so the request runs for whoever subscribes.
 * Calls that only change state parse into LibraryBaseResponse, lookups parse into
 * LibraryBaseResult around a typed payload, and queryStoreInfo parses straight into
 * QueryStoreInfoResult with no wrapper.
 */
package com.obvario.hexiao.data.store.remote;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.data.LibraryBaseResult;
import com.obvario.hexiao.data.store.response.AreaResult;
import com.obvario.hexiao.data.store.response.BrandDataByStoreResult;
import com.obvario.hexiao.data.store.response.BusinessDistrictResult;
import com.obvario.hexiao.data.store.response.CategoryDataByStoreResult;
import com.obvario.hexiao.data.store.response.EvaluateRecentMonthResult;
import com.obvario.hexiao.data.store.response.EvaluateStoreRatingResult;
import com.obvario.hexiao.data.store.response.GetPosterListResult;
import com.obvario.hexiao.data.store.response.GetSoStatisticsResult;
import com.obvario.hexiao.data.store.response.GetStoreResult;
import com.obvario.hexiao.data.store.response.QualificationsResult;
import com.obvario.hexiao.data.store.response.QueryPosterDetailResult;
import com.obvario.hexiao.data.store.response.QueryStoreCoverageMapResult;
import com.obvario.hexiao.data.store.response.QueryStoreInfoCpResult;
import com.obvario.hexiao.data.store.response.QueryStoreInfoResult;
import com.obvario.hexiao.data.store.response.ReturnAddressResult;
import com.obvario.hexiao.data.store.response.StoreBusinessTimeResult;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.store.response.StoreEvaluateResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Singleton
public interface StoreRemoteService {

    /**
     * 门店详情
     */
    @POST("api/ouser-web/storeAction/queryStoreInfoCp.do")
    Observable<LibraryBaseResult<StoreDetailResult>> getStoreDetail(@Body RequestBody requestBody);

    /**
     * 门店信息（经营类型），与门店详情同一接口
     */
    @POST("api/ouser-web/storeAction/queryStoreInfoCp.do")
    Observable<LibraryBaseResult<QueryStoreInfoCpResult>> queryStoreInfoCp(@Body RequestBody requestBody);

    /**
     * 查询门店列表
     */
    @POST("ouser-web/storeAction/queryStoreInfoList.do")
    Observable<LibraryBaseResult<GetStoreResult>> getStores(@Body RequestBody requestBody);

    /**
     * 修改门店状态
     */
    @POST("api/ouser-web/storeAction/updateStoreConfigSec.do")
    Observable<LibraryBaseResponse> changeStoreStatus(@Body RequestBody requestBody);

    /**
     * 订单统计
     */
    @POST("oms-web/so/getSoStatistics")
    Observable<LibraryBaseResult<GetSoStatisticsResult>> getSoStatistics(@Body RequestBody requestBody);

    /**
     * 更新营业时间
     */
    @POST("api/ouser-web/storeCalendarAction/updateStoreBusinessTime.do")
    Observable<LibraryBaseResponse> updateStoreBusinessTime(@Body RequestBody requestBody);

    /**
     * 获取营业时间
     */
    @POST("ouser-web/storeCalendarAction/queryStoreBusinessTimeInfo.do")
    Observable<LibraryBaseResult<List<StoreBusinessTimeResult>>> getStoreBusinessTime(@Body RequestBody requestBody);

    /**
     * 查询营业品牌信息
     */
    @POST("ouser-web/storeBrand/getBrandData")
    Observable<LibraryBaseResult<List<BrandDataByStoreResult>>> getBrandDataByStore(@Body RequestBody requestBody);

    /**
     * 查询经营类目信息
     */
    @POST("api/ouser-web/storeBusiness/getListGrantCategoryByParam.do")
    Observable<LibraryBaseResult<List<CategoryDataByStoreResult>>> getCategoryDataByStore(@Body RequestBody requestBody);

    /**
     * 添加/编辑 门店基本信息
     */
    @POST("api/ouser-web/storeAction/updateStoreInfoSec.do")
    Observable<LibraryBaseResponse> updateStoreDetail(@Body RequestBody requestBody);

    /**
     * 获取门店商家资质
     */
    @POST("ouser-web/merchantOrgContact/queryMerchantOrgCertificateByOrgId.do")
    Observable<LibraryBaseResult<QualificationsResult>> queryQualifications(@Body RequestBody requestBody);

    /**
     * 添加/编辑营业资质
     */
    @POST("ouser-web/merchantOrgContact/batchEditMerchantOrgCertificate.do")
    Observable<LibraryBaseResponse> addOrEditQualifications(@Body RequestBody requestBody);

    /**
     * 删除营业资质
     */
    @POST("ouser-web/merchantOrgContact/deleteMerchantOrgCertificateById.do")
    Observable<LibraryBaseResponse> deleteQualifications(@Body RequestBody requestBody);

    /**
     * 查询门店的配送范围（导航位置、电子围栏、配送范围）标识 所有类型
     */
    @POST("ouser-web/storeAction/queryStoreCoverageMap.do")
    Observable<LibraryBaseResult<List<QueryStoreCoverageMapResult>>> queryStoreCoverageMap(@Body RequestBody requestBody);

    /**
     * 地区信息查询
     */
    @GET("ouser-web/area/queryArea")
    Observable<LibraryBaseResult<List<AreaResult>>> getAreaData(@Query("parentCode") String parentCode);

    /**
     * 门店操作行为 是否立即生效
     */
    @POST("ouser-web/api/store/queryStoreInfo.do")
    Observable<QueryStoreInfoResult> queryStoreInfo(@Body RequestBody requestBody);

    /**
     * 获取门店二维码
     */
    @POST("ouser-web/api/qrcode/getStoreQrCode")
    Observable<LibraryBaseResult<String>> getStoreQrCode(@Body RequestBody requestBody);

    /**
     * 门店电子签收单
     */
    @POST("ouser-web/api/store/updateStoreSignUrl.do")
    Observable<LibraryBaseResult<Object>> updateStoreSignUrl(@Body RequestBody requestBody);

    /**
     * 海报详情
     */
    @POST("ouser-web/api/poster/detail.do")
    Observable<LibraryBaseResult<QueryPosterDetailResult>> queryPosterDetail(@Body RequestBody requestBody);

    /**
     * 添加海报
     */
    @POST("ouser-web/api/poster/add.do")
    Observable<LibraryBaseResult<Object>> addPosterDetail(@Body RequestBody requestBody);

    /**
     * 编辑海报
     */
    @POST("ouser-web/api/poster/update.do")
    Observable<LibraryBaseResult<Object>> updatePosterDetail(@Body RequestBody requestBody);

    /**
     * 删除海报
     */
    @POST("ouser-web/api/poster/delete.do")
    Observable<LibraryBaseResult<Object>> delectPoster(@Body RequestBody requestBody);

    /**
     * 评价列表
     */
    @POST("api/social-back-web/review/comment/get.do")
    Observable<LibraryBaseResult<StoreEvaluateResult>> getEvaluateList(@Body RequestBody requestBody);

    /*回复评论*/
    @POST("api/social-back-web/review/comment/reply")
    Observable<LibraryBaseResult<Object>> postReplyEvaluate(@Body RequestBody requestBody);

    /**
     * 近一个月评价统计
     */
    @GET("social-back-web/review/comment/statistics/getRecentMonth.do")
    Observable<LibraryBaseResult<EvaluateRecentMonthResult>> getRecentMonth(@Query("shopId") long shopId);

    /**
     * 批量绑定商圈接口
     */
    @POST("ouser-web/businessDistrict/batchSaveDistrictStoreRef")
    Observable<LibraryBaseResponse> bindBusinessDistrict(@Body RequestBody requestBody);
    /**
     * 分页查询海报列表
     */
    @POST("ouser-web/api/poster/getPosterList.do")
    Observable<LibraryBaseResult<GetPosterListResult>> getPosterList(@Body RequestBody requestBody);
    /**
     * 商圈接口
     */
    @GET("ouser-web/businessDistrict/listByStoreCode")
    Observable<LibraryBaseResult<List<BusinessDistrictResult>>> getBusinessDistrictData(@Query("storeCode") String requestBody);

    /**
     * 查询店铺评分与月销量
     */
    @GET("search/rest/searchShopList.do")
    Observable<LibraryBaseResult<EvaluateStoreRatingResult>> getEvalutesearchShopList(@Query("shopId")long shopId,
                                                            @Query("longitude")double longitude,
                                                            @Query("latitude")double latitude);

    /**
     * 按区域查询商圈列表
     */
    @GET("ouser-web/businessDistrict/listByRegionCode")
    Observable<LibraryBaseResult<List<BusinessDistrictResult>>> getBusinessDistrictList(@Query("regionCode") String availableId);

    /**
     * 查询门店退货地址
     */
    @POST("api/ouser-web/merchantOrgAddress/queryMerchantOrgAddressWithParam.do")
    Observable<LibraryBaseResult<ReturnAddressResult>> getReturnAddress(@Body RequestBody requestBody);

    /**
     * 设置，取消设置门店退货地址
     */
    @POST("api/ouser-web/storeAction/updatePositionStatus.do")
    Observable<LibraryBaseResponse> updateReturnAddress(@Body RequestBody requestBody);


}
