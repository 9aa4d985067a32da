/*
 * Order-side data access for the app: one injected remote API instance answers every call. Each
 * method forwards its argument to the remote method of the same name and returns that Observable
 * untouched. Nothing is mapped, cached, retried or scheduled here, so threading and error handling
 * fall to whoever subscribes or composes the stream. The repository implements the same interface
 * it wraps, so callers can be given either one. @Singleton lets Dagger keep one instance per
 * scoped component.
 */
package com.obvario.hexiao.data.order;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.bean.WriteOffBeanResult;
import com.obvario.hexiao.data.order.remote.IOrderRemoteApi;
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

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单信息
 */
@Singleton
public class OrderRepository implements IOrderRemoteApi {

    /**
     * The only state. It is set once in the constructor and read by every method, so all calls
     * share one remote instance.
     */
    private IOrderRemoteApi mRemoteApi;

    /**
     * Dagger calls this constructor through OrderRepository_Factory. The argument is passed
     * through Preconditions.checkNotNull, and the value that call returns is what gets stored.
     */
    @Inject
    public OrderRepository(IOrderRemoteApi remoteApi) {
        this.mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    /**
     * The code string goes to the remote unchanged. The result arrives as a list of
     * CancelOrderCauseBean, the same type AfterSaleReasonResultFunction produces.
     */
    @Override
    public Observable<List<CancelOrderCauseBean>> getAfterSaleReasonList(String code) {
        return mRemoteApi.getAfterSaleReasonList(code);
    }

    /**
     * batchAdd and getPartReturnAmount take the same List<AfterSaleAddRequestParam>, so one built
     * list can be sent to both. The list is handed over as is, with no empty or null check here.
     */
    @Override
    public Observable<Object> batchAdd(List<AfterSaleAddRequestParam> requestParam) {
        return mRemoteApi.batchAdd(requestParam);
    }

    /**
     * Yields OrderRegressionBean items, the type AfterSaleProductResultFunction builds from
     * after-sale product results.
     */
    @Override
    public Observable<List<OrderRegressionBean>> getAfterSaleProductList(AfterSaleProductRequestParam requestParam) {
        return mRemoteApi.getAfterSaleProductList(requestParam);
    }

    /**
     * Yields a WriteOffBeanResult carrying a total, a page count and a list, the shape
     * VerificationListResultFunction produces.
     */
    @Override
    public Observable<WriteOffBeanResult> getVerificationList(VerificationListRequestParam requestParam) {
        return mRemoteApi.getVerificationList(requestParam);
    }

    @Override
    public Observable<LibraryBaseResponse> verifyOrder(VerifyOrderRequestParam requestParam) {
        return mRemoteApi.verifyOrder(requestParam);
    }

    @Override
    public Observable<Object> confirmGetOrder(ConfirmGetOrderRequestParam requestParam) {
        return mRemoteApi.confirmGetOrder(requestParam);
    }

    /**
     * Looks up an order by a verification code and yields a single OrderBean rather than a list.
     */
    @Override
    public Observable<OrderBean> getSoWithRelationByVerificationCode(String verificationCode) {
        return mRemoteApi.getSoWithRelationByVerificationCode(verificationCode);
    }

    /**
     * Yields OrderTypeBean items, the type OrderBtnStatusResultFunction builds, each holding a
     * front status, a display name and its order status list.
     */
    @Override
    public Observable<List<OrderTypeBean>> getMapValue(String key) {
        return mRemoteApi.getMapValue(key);
    }

    /**
     * listSoPage and listSoReturnPage share OrderListSoRequestParam and OrderListBean, so one
     * paging request object serves both lists; only the remote method called differs.
     */
    @Override
    public Observable<OrderListBean> listSoPage(OrderListSoRequestParam requestParam) {
        return mRemoteApi.listSoPage(requestParam);
    }

    @Override
    public Observable<OrderBean> getOrderDetailByCode(String orderCode) {
        return mRemoteApi.getOrderDetailByCode(orderCode);
    }

    @Override
    public Observable<OrderListBean> listSoReturnPage(OrderListSoRequestParam requestParam) {
        return mRemoteApi.listSoReturnPage(requestParam);
    }

    /**
     * countByOrderStatus and summaryOrder accept the same CountOrderStatusRequestParam, while
     * countByReturnStatus takes no argument at all.
     */
    @Override
    public Observable<List<CountOrderStatusResult>> countByOrderStatus(CountOrderStatusRequestParam requestParam) {
        return mRemoteApi.countByOrderStatus(requestParam);
    }

    @Override
    public Observable<List<CountOrderStatusResult>> countByReturnStatus() {
        return mRemoteApi.countByReturnStatus();
    }

    @Override
    public Observable<SummaryOrderResult> summaryOrder(CountOrderStatusRequestParam requestParam) {
        return mRemoteApi.summaryOrder(requestParam);
    }

    /**
     * The pass and not-pass pairs for return audit and goods checks each have their own request
     * type. Both yield a plain Object, which leaves any reading of the body to the caller.
     */
    @Override
    public Observable<Object> auditReturnApplyPass(AuditReturnApplyPassRequestParam requestParam) {
        return mRemoteApi.auditReturnApplyPass(requestParam);
    }

    @Override
    public Observable<Object> auditReturnApplyNotPass(AuditReturnApplyNotPassRequestParam requestParam) {
        return mRemoteApi.auditReturnApplyNotPass(requestParam);
    }

    @Override
    public Observable<Object> checkGoodsPassed(CheckGoodsPassRequestParam requestParam) {
        return mRemoteApi.checkGoodsPassed(requestParam);
    }

    @Override
    public Observable<Object> checkGoodsNotPassed(CheckGoodsNotPassRequestParam requestParam) {
        return mRemoteApi.checkGoodsNotPassed(requestParam);
    }

    @Override
    public Observable<PackageResult> getInfoByPackageCode(PackageRequestParam requestParam) {
        return mRemoteApi.getInfoByPackageCode(requestParam);
    }

    @Override
    public Observable<DeliveryResponse> getDeliveryList(DeliveryRequestParam requestParam) {
        return mRemoteApi.getDeliveryList(requestParam);
    }

    /**
     * This call yields LibraryBaseResponse rather than Object, as do verifyOrder,
     * autoUpdateStatus, confirmSend and updateExpressComAndNbr.
     */
    @Override
    public Observable<LibraryBaseResponse> prepareSuccess(PrepareSuccessRequestParam requestParam) {
        return mRemoteApi.prepareSuccess(requestParam);
    }

    @Override
    public Observable<List<StoreBusinessTimeResult>> queryStoreBusinessTimeInfo() {
        return mRemoteApi.queryStoreBusinessTimeInfo();
    }

    @Override
    public Observable<LibraryBaseResponse> autoUpdateStatus(AutoUpdateStatusRequestParam requestParam) {
        return mRemoteApi.autoUpdateStatus(requestParam);
    }

    @Override
    public Observable<List<LogisticsCompanyResult>> logisticslist(LogisticsCompanyRequestParam requestParam) {
        return mRemoteApi.logisticslist(requestParam);
    }

    @Override
    public Observable<LibraryBaseResponse> confirmSend(GoodsDeliveryRequestParam requestParam) {
        return mRemoteApi.confirmSend(requestParam);
    }

    @Override
    public Observable<LibraryBaseResponse> updateExpressComAndNbr(UpdateExpressRequestParam requestParam) {
        return mRemoteApi.updateExpressComAndNbr(requestParam);
    }

    @Override
    public Observable<Object> confirmReceive(ConfirmReceiveRequestParam requestParam) {
        return mRemoteApi.confirmReceive(requestParam);
    }

    @Override
    public Observable<AddOrResetOrderResult> addOrResetOrderTransport(AddOrResetOrderRequestParam requestParam) {
        return mRemoteApi.addOrResetOrderTransport(requestParam);
    }

    /**
     * Despite its name, the argument is a whole OrderStatusRequestParam, forwarded unchanged.
     */
    @Override
    public Observable<OrderStatusResponse> queryOrderStatus(OrderStatusRequestParam orderCode) {
        return mRemoteApi.queryOrderStatus(orderCode);
    }

    /**
     * Yields one BigDecimal for the whole list, not an amount per line.
     */
    @Override
    public Observable<BigDecimal> getPartReturnAmount(List<AfterSaleAddRequestParam> requestParamList) {
        return mRemoteApi.getPartReturnAmount(requestParamList);
    }
}
