/*
 * Maps a store review page into a flat list of EvaluateBean items, emitted as one Observable
 * value. Each top-level review fills a bean with user, product, rating, text, pictures and reply.
 * Its first child, if any, supplies the follow-up review fields and a day-count label. The page
 * total is copied onto every bean.
 */
package com.obvario.hexiao.data.store.function;

import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.data.store.response.StoreEvaluateResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class StoreEvaluateFunction implements Function<StoreEvaluateResult, ObservableSource<List<EvaluateBean>>> {

    @Override
    public ObservableSource<List<EvaluateBean>> apply(StoreEvaluateResult evaluateResult) throws Exception {
        List<EvaluateBean> eList = new ArrayList<>();
        // A null or empty review list yields a single empty list.
        if (evaluateResult.getListObj()!=null&&evaluateResult.getListObj().size()>0) {
            for (int i = 0; i < evaluateResult.getListObj().size(); i++) {
                EvaluateBean eb=new EvaluateBean();
                StoreEvaluateResult.ListObjBean aa = evaluateResult.getListObj().get(i);
                // The id is joined with an empty string so the bean receives it as a String.
                eb.setId(aa.getId()+"");
                eb.setHeadUrl(aa.getUserImg());
                eb.setName(aa.getUserNickname());
                eb.setGoodsDetail(aa.getMpName());
                eb.setShowAllDetail(false);
                eb.setEvaluateTime(aa.getCreateTimeStr());
                eb.setEvaluate(aa.getContent());
                eb.setRating(aa.getRate());
                eb.setReply(aa.getReplyContent());
                eb.setEvaluatePics(aa.getPicList());
                // the first child is the follow-up review
                if (aa.getChildren()!=null&&aa.getChildren().size()>0){
                    eb.setReplyId(aa.getChildren().get(0).getId());
                    eb.setAddEvaluate(aa.getChildren().get(0).getContent());
                    eb.setAddReply(aa.getChildren().get(0).getReplyAddContent());
                    eb.setReplyPics(aa.getChildren().get(0).getPicList());
                    // Both arguments are built from the same createTime, each passed through
                    // formatDateTimeDate before differentDays compares them.
                    int addReplyDaysInt=DateUtils.differentDays(DateUtils.formatDateTimeDate(aa.getCreateTime()), DateUtils.formatDateTimeDate(aa.getCreateTime()));
                    // A count below 1 selects the same-day label; otherwise the count is placed
                    // inside the label text.
                    if (addReplyDaysInt<1)
                        eb.setAddReplyDays("用户当天追评:");
                    else
                        eb.setAddReplyDays("用户购买"+addReplyDaysInt+"追评:");
                }
                // Every bean in the page carries the same total, so any item can report the page's
                // overall count.
                eb.setTotal(evaluateResult.getTotal());
                eList.add(eb);
            }
        }
        return Observable.just(eList);
    }
}
