/*
 * Serializes each bill request parameter to JSON with the injected handler, posts it through the
 * matching BillRemoteService endpoint, and passes the wrapped LibraryBaseResult through the base
 * class's getResult. The list and detail calls then flatMap that result into app beans with a new
 * function object, while the settlement amount call returns the unwrapped String as is. All three
 * calls share the dependencies set once by the constructor.
 */
package com.obvario.hexiao.data.bill.remote;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.base.BaseRemoteApi;
import com.obvario.hexiao.data.bill.function.GetBillReconciliationFunction;
import com.obvario.hexiao.data.bill.function.GetSettlementInfoFunction;
import com.obvario.hexiao.data.bill.request.CollectSettlementAmountRequestParam;
import com.obvario.hexiao.data.bill.request.GetBillReconciliationRequestParam;
import com.obvario.hexiao.data.bill.request.GetSettlementInfoRequestParam;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

/**
 * 账单接口实现类
 */

@Singleton
public class BillRemoteApi extends BaseRemoteApi implements IBillRemoteApi {

    private BillRemoteService mBillRemoteService;
    private IJsonHandler mJsonHandler;
    private IApplicationRepository mApplicationRepository;

    @Inject
    public BillRemoteApi(BillRemoteService billRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        // Each dependency goes through Preconditions.checkNotNull before it is stored, so
        // construction is the only place these fields are assigned.
        this.mBillRemoteService = Preconditions.checkNotNull(billRemoteService);
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        this.mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<List<BillBean>> selectSettlement(GetBillReconciliationRequestParam param) {
        // The JSON body is built as soon as the method is called, not on subscription, so the
        // state of param at call time is what gets sent.
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mBillRemoteService.selectSettlement(body))
                .flatMap(new GetBillReconciliationFunction());
    }

    @Override
    public Observable<String> collectSettlementAmount(CollectSettlementAmountRequestParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        // There is no mapping step here, because the endpoint's payload type is already String and
        // getResult yields it directly.
        return getResult(mBillRemoteService.collectSettlementAmount(body));
    }

    @Override
    public Observable<BillDetailBean> selectSettlementSo(GetSettlementInfoRequestParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        // A fresh GetSettlementInfoFunction is created for each call, so no mapping state is
        // shared between requests.
        return getResult(mBillRemoteService.selectSettlementSo(body))
                .flatMap(new GetSettlementInfoFunction());
    }
}
