/*
 * Maps merchant product stock DTOs to GoodsStockBean items, one per DTO in order, and emits the
 * whole list as a single Observable.just value. Code, sale attribute, merchant id, virtual stock
 * and auto-update fields are copied across. The auto-update validity window is converted from
 * epoch milliseconds into strings formatted by DateUtils.getFormatDate2D.
 */
package com.obvario.hexiao.data.goods.function;

import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.data.goods.response.MerchanProductStockResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsStockFunction implements Function<List<MerchanProductStockResult>, ObservableSource<List<GoodsStockBean>>> {
    @Override
    public ObservableSource<List<GoodsStockBean>> apply(List<MerchanProductStockResult> merchanProductStockDTOs) throws Exception {
        List<GoodsStockBean> stockList = new ArrayList<>();
        // The size check only skips the loop, so an empty input still emits an empty list. A null
        // input throws NullPointerException here.
        if (merchanProductStockDTOs.size() > 0) {
            for (int i = 0; i < merchanProductStockDTOs.size(); i++) {
                MerchanProductStockResult dto = merchanProductStockDTOs.get(i);
                GoodsStockBean bean = new GoodsStockBean();
                bean.setCode(dto.getCode());
                bean.setsName(dto.getSaleAttribute());
                bean.setMerchantId(dto.getMerchantId());
                // String concatenation turns mpId into the string sId; for example, 42 becomes
                // "42".
                bean.setsId(dto.getMpId() + "");
                bean.setStockId(dto.getVirtualStockId());
                bean.setStockNum(dto.getVirtualStockNum());
                bean.setAutoUpdateStockId(dto.getAutoUpdateId());
                bean.setAutoUpdateStockNum(dto.getAutoUpdateStockNum());
                bean.setAutoUpdateStatus(dto.getAutoUpdateStatus());
                // Each end of the window is optional. A null timestamp leaves that time unset on
                // the bean; otherwise it is wrapped in a Date, treated as milliseconds since the
                // epoch, and formatted.
                if (dto.getAutoUpdateValidityTimeStart() != null) {
                    Date startTime = new Date(dto.getAutoUpdateValidityTimeStart());
                    bean.setStartTime(DateUtils.getFormatDate2D(startTime));
                }
                if (dto.getAutoUpdateValidityTimeEnd() != null) {
                    Date endTime = new Date(dto.getAutoUpdateValidityTimeEnd());
                    bean.setEndTime(DateUtils.getFormatDate2D(endTime));
                }
                stockList.add(bean);
            }
        }
        return Observable.just(stockList);
    }
}
