/*
 * Implements IOrderRemoteApi on top of OrderRemoteService. Most methods serialise a request object
 * with the JSON handler, wrap it as an okhttp RequestBody through the inherited
 * getJsonRequestBody, and call the matching service endpoint. The resulting Observable then either
 * passes through getResult or getResponse, often followed by a result function, or is returned
 * unchanged. List, count and summary queries first write the merchant id and store id, and for
 * most of them the login operate type, into the filter object. Where the caller passes that object
 * in, it is changed in place. Apart from the three injected collaborators, the class keeps no
 * state between calls.
 */
package com.obvario.hexiao.data.order.remote;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.bean.WriteOffBeanResult;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.base.BaseRemoteApi;
import com.obvario.hexiao.data.order.function.AfterSaleProductResultFunction;
import com.obvario.hexiao.data.order.function.AfterSaleReasonResultFunction;
import com.obvario.hexiao.data.order.function.OrderBtnStatusResultFunction;
import com.obvario.hexiao.data.order.function.OrderByCodeSoResultFunction;
import com.obvario.hexiao.data.order.function.OrderListSoResultFunction;
import com.obvario.hexiao.data.order.function.ReturnOrderListSoResultFunction;
import com.obvario.hexiao.data.order.function.VerificationListResultFunction;
import com.obvario.hexiao.data.order.function.VerificationOrderResultFunction;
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
import com.obvario.hexiao.data.order.request.StoreBusinessTimeRequestParam;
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
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

/**
 * The injector keeps a single instance, so one object serves all callers. Its fields are assigned
 * only in the constructor.
 */
@Singleton
public class OrderRemoteApi extends BaseRemoteApi implements IOrderRemoteApi {

    /**
     * Supplies the raw Observable for every endpoint, and all network calls in this class go
     * through it.
     */
    private OrderRemoteService mOrderRemoteService;
    /**
     * Source of the merchant id, store id and current login operate type. Its getters are called
     * again on every request, so a change of login or store is seen by the next call.
     */
    private IApplicationRepository mApplicationRepository;
    /**
     * Turns request objects into the JSON text sent as request bodies. For batchAdd and
     * getPartReturnAmount it serialises whole lists.
     */
    private IJsonHandler mJsonHandler;

    @Inject
    public OrderRemoteApi(OrderRemoteService mOrderRemoteService,
                          IApplicationRepository mIAccountRepository,
                          IJsonHandler mJsonHandler) {
        this.mOrderRemoteService = Preconditions.checkNotNull(mOrderRemoteService);
        this.mApplicationRepository = Preconditions.checkNotNull(mIAccountRepository);
        this.mJsonHandler = Preconditions.checkNotNull(mJsonHandler);
    }


    @Override
    public Observable<List<CancelOrderCauseBean>> getAfterSaleReasonList(String operateAccess) {
        // The access value goes straight into the service call. AfterSaleReasonResultFunction is
        // applied with flatMap, so it returns an Observable of the reason list rather than the
        // list itself.
        return getResult(mOrderRemoteService.getAfterSaleReasonList(operateAccess))
                .flatMap(new AfterSaleReasonResultFunction());
    }

