/*
 * Singleton repository that implements the bill remote interface by handing each call straight to
 * an injected IBillRemoteApi and returning that Observable unchanged. It adds no caching, mapping
 * or local source of its own, so callers see exactly what the remote api emits.
 */
package com.obvario.hexiao.data.bill;

import com.base.library.util.Preconditions;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.data.bill.remote.IBillRemoteApi;
import com.obvario.hexiao.data.bill.request.CollectSettlementAmountRequestParam;
import com.obvario.hexiao.data.bill.request.GetBillReconciliationRequestParam;
import com.obvario.hexiao.data.bill.request.GetSettlementInfoRequestParam;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 账单
 */

@Singleton
public class BillRepository implements IBillRemoteApi {

    private IBillRemoteApi mRemoteApi;

    @Inject
    public BillRepository(IBillRemoteApi remoteApi) {
        // The injected api goes through Preconditions.checkNotNull before it is stored, and the
        // delegating methods below do not check mRemoteApi again.
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    @Override
    public Observable<List<BillBean>> selectSettlement(GetBillReconciliationRequestParam param) {
        return mRemoteApi.selectSettlement(param);
    }

    @Override
    public Observable<String> collectSettlementAmount(CollectSettlementAmountRequestParam param) {
        return mRemoteApi.collectSettlementAmount(param);
    }

    @Override
    public Observable<BillDetailBean> selectSettlementSo(GetSettlementInfoRequestParam param) {
        return mRemoteApi.selectSettlementSo(param);
    }
}
