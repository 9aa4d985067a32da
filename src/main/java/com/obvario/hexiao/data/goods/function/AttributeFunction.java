/*
 * Converts a list of AttributesResult into a list of GoodsDetailBean.MpAttributeEditVO and returns
 * it wrapped in Observable.just, the ObservableSource shape that flatMap expects. The top-level
 * attribute fields are copied one to one, and each result's items are rebuilt as
 * MpAttributeEditItemVO entries.
 */
package com.obvario.hexiao.data.goods.function;

import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.data.goods.response.AttributesResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AttributeFunction implements Function<List<AttributesResult> ,ObservableSource<List<GoodsDetailBean.MpAttributeEditVO>>>{
    @Override
    public ObservableSource<List<GoodsDetailBean.MpAttributeEditVO>> apply(List<AttributesResult> attributesResults) throws Exception {
        // The output keeps input order, with one VO per result. An empty input emits an empty
        // list; a null input throws NullPointerException in the for-each.
        List<GoodsDetailBean.MpAttributeEditVO> attributes = new ArrayList<>();
        for (AttributesResult result: attributesResults) {
            GoodsDetailBean.MpAttributeEditVO vo = new GoodsDetailBean.MpAttributeEditVO();
            vo.attId = result.getAttId();
            vo.attName = result.getAttName();
            vo.attType = result.getAttType();
            vo.enableAdd = result.getEnableAdd();
            vo.inputType = result.getInputType();
            // When a result has no items list, vo.items is not assigned at all, rather than being
            // set to an empty list.
            if(result.getItems()!=null){
                List<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO> voList = new ArrayList<>();
                for (AttributesResult.ItemsBean bean : result.getItems()) {
                    GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO voItem = new GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO();
                    // Every item starts unchecked; nothing from the response sets checked.
                    voItem.checked = false;
                    voItem.code = bean.getCode();
                    voItem.isAdded = bean.getIsAdded();
                    voItem.value = bean.getValue();
                    voList.add(voItem);
                }
                vo.items = voList;
            }
            attributes.add(vo);
        }
        return Observable.just(attributes);
    }
}