    @Override
    public Observable<Object> batchAdd(List<AfterSaleAddRequestParam> list) {
        // The whole list is serialised into one body, so every after-sale line in it is submitted
        // in a single request.
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(list));
        return getResult(mOrderRemoteService.batchAdd(jsonRequestBody));
    }

    @Override
    public Observable<List<OrderRegressionBean>> getAfterSaleProductList(AfterSaleProductRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.getAfterSaleProductList(jsonRequestBody))
                .flatMap(new AfterSaleProductResultFunction());
    }

    @Override
    public Observable<WriteOffBeanResult> getVerificationList(VerificationListRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // Uses getResponse plus map instead of the getResult path. VerificationListResultFunction
        // converts whatever getResponse emits into a WriteOffBeanResult.
        return getResponse(mOrderRemoteService.getVerificationList(jsonRequestBody))
                .map(new VerificationListResultFunction());
    }

    @Override
    public Observable<LibraryBaseResponse> verifyOrder(VerifyOrderRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // The service Observable is returned as is, without getResult or getResponse, so the
        // caller gets the LibraryBaseResponse exactly as emitted. The same holds for
        // getInfoByPackageCode, getDeliveryList, prepareSuccess, autoUpdateStatus, confirmSend,
        // updateExpressComAndNbr and queryOrderStatus.
        return mOrderRemoteService.verifyOrder(jsonRequestBody);
    }

    @Override
    public Observable<Object> confirmGetOrder(ConfirmGetOrderRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.confirmGetOrder(jsonRequestBody));
    }

    @Override
    public Observable<OrderBean> getSoWithRelationByVerificationCode(String erCode) {
        // The merchant id is sent as text through String.valueOf, together with the verification
        // code. The operate type is read once, when this method runs, and held by
        // VerificationOrderResultFunction. A response that arrives after a login change is
        // therefore still mapped with the earlier type.
        return getResult(mOrderRemoteService.getOrderByVerificationCode(erCode, String.valueOf(mApplicationRepository.getMerchantId())))
                .map(new VerificationOrderResultFunction(mApplicationRepository.getCurrentLoginOperateType()));
    }


    @Override
    public Observable<List<OrderTypeBean>> getMapValue(String type) {
        // The type key is passed on unchanged, and OrderBtnStatusResultFunction is flat-mapped to
        // produce the configured button list.
        return getResult(mOrderRemoteService.getMapValue(type)).flatMap(new OrderBtnStatusResultFunction());
    }

    @Override
    public Observable<OrderListBean> listSoPage(OrderListSoRequestParam param) {
        // These session values replace anything the caller set in the filters. The change is made
        // on the caller's own param object, so if that object is reused later it keeps these
        // values.
        param.getFilters().setMerchantId(mApplicationRepository.getMerchantId());
        param.getFilters().setStoreId(mApplicationRepository.getStoreId());
        param.getFilters().setOperateType(mApplicationRepository.getCurrentLoginOperateType());
        // Fixed payment-status filter that overwrites any value from the caller, so this method
        // offers no way to filter by another payment status.
        param.getFilters().setOrderPaymentStatus("3");
        // Comma-separated names of the related records requested with each order.
        // getOrderDetailByCode sends the same list, countByOrderStatus adds soShareAmount, and
        // listSoReturnPage uses its own list, which adds so and refundment and drops soDelivery.
        param.getFilters().setRelation("soDelivery,soItem,soInvoice,soReturn,soReturnItem,soPackage,soPackageItem,soOrderpayFllow,soVerificationCode,soGive,canReturn");
        // Only the first sort entry is touched: its field is forced to createTime, while its other
        // settings and any later entries stay as given. A null or empty sort list is left alone.
        if (param.getSorts() != null && param.getSorts().size() > 0) {
            param.getSorts().get(0).setField("createTime");
        }
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // OrderListSoResultFunction receives the operate type as read when this method ran.
        return getResponse(mOrderRemoteService.listSoPage(jsonRequestBody))
                .map(new OrderListSoResultFunction(mApplicationRepository.getCurrentLoginOperateType()));
    }


    /**
     * @param orderCode 订单号
     * @return
     */
    @Override
    public Observable<OrderBean> getOrderDetailByCode(String orderCode) {
        // Looks up one order by reusing the paged listSoPage endpoint with a fresh request for
        // page 1, limit 10, filtered by order code. Unlike listSoPage, no payment status or sort
        // is set, so the request object's defaults are sent.
        OrderListSoRequestParam param = new OrderListSoRequestParam();
        param.setLimit(10);
        param.setPage(1);
        param.getFilters().setOrderCode(orderCode);
        param.getFilters().setMerchantId(mApplicationRepository.getMerchantId());
        param.getFilters().setStoreId(mApplicationRepository.getStoreId());
        param.getFilters().setOperateType(mApplicationRepository.getCurrentLoginOperateType());
        param.getFilters().setRelation("soDelivery,soItem,soInvoice,soReturn,soReturnItem,soPackage,soPackageItem,soOrderpayFllow,soVerificationCode,soGive,canReturn");

        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // The page goes through the same OrderListSoResultFunction as listSoPage.
        // OrderByCodeSoResultFunction is then flat-mapped to reduce it to a single OrderBean.
        return getResponse(mOrderRemoteService.listSoPage(jsonRequestBody))
                .map(new OrderListSoResultFunction(mApplicationRepository.getCurrentLoginOperateType()))
                .flatMap(new OrderByCodeSoResultFunction());
    }

    @Override
    public Observable<OrderListBean> listSoReturnPage(OrderListSoRequestParam param) {
        param.getFilters().setMerchantId(mApplicationRepository.getMerchantId());
        param.getFilters().setStoreId(mApplicationRepository.getStoreId());
        param.getFilters().setOperateType(mApplicationRepository.getCurrentLoginOperateType());
        // isLeaf and the payment-status filter are reset to null, so whatever the caller set for
        // them is dropped before serialisation. How the nulls appear in the JSON depends on the
        // JSON handler.
        param.getFilters().setIsLeaf(null);
        param.getFilters().setOrderPaymentStatus(null);
        param.getFilters().setRelation("so,soItem,refundment,soInvoice,soReturn,soReturnItem,soPackage,soPackageItem,soOrderpayFllow,soVerificationCode,soGive,canReturn");
        if (param.getSorts() != null && param.getSorts().size() > 0) {
            param.getSorts().get(0).setField("createTime");
        }
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResponse(mOrderRemoteService.listSoReturnPage(jsonRequestBody))
                .map(new ReturnOrderListSoResultFunction(mApplicationRepository.getCurrentLoginOperateType()));
    }

    @Override
    public Observable<List<CountOrderStatusResult>> countByOrderStatus(CountOrderStatusRequestParam param) {
        param.getFilters().setMerchantId(mApplicationRepository.getMerchantId());
        param.getFilters().setStoreId(mApplicationRepository.getStoreId());
        param.getFilters().setOperateType(mApplicationRepository.getCurrentLoginOperateType());
        // Same relation list as listSoPage plus soShareAmount. Payment status and isLeaf are left
        // as the caller set them.
        param.getFilters().setRelation("soDelivery,soItem,soInvoice,soReturn,soReturnItem,soPackage,soPackageItem,soOrderpayFllow,soVerificationCode,soGive,soShareAmount,canReturn");
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.countByOrderStatus(jsonRequestBody));
    }

    @Override
    public Observable<List<CountOrderStatusResult>> countByReturnStatus() {
        // Builds its own filter with merchant and store only. Unlike countByOrderStatus and
        // summaryOrder, no operate type is set. isLeaf and payment status are cleared to null, as
        // in listSoReturnPage.
        CountOrderStatusRequestParam param = new CountOrderStatusRequestParam();
        param.getFilters().setMerchantId(mApplicationRepository.getMerchantId());
        param.getFilters().setStoreId(mApplicationRepository.getStoreId());
        param.getFilters().setIsLeaf(null);
        param.getFilters().setOrderPaymentStatus(null);
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.countByReturnStatus(jsonRequestBody));
    }

    @Override
    public Observable<SummaryOrderResult> summaryOrder(CountOrderStatusRequestParam param) {
        // Writes merchant, store and operate type into the caller's filter, but sets no relation
        // list for the summary.
        param.getFilters().setMerchantId(mApplicationRepository.getMerchantId());
        param.getFilters().setStoreId(mApplicationRepository.getStoreId());
        param.getFilters().setOperateType(mApplicationRepository.getCurrentLoginOperateType());
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.summaryOrder(jsonRequestBody));
    }

    @Override
    public Observable<Object> auditReturnApplyPass(AuditReturnApplyPassRequestParam param) {
        // The audit and goods-check calls here only serialise the caller's param unchanged and
        // unwrap the reply through getResult.
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.auditReturnApplyPass(jsonRequestBody));
    }

    @Override
    public Observable<Object> auditReturnApplyNotPass(AuditReturnApplyNotPassRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.auditReturnApplyNotPass(jsonRequestBody));
    }

    @Override
    public Observable<Object> checkGoodsPassed(CheckGoodsPassRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.checkGoodsPassed(jsonRequestBody));
    }

    @Override
    public Observable<Object> checkGoodsNotPassed(CheckGoodsNotPassRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.checkGoodsNotPassed(jsonRequestBody));
    }

    @Override
    public Observable<PackageResult> getInfoByPackageCode(PackageRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.getInfoByPackageCode(jsonRequestBody);
    }

    @Override
    public Observable<DeliveryResponse> getDeliveryList(DeliveryRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.getDeliveryList(jsonRequestBody);
    }

    @Override
    public Observable<LibraryBaseResponse> prepareSuccess(PrepareSuccessRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.prepareSuccess(jsonRequestBody);
    }

    @Override
    public Observable<List<StoreBusinessTimeResult>> queryStoreBusinessTimeInfo() {
        // Asks for business times of the current store only; the time type list holds the single
        // value 5.
        StoreBusinessTimeRequestParam param = new StoreBusinessTimeRequestParam();
        List<Integer> list = new ArrayList<>();
        list.add(5);
        param.setTimeTypeList(list);
        // String concatenation turns the store id into text, so a store id of 1024 is sent as
        // orgId "1024".
        param.setOrgId(mApplicationRepository.getStoreId() + "");
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.queryStoreBusinessTimeInfo(jsonRequestBody));
    }

    @Override
    public Observable<LibraryBaseResponse> autoUpdateStatus(AutoUpdateStatusRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.autoUpdateStatus(jsonRequestBody);
    }

    @Override
    public Observable<List<LogisticsCompanyResult>> logisticslist(LogisticsCompanyRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.logisticslist(jsonRequestBody));
    }

    @Override
    public Observable<LibraryBaseResponse> confirmSend(GoodsDeliveryRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.confirmSend(jsonRequestBody);
    }

    @Override
    public Observable<LibraryBaseResponse> updateExpressComAndNbr(UpdateExpressRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.updateExpressComAndNbr(jsonRequestBody);
    }

    @Override
    public Observable<Object> confirmReceive(ConfirmReceiveRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.confirmReceive(jsonRequestBody));
    }

    @Override
    public Observable<AddOrResetOrderResult> addOrResetOrderTransport(AddOrResetOrderRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // getResult unwraps the reply into an AddOrResetOrderResult; the param is sent exactly as
        // the caller built it.
        return getResult(mOrderRemoteService.addOrResetOrderTransport(jsonRequestBody));
    }

    @Override
    public Observable<OrderStatusResponse> queryOrderStatus(OrderStatusRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mOrderRemoteService.queryOrderStatus(jsonRequestBody);
    }

    @Override
    public Observable<BigDecimal> getPartReturnAmount(List<AfterSaleAddRequestParam> param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // Only the return amount of the unwrapped result is passed on. RxJava 2 does not allow
        // null emissions, so if getReturnAmount yields null the subscriber receives an error
        // instead of a value.
        return getResult(mOrderRemoteService.getPartReturnAmount(jsonRequestBody)).map(partReturnAmountResult -> partReturnAmountResult.getReturnAmount());
    }

}
