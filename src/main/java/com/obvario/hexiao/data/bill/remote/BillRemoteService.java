package com.obvario.hexiao.data.bill.remote;

import com.base.library.data.LibraryBaseResult;
import com.obvario.hexiao.data.bill.response.GetBillReconciliationResult;
import com.obvario.hexiao.data.bill.response.GetSettlementInfoResult;

import io.reactivex.Observable;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 账单接口
 */

@Singleton
public interface BillRemoteService {

    /**
     * 获取账单列表
     */
    @POST("back-finance-web/settlementMain/selectSettlement")
    Observable<LibraryBaseResult<GetBillReconciliationResult>> selectSettlement(
                    @Body RequestBody body);

    /**
     * 汇总结算金额
     */
    @POST("back-finance-web/settlementMain/collectSettlementAmount")
    Observable<LibraryBaseResult<String>> collectSettlementAmount(
                    @Body RequestBody body);

    /**
     * 账单基本信息
     */
    @POST("back-finance-web/settlementMain/selectAppSettlementSo")
    Observable<LibraryBaseResult<GetSettlementInfoResult>> selectSettlementSo(
                    @Body RequestBody body);

}
