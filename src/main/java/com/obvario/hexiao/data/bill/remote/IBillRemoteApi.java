package com.obvario.hexiao.data.bill.remote;

import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.data.bill.request.CollectSettlementAmountRequestParam;
import com.obvario.hexiao.data.bill.request.GetBillReconciliationRequestParam;
import com.obvario.hexiao.data.bill.request.GetSettlementInfoRequestParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 账单接口类
 */

public interface IBillRemoteApi {

    /**
     * 获取账单列表
     */
    Observable<List<BillBean>> selectSettlement(GetBillReconciliationRequestParam param);

    /**
     * 汇总结算金额
     */
    Observable<String> collectSettlementAmount(CollectSettlementAmountRequestParam param);

    /**
     * 账单基本信息
     */
    Observable<BillDetailBean> selectSettlementSo(GetSettlementInfoRequestParam param);

}
