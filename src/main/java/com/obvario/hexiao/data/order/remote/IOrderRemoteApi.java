/*
 * Declares the order operations the app needs from the server, each as an RxJava Observable that
 * carries its result. The operations cover after-sale reasons, products and submission,
 * verification list and lookup by code, paged order and return lists, status counts and the header
 * summary, return audits, goods checks, package and delivery queries, store booking times, taking
 * and rejecting orders, logistics companies, shipping and express changes, receipt confirmation
 * and partial refund amounts. OrderRemoteApi implements it. The value type differs by call: some
 * give an extracted bean or list, some the raw LibraryBaseResponse, and some a plain Object.
 */
package com.obvario.hexiao.data.order.remote;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.bean.WriteOffBeanResult;
import com.obvario.hexiao.data.order.request.AddOrResetOrderRequestParam;
import com.obvario.hexiao.data.order.request.AfterSaleAddRequestParam;
import com.obvario.hexiao.data.order.request.AfterSaleProductRequestParam;
import com.obvario.hexiao.data.order.request.AuditReturnApplyNotPassRequestParam;
import com.obvario.hexiao.data.order.request.AuditReturnApplyPassRequestParam;
import com.obvario.hexiao.data.order.request.AutoUpdateStatusRequestParam;
import com.obvario.hexiao.data.order.request.CheckGoodsNotPassRequestParam;
import com.obvario.hexiao.data.order.request.CheckGoodsPassRequestParam;
import com.obvario.hexiao.data.order.request.ConfirmGetOrderRequestParam;
import com.obvario.hexiao.data.order.request.ConfirmReceiveRequestParam;
import com.obvario.hexiao.data.order.request.CountOrderStatusRequestParam;
import com.obvario.hexiao.data.order.request.DeliveryRequestParam;
import com.obvario.hexiao.data.order.request.GoodsDeliveryRequestParam;
import com.obvario.hexiao.data.order.request.LogisticsCompanyRequestParam;
import com.obvario.hexiao.data.order.request.OrderListSoRequestParam;
import com.obvario.hexiao.data.order.request.OrderStatusRequestParam;
import com.obvario.hexiao.data.order.request.PackageRequestParam;
import com.obvario.hexiao.data.order.request.PrepareSuccessRequestParam;
import com.obvario.hexiao.data.order.request.UpdateExpressRequestParam;
import com.obvario.hexiao.data.order.request.VerificationListRequestParam;
import com.obvario.hexiao.data.order.request.VerifyOrderRequestParam;
import com.obvario.hexiao.data.order.response.AddOrResetOrderResult;
import com.obvario.hexiao.data.order.response.CountOrderStatusResult;
import com.obvario.hexiao.data.order.response.DeliveryResponse;
import com.obvario.hexiao.data.order.response.LogisticsCompanyResult;
import com.obvario.hexiao.data.order.response.OrderStatusResponse;
import com.obvario.hexiao.data.order.response.PackageResult;
import com.obvario.hexiao.data.order.response.StoreBusinessTimeResult;
import com.obvario.hexiao.data.order.response.SummaryOrderResult;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Calls typed Observable<LibraryBaseResponse> hand back the response wrapper as the service emits
 * it, not a value taken out of it. Calls typed Observable<Object> give the caller only an untyped
 * value, so for them completion or error is what callers can rely on.
 */
public interface IOrderRemoteApi {


    /**
     * 查询售后原因列表
     *
     * @return
     */
    Observable<List<CancelOrderCauseBean>> getAfterSaleReasonList(String operateAccess);

    /**
     * 售后申请提交
     *
     * @param list
     */
    Observable<Object> batchAdd(List<AfterSaleAddRequestParam> list);


    /**
     * 查询申请售后商品
     *
     * @return
     */
    Observable<List<OrderRegressionBean>> getAfterSaleProductList(AfterSaleProductRequestParam param);


    /**
     * Fetches a page of verification records that match the filters in param. The implementation
     * maps the response into a WriteOffBeanResult through getResponse and a map step, not the
     * getResult path most calls use.
     */
    Observable<WriteOffBeanResult> getVerificationList(VerificationListRequestParam param);

    /**
     * 核销订单
     *
     * @param param
     */
    Observable<LibraryBaseResponse> verifyOrder(VerifyOrderRequestParam param);

