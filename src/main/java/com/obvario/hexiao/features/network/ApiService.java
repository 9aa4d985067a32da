/*
 * Declares the app's HTTP calls for Retrofit. Each method becomes one request to the shared base
 * URL, and its "method" query parameter picks the server action. Every call returns a cold RxJava
 * Observable of Result wrapping the typed payload, so nothing is sent until it is subscribed.
 * Query arguments go into the URL, while the two login calls send form fields in a POST body that
 * AppendParamsInterceptor rebuilds to add the auth code. checkNewVersion alone ignores the base
 * URL: the caller passes the full address, and the map is sent as a converted request body.
 */
package com.obvario.hexiao.features.network;

import com.obvario.hexiao.bean.Result;
import com.obvario.hexiao.bean.vo.AccountVO;
import com.obvario.hexiao.bean.vo.AfterSaleListVO;
import com.obvario.hexiao.bean.vo.AfterSaleVO;
import com.obvario.hexiao.bean.vo.EntityShopVO;
import com.obvario.hexiao.bean.vo.LogisticsTrackVO;
import com.obvario.hexiao.bean.vo.OrderListVO;
import com.obvario.hexiao.bean.vo.OrderNumberVO;
import com.obvario.hexiao.bean.vo.OrderVO;
import com.obvario.hexiao.bean.vo.PickupVO;
import com.obvario.hexiao.bean.vo.PreLogisticsVO;
import com.obvario.hexiao.bean.vo.SNVO;
import com.obvario.hexiao.bean.vo.ServiceShopVO;
import com.obvario.hexiao.bean.vo.StatusVO;
import com.obvario.hexiao.bean.vo.TicketVO;
import com.obvario.hexiao.bean.vo.VerifyVO;
import com.obvario.hexiao.version.VersionBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * RetrofitClient turns eager validation off, so Retrofit reads these annotations only when a
 * method is first called, and a malformed declaration fails then rather than when the proxy is
 * created.
 */
public interface ApiService {

    /**
     * The relative "?method=..." value keeps the base path and supplies only the query. status_id,
     * page_no and page_size are ints, so they are always sent. A null mobile or tid is left out of
     * the URL, which lets callers filter by phone or order id only when they have one.
     */
    @GET("?method=easytorun.normal.orderList")
    Observable<Result<OrderListVO>> getOrderList(
            @Query("status_id") int status_id,
            @Query("mobile") String mobile,
            @Query("tid") String tid,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);

    /**
     * Fetches one order by its tid, the same tid string that preDelivery, delivery and
     * getTicketList take.
     */
    @GET("?method=easytorun.normal.orderDetail")
    Observable<Result<OrderVO>> getOrderDetail(
            @Query("tid") String tid);

    /**
     * platform=2 is fixed in the path string and sent with every call alongside the caller's
     * mac_id; the interceptor then appends format, v, source_from and auth after it.
     */
    @GET("?method=easytorun.getBaiduSN&platform=2")
    Observable<Result<SNVO>> getBaiDuVoiceSN(
            @Query("mac_id") String mac_id);

    @FormUrlEncoded
    @POST("?method=easytorun.login")
    Observable<Result<AccountVO>> loginByVerifySign(
            @Field("username") String username,
            @Field("password") String password,
            @Field("vcode_type") String vcodeType,
            @Field("vcode") String vcode);

    @FormUrlEncoded
    @POST("?method=easytorun.login")
    Observable<Result<AccountVO>> login(
            @Field("username") String username,
            @Field("password") String password);

    @GET("?method=user.vcode")
    Observable<Result<VerifyVO>> getVerifyCode(
            @Query("vcode_type") String vcode_type);

    /**
     * The ticket code alone selects the result; a null ticket drops the parameter entirely.
     */
    @GET("?method=easytorun.searchTicket")
    Observable<Result<TicketVO>> searchTicket(
            @Query("ticket") String ticket);

    /**
     * no_ticket is a string, and when it is null Retrofit leaves it out, so the list is then
     * requested by tid alone.
     */
    @GET("?method=easytorun.getTicketList")
    Observable<Result<TicketVO>> getTicketList(
            @Query("tid") String tid,
            @Query("no_ticket") String no_ticket);

    // 核销消费券
    @GET("?method=easytorun.confirmTicket")
    Observable<Result<TicketVO>> writeOffTicket(
            @Query("ticket") String ticket,
            @Query("tid") String tid);

    //获取服务店信息
    @GET("?method=easytorun.shopInfo")
    Observable<Result<ServiceShopVO>> getServiceShopInfo();

    //申请结算
    @GET("?method=easytorun.settlementApply")
    Observable<Result<ServiceShopVO>> appleySettlement();

