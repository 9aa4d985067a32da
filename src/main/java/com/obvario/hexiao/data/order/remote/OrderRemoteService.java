/*
 * Declares the Retrofit HTTP endpoints for orders, after-sale returns, deliveries, verification
 * and logistics companies, each path relative to the base URL of the Retrofit instance that
 * creates it. POST methods send a caller-built okhttp RequestBody as given, and GET methods pass
 * their arguments as query parameters. Every method returns an RxJava Observable, and with the
 * RxJava call adapter the request is made only when that Observable is subscribed. Results come
 * back as LibraryBaseResponse for status-only calls, as LibraryBaseResult wrapping a typed
 * payload, or as a dedicated response class.
 */
package com.obvario.hexiao.data.order.remote;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.data.LibraryBaseResult;
import com.obvario.hexiao.data.order.response.AddOrResetOrderResult;
import com.obvario.hexiao.data.order.response.AfterSaleProductResult;
import com.obvario.hexiao.data.order.response.AfterSaleReasonResult;
import com.obvario.hexiao.data.order.response.CountOrderStatusResult;
import com.obvario.hexiao.data.order.response.DeliveryResponse;
import com.obvario.hexiao.data.order.response.LogisticsCompanyResult;
import com.obvario.hexiao.data.order.response.OrderBtnStatusResult;
import com.obvario.hexiao.data.order.response.OrderListSoResult;
import com.obvario.hexiao.data.order.response.OrderStatusResponse;
import com.obvario.hexiao.data.order.response.PackageResult;
import com.obvario.hexiao.data.order.response.PartReturnAmountResult;
import com.obvario.hexiao.data.order.response.ReturnOrderListSoResult;
import com.obvario.hexiao.data.order.response.StoreBusinessTimeResult;
import com.obvario.hexiao.data.order.response.SummaryOrderResult;
import com.obvario.hexiao.data.order.response.VerificationOrderResult;
import com.obvario.hexiao.data.order.response.VerificationResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Singleton
public interface OrderRemoteService {

    /**
     * Posts under oms-api, not under oms-web like most order calls here, and yields only the base
     * status response.
     */
    @POST("oms-api/so/autoUpdateStatus")
    Observable<LibraryBaseResponse> autoUpdateStatus(@Body RequestBody params);

    /**
     * Any paging or filter values must travel inside the body, since the method takes no other
     * arguments; the page comes back as OrderListSoResult.
     */
    @POST("oms-web/so/listSoPage")
    Observable<OrderListSoResult> listSoPage(@Body RequestBody params);

    /**
     * Same shape as listSoPage but for return orders, answering with ReturnOrderListSoResult.
     */
    @POST("oms-web/soReturn/listPage")
    Observable<ReturnOrderListSoResult> listSoReturnPage(@Body RequestBody params);

    @POST("ouser-web/storeCalendarAction/queryStoreBusinessTimeInfo.do")
    Observable<LibraryBaseResult<List<StoreBusinessTimeResult>>> queryStoreBusinessTimeInfo(@Body RequestBody params);

    /**
     * Both status-count calls share CountOrderStatusResult as their list element type, this one
     * for orders and the next for returns.
     */
    @POST("oms-web/so/countByOrderStatus")
    Observable<LibraryBaseResult<List<CountOrderStatusResult>>> countByOrderStatus(@Body RequestBody params);

    @POST("oms-web/soReturn/countByReturnStatus")
    Observable<LibraryBaseResult<List<CountOrderStatusResult>>> countByReturnStatus(@Body RequestBody params);

    @POST("oms-web/so/summaryOrder")
    Observable<LibraryBaseResult<SummaryOrderResult>> summaryOrder(@Body RequestBody params);

    @POST("oms-web/so/prepareSuccess")
    Observable<LibraryBaseResponse> prepareSuccess(@Body RequestBody params);

    /**
     * The payload is typed Object, so callers get the response wrapper without a typed body.
     */
    @POST("oms-web/so/confirmReceive")
    Observable<LibraryBaseResult<Object>> confirmReceive(@Body RequestBody params);

    @POST("oms-web/soPackage/confirmSend")
    Observable<LibraryBaseResponse> confirmSend(@Body RequestBody params);

