/*
 * Store-level twin of GoodsStockFunction. It maps store product stock DTOs to GoodsStockBean items
 * in input order and emits them as one Observable.just list. It differs only in filling storeId
 * instead of merchantId and taking sId from storeMpId. Virtual stock, auto-update fields and the
 * formatted validity window are handled the same way.
 */
package com.obvario.hexiao.data.goods.function;

import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.data.goods.response.StoreProductStockResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreGoodsStockFunction implements Function<List<StoreProductStockResult>, ObservableSource<List<GoodsStockBean>>> {
    @Override
    public ObservableSource<List<GoodsStockBean>> apply(List<StoreProductStockResult> storeProductStockDTOs) throws Exception {
        List<GoodsStockBean> stockList = new ArrayList<>();
        // An empty input skips the loop and emits an empty list; a null input throws
        // NullPointerException.
        if(storeProductStockDTOs.size() > 0){
            for(int i = 0 ;i < storeProductStockDTOs.size(); i++){
                StoreProductStockResult dto = storeProductStockDTOs.get(i);
                GoodsStockBean bean = new GoodsStockBean();
                bean.setCode(dto.getCode());
                bean.setsName(dto.getSaleAttribute());
                bean.setStoreId(dto.getStoreId());
                // Concatenation makes the numeric storeMpId the string sId, so 7 becomes "7".
                bean.setsId(dto.getStoreMpId() + "");
                bean.setStockId(dto.getVirtualStockId());
                bean.setStockNum(dto.getVirtualStockNum());
                bean.setAutoUpdateStockId(dto.getAutoUpdateId());
                bean.setAutoUpdateStockNum(dto.getAutoUpdateStockNum());
                bean.setAutoUpdateStatus(dto.getAutoUpdateStatus());
                // A null start or end leaves that bean time unset. A present value is read as
                // epoch milliseconds and formatted by DateUtils.getFormatDate2D.
                if(dto.getAutoUpdateValidityTimeStart() != null){
                    Date start = new Date(dto.getAutoUpdateValidityTimeStart());
                    bean.setStartTime(DateUtils.getFormatDate2D(start));
                }
                if(dto.getAutoUpdateValidityTimeEnd() != null){
                    Date end = new Date(dto.getAutoUpdateValidityTimeEnd());
                    bean.setEndTime(DateUtils.getFormatDate2D(end));
                }
                stockList.add(bean);
            }
        }
        return Observable.just(stockList);
    }
}