    /**
     * Takes no arguments, so the server can tell shops apart only by the auth code the interceptor
     * appends. The same holds for getServiceShopInfo, getOrderNumber, pushUnregister and the other
     * parameterless calls.
     */
    @GET("?method=easytorun.normal.shopInfo")
    Observable<Result<EntityShopVO>> getEntityShopInfo();

    @GET("?method=easytorun.normal.orderCount")
    Observable<Result<OrderNumberVO>> getOrderNumber();

    // 查询实体店预配送详情
    @GET("?method=easytorun.normal.preDelivery")
    Observable<Result<PreLogisticsVO>> preDelivery(
            @Query("tid") String tid);

    //手机端物流通知
    @GET("?method=easytorun.normal.doDelivery")
    Observable<Result<Object>> delivery(
            @Query("tid") String tid,
            @Query("delivery_id") String delivery_id,
            @Query("corp_code") String corp_code,
            @Query("logi_no") String logi_no);

    /**
     * Tracking is looked up by carrier code and waybill number, the same corp_code and logi_no
     * pair that delivery sends. Further down, afterSalesApprove's boolean check_result is written
     * into the URL as "true" or "false".
     */
    @GET("?method=easytorun.normal.logistics")
    Observable<Result<LogisticsTrackVO>> getOrderLogistics(
            @Query("corp_code") String corp_code,
            @Query("logi_no") String logi_no);

    //ticket撤销原因查询
    @GET("?method=easytorun.getTicketLog")
    Observable<Result<TicketVO>> getUndoTicketCause(
            @Query("ticket") String ticket,
            @Query("type") String type);

    //ticket撤销
    @GET("?method=easytorun.cancelTicket")
    Observable<Result<TicketVO>> backoutTicket(
            @Query("ticket") String ticket,
            @Query("reason") String reason);

    // 获取消费券账单店铺
    @GET("?method=easytorun.settlementList")
    Observable<Result<ServiceShopVO>> getConsumeSettlementList();

    // 获取消费券账单详情
    @GET("?method=easytorun.settlementDetail")
    Observable<Result<ServiceShopVO>> getConsumeSettlementDetail();

    // 获取对账单订单列表
    @GET("?method=easytorun.orderPaybillList")
    Observable<Result<ServiceShopVO>> getPayBillOrderList(
            @Query("order_start_date") String order_start_date,
            @Query("order_end_date") String order_end_date,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);

    // 获取对账单订单详情
    @GET("?method=easytorun.orderPaybillDetail")
    Observable<Result<ServiceShopVO>> getPayBillDetail(
            @Query("order_id") String order_id);

    // 获取消费券订单列表
    @GET("?method=easytorun.orderList")
    Observable<Result<ServiceShopVO>> getConsumeOrderList(
            @Query("status_id") String status_id,
            @Query("item_id") String item_id,
            @Query("order_date") String order_date,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);

    // 获取消费券订单详情
    @GET("?method=easytorun.orderDetail")
    Observable<Result<ServiceShopVO>> getConsumeOrderDetail(
            @Query("order_id") String order_id);

    //售后订单列表
    @GET("?method=easytorun.normal.aftersalesList")
    Observable<Result<AfterSaleListVO>> getAfterSaleOrderList(
            @Query("status_id") int status_id,
            @Query("progress_id") int progress_id,
            @Query("type_id") int type_id,
            @Query("receiver_mobile") String receiver_mobile,
            @Query("tid") String tid,
            @Query("aftersales_bn") String aftersales_bn,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size);

    //售后订单详情
    @GET("?method=easytorun.normal.aftersalesDetail")
    Observable<Result<AfterSaleVO>> getAfterSalesDetail(
            @Query("aftersales_bn") String aftersales_bn);

    // 售后审核
    @GET("?method=easytorun.normal.aftersalesCheck")
    Observable<Result<AfterSaleListVO>> afterSalesApprove(
            @Query("aftersales_bn") String aftersales_bn,
            @Query("check_result") boolean check_result,
            @Query("shop_explanation") String shop_explanation);

    // 注册推送
    @GET("?method=easytorun.saveRegistrationID&platform=2")
    Observable<Result<StatusVO>> pushRegister(
            @Query("registrationID") String registrationID);

    // 退出推送
    @GET("?method=easytorun.delRegistrationID&platform=2")
    Observable<Result<StatusVO>> pushUnregister();

    // 检查新版本
    @POST
    Observable<Result<VersionBean>> checkNewVersion(
            @Url String url,
            @Body Map<String, String> object);

    //pickupcode搜索
    @GET("?method=easytorun.normal.searchPickupCode")
    Observable<Result<PickupVO>> searchPickupCode(
            @Query("pickup_code") String pickup_code
    );

    //pickupcode确认
    @GET("?method=easytorun.normal.confirmPickupCode ")
    Observable<Result<Object>> writeOffPickupCode(
            @Query("pickup_code") String pickupcode
    );
}