    /**
     * 确认取货
     *
     * @param param
     */
    Observable<Object> confirmGetOrder(ConfirmGetOrderRequestParam param);

    /**
     * 根据核销码查询订单
     *
     * @param erCode
     */
    Observable<OrderBean> getSoWithRelationByVerificationCode(String erCode);

    /**
     * 获取订单配置的按钮
     *
     * @return
     */
    Observable<List<OrderTypeBean>> getMapValue(String type);


    /**
     * 订单管理 列表/详情
     *
     * @param param
     * @return 订单所有列表
     */
    Observable<OrderListBean> listSoPage(OrderListSoRequestParam param);

    /**
     * 根据订单号查询订单
     *
     * @param orderCode 订单号
     * @return
     */
    Observable<OrderBean> getOrderDetailByCode(String orderCode);


    /**
     * 订单管理 退货退款订单列表
     *
     * @param param
     * @return 退货单列表
     */
    Observable<OrderListBean> listSoReturnPage(OrderListSoRequestParam param);


    /**
     * 查询OPENAPI APP 订单获取条数
     *
     * @param param
     * @return
     */
    Observable<List<CountOrderStatusResult>> countByOrderStatus(CountOrderStatusRequestParam param);

    /**
     * Counts orders per return status and takes no parameter. In OrderRemoteApi the filter is
     * built inside the method from the logged-in merchant and store.
     */
    Observable<List<CountOrderStatusResult>> countByReturnStatus();


    /**
     * 查询OPENAPI APPH 头部统计
     *
     * @param param
     * @return
     */
    Observable<SummaryOrderResult> summaryOrder(CountOrderStatusRequestParam param);


    /**
     * 售后 审核同意
     *
     * @param param
     */
    Observable<Object> auditReturnApplyPass(AuditReturnApplyPassRequestParam param);

    /**
     * 售后 审核拒绝
     *
     * @param param
     */
    Observable<Object> auditReturnApplyNotPass(AuditReturnApplyNotPassRequestParam param);


    /**
     * 批量通过
     *
     * @param param
     */
    Observable<Object> checkGoodsPassed(CheckGoodsPassRequestParam param);

    /**
     * 批量驳回
     *
     * @param param
     */
    Observable<Object> checkGoodsNotPassed(CheckGoodsNotPassRequestParam param);


    /**
     * 查询简略包裹信息
     *
     * @param param
     */
    Observable<PackageResult> getInfoByPackageCode(PackageRequestParam param);


    /**
     * 获取发货列表
     *
     * @param param
     */
    Observable<DeliveryResponse> getDeliveryList(DeliveryRequestParam param);

    /**
     * Reports an order as prepared. The reply is the raw LibraryBaseResponse rather than an
     * extracted value, so any success indication is read from it by the caller.
     */
    Observable<LibraryBaseResponse> prepareSuccess(PrepareSuccessRequestParam param);


    /**
     * 查询预约订单时间
     */
    Observable<List<StoreBusinessTimeResult>> queryStoreBusinessTimeInfo();


    /**
     * 商家接单
     *
     * @return
     */
    Observable<LibraryBaseResponse> autoUpdateStatus(AutoUpdateStatusRequestParam param);


    /**
     * 查询物流公司
     *
     * @param param
     */
    Observable<List<LogisticsCompanyResult>> logisticslist(LogisticsCompanyRequestParam param);


    /**
     * 商家确认发货并派单
     *
     * @param param
     */
    Observable<LibraryBaseResponse> confirmSend(GoodsDeliveryRequestParam param);


    /**
     * 修改物流公司和快递单号
     *
     * @param param
     */
    Observable<LibraryBaseResponse> updateExpressComAndNbr(UpdateExpressRequestParam param);


    /**
     * 完成发货时，确认收货
     */
    Observable<Object> confirmReceive(ConfirmReceiveRequestParam param);


    /**
     * 拒单
     *
     * @param param
     * @return
     */
    Observable<AddOrResetOrderResult> addOrResetOrderTransport(AddOrResetOrderRequestParam param);

    /**
     * 查询订单是否超时未接单
     *
     * @param param
     * @return
     */
    Observable<OrderStatusResponse> queryOrderStatus(OrderStatusRequestParam param);

    /**
     * 获取部分退退款金额
     *
     * @param param
     * @return
     */
    Observable<BigDecimal> getPartReturnAmount(List<AfterSaleAddRequestParam> param);

}
