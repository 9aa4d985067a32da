/*
 * Maps merchant product price results to StoreGoodsPriceBean items in input order and emits the
 * list through Observable.just. The id, merchant product id, sale attribute, market price, and
 * purchase and sale prices with tax are copied without any conversion or rounding.
 */
package com.obvario.hexiao.data.goods.function;

import com.obvario.hexiao.bean.StoreGoodsPriceBean;
import com.obvario.hexiao.data.goods.response.QueryMerchantProductPriceResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class StoreProductPriceFunction implements Function<List<QueryMerchantProductPriceResult>, ObservableSource<List<StoreGoodsPriceBean>>> {
    @Override
    public ObservableSource<List<StoreGoodsPriceBean>> apply(List<QueryMerchantProductPriceResult> queryMerchantProductPriceResults) throws Exception {
        List<StoreGoodsPriceBean> priceBeanList = new ArrayList<>();
        // The size check only skips the loop, so an empty input emits an empty list. A null input
        // throws NullPointerException.
        if (queryMerchantProductPriceResults.size() > 0) {
            for (int i = 0; i < queryMerchantProductPriceResults.size(); i++) {
                QueryMerchantProductPriceResult param = queryMerchantProductPriceResults.get(i);
                StoreGoodsPriceBean bean = new StoreGoodsPriceBean();
                bean.setId(param.getId());
                bean.setMarketPrice(param.getMarketPrice());
                bean.setMerchantProductId(param.getMerchantProductId());
                bean.setSaleAttribute(param.getSaleAttribute());
                bean.setPurchasePriceWithTax(param.getPurchasePriceWithTax());
                bean.setSalePriceWithTax(param.getSalePriceWithTax());
                priceBeanList.add(bean);
            }
        }
        return Observable.just(priceBeanList);
    }
}
