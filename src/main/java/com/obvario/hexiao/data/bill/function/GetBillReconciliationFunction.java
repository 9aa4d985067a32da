/*
 * RxJava Function that maps a bill reconciliation result to a list of BillBean, one per source
 * entry and in the same order, and emits that list as a single-item Observable. A null or empty
 * source list gives an empty list rather than an error.
 */
package com.obvario.hexiao.data.bill.function;

import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.data.bill.response.GetBillReconciliationResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 将 GetBillReconciliationResult 转换为 List<BillBean>
 */

public class GetBillReconciliationFunction
        implements Function<GetBillReconciliationResult, ObservableSource<List<BillBean>>> {

    @Override
    public ObservableSource<List<BillBean>> apply(GetBillReconciliationResult getBillReconciliationResult) throws Exception {


        List<BillBean> jsd = new ArrayList<>();
        // Only the list is null-checked here; the result object itself is dereferenced directly.
        if (getBillReconciliationResult.getList() != null && getBillReconciliationResult.getList().size() > 0) {
            for (int i = 0; i < getBillReconciliationResult.getList().size(); i++) {
                GetBillReconciliationResult.ListBean _listBean = getBillReconciliationResult.getList().get(i);
                BillBean _billBean = new BillBean();
                // The title joins the two dates, each formatted by DateUtils.getFormMMDD, with 至
                // between them. A missing start date gives a title that begins with 至. A missing
                // settlement date gives one that ends with 至. With both missing the title is just
                // 至.
                String _title = _listBean.getLastSettlementTime() != null ? DateUtils.getFormMMDD(_listBean.getLastSettlementTime()) : "";
                _title = _listBean.getSettlementTime() != null ? _title + "至" + DateUtils.getFormMMDD(_listBean.getSettlementTime()) : _title + "至";
                _billBean.setBillTitle(_title);
                // Status 1 marks the bill as not done, and any other status value marks it done.
                if (_listBean.getSettlementStatus() == 1) {
                    _billBean.setDone(false);
                } else {
                    _billBean.setDone(true);
                }
                _billBean.setSettlementCode(_listBean.getSettlementCode());
                _billBean.setSettlementActualMoney(_listBean.getSettlementActualMoney());
                _billBean.setSettlementMoney(_listBean.getSettlementMoney());
                _billBean.setSettlementTime(_listBean.getSettlementTime());
                // The expire day from the source is stored as the expected done date.
                _billBean.setExpectDoneDate(_listBean.getExpireDay());
                jsd.add(_billBean);
            }
        }

        return Observable.just(jsd);
    }
}
