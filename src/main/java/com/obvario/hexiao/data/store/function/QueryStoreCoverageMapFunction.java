/*
 * Turns a list of store coverage results into delivery range beans for an RxJava chain. Each
 * entry's poi JSON string is parsed with fastjson into points and converted to map LatLng values,
 * then copied into one bean along with its distribution and minimum price. The whole list is
 * emitted as a single Observable item.
 */
package com.obvario.hexiao.data.store.function;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.base.library.util.StringUtils;
import com.obvario.hexiao.bean.DeliveryRangePoiBean;
import com.obvario.hexiao.data.store.response.QueryStoreCoverageMapResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class QueryStoreCoverageMapFunction implements Function<List<QueryStoreCoverageMapResult>, ObservableSource<List<DeliveryRangePoiBean>>> {

  @Override
  public ObservableSource<List<DeliveryRangePoiBean>> apply(List<QueryStoreCoverageMapResult> result) throws Exception {
    List<DeliveryRangePoiBean> deliveryRangePoiBeans = new ArrayList<>();
    if (result != null && result.size() > 0){
      for (int i = 0;i < result.size();i++){
        DeliveryRangePoiBean deliveryRangePoiBean = new DeliveryRangePoiBean();
        QueryStoreCoverageMapResult element = result.get(i);
        List<LatLng> latLngList = new ArrayList<>();
        // When poi is empty, or parses to no points, setLngs is never called for that bean; the
        // prices are still copied.
        if (!StringUtils.isEmpty(element.getPoi())){
          List<QueryStoreCoverageMapResult.PoiBean> poiBeanList = JSON.parseArray(element.getPoi(), QueryStoreCoverageMapResult.PoiBean.class);
          if (poiBeanList.size() > 0){
            for (int j = 0;j < poiBeanList.size(); j++){
              latLngList.add(new LatLng(poiBeanList.get(j).getLat(),poiBeanList.get(j).getLng()));
            }
            deliveryRangePoiBean.setLngs(latLngList);
          }
        }
        deliveryRangePoiBean.setDistributionPrice(element.getDistributionPrice());
        deliveryRangePoiBean.setMinPrice(element.getMinPrice());
        deliveryRangePoiBeans.add(deliveryRangePoiBean);
      }
    }
    // A null or empty input still emits exactly one item, an empty list, rather than completing
    // with no items.
    return Observable.just(deliveryRangePoiBeans);
  }
}