    @POST("oms-web/soPackage/verifyOrder")
    Observable<LibraryBaseResponse> verifyOrder(@Body RequestBody params);

    @POST("oms-web/soPackage/updateExpressComAndNbr")
    Observable<LibraryBaseResponse> updateExpressComAndNbr(@Body RequestBody params);

    /**
     * A null operateType leaves the query parameter out of the URL, because Retrofit omits null
     * query values.
     */
    @GET("oms-web/public/statusMapping/get")
    Observable<LibraryBaseResult<List<OrderBtnStatusResult>>> getMapValue(@Query("operateType") String operateType);

    @GET("oms-web/public/order/code/select")
    Observable<LibraryBaseResult<List<AfterSaleReasonResult>>> getAfterSaleReasonList(@Query("category") String category);

    @POST("oms-web/soReturnItem/listSoItem")
    Observable<LibraryBaseResult<List<AfterSaleProductResult>>> getAfterSaleProductList(@Body RequestBody params);

    /**
     * These transport calls go under oms-dataex rather than oms-web.
     */
    @POST("oms-dataex/transport/api/order/status/query")
    Observable<OrderStatusResponse> queryOrderStatus(@Body RequestBody params);

    @POST("oms-dataex/transport/api/deliveryList")
    Observable<DeliveryResponse> getDeliveryList(@Body RequestBody params);

    @POST("oms-web/soDelivery/getInfoByPackageCode")
    Observable<PackageResult> getInfoByPackageCode(@Body RequestBody params);

    /**
     * Wraps AddOrResetOrderResult in LibraryBaseResult, unlike the two transport calls above,
     * which use dedicated response classes.
     */
    @POST("oms-dataex/transport/api/order/addOrder")
    Observable<LibraryBaseResult<AddOrResetOrderResult>> addOrResetOrderTransport(@Body RequestBody params);

    /**
     * From here through checkGoodsNotPassed the return actions declare LibraryBaseResult of
     * Object, leaving any payload untyped.
     */
    @POST("oms-web/soReturn/batchAdd")
    Observable<LibraryBaseResult<Object>> batchAdd(@Body RequestBody params);

    @POST("oms-web/soReturn/auditReturnApplyPass")
    Observable<LibraryBaseResult<Object>> auditReturnApplyPass(@Body RequestBody params);

    @POST("oms-web/soReturn/auditReturnApplyNotPass")
    Observable<LibraryBaseResult<Object>> auditReturnApplyNotPass(@Body RequestBody params);

    @POST("oms-web/soReturn/checkGoodsPassed")
    Observable<LibraryBaseResult<Object>> checkGoodsPassed(@Body RequestBody params);

    @POST("oms-web/soReturn/checkGoodsNotPassed")
    Observable<LibraryBaseResult<Object>> checkGoodsNotPassed(@Body RequestBody params);

    @POST("oms-web/soReturn/getReturnAmount")
    Observable<LibraryBaseResult<PartReturnAmountResult>> getPartReturnAmount(@Body RequestBody params);


    //核销
    @GET("oms-web/so/getSoWithRelationByVerificationCode")
    Observable<LibraryBaseResult<VerificationOrderResult>> getOrderByVerificationCode(@Query("verificationCode") String verificationCode, @Query("merchantId") String merchantId);

    /**
     * Sent under oms-api, separate from the oms-web verifyOrder endpoint declared above.
     */
    @POST("oms-api/order/so/verifyOrder")
    Observable<LibraryBaseResult<Object>> confirmGetOrder(@Body RequestBody params);

    /**
     * Returns VerificationResponse directly rather than inside a LibraryBaseResult wrapper.
     */
    @POST("oms-web/soVerificationLog/listPage")
    Observable<VerificationResponse> getVerificationList(@Body RequestBody params);

    /**
     * Posts to the merchant express config list endpoint and unwraps to a list of
     * LogisticsCompanyResult.
     */
    @POST("oms-web/merchantExpressConfig/list")
    Observable<LibraryBaseResult<List<LogisticsCompanyResult>>> logisticslist(@Body RequestBody params);

}
