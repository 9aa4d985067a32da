/*
 * Unwraps the list inside a QualificationsResult into QualificationsBean objects and emits the
 * whole list as one Observable item. For each entry, the id, orgId, file URL, certificate name and
 * certificate type are copied, and both bounds of the validity period are wrapped in Date objects.
 */
package com.obvario.hexiao.data.store.function;

import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.data.store.response.QualificationsResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QualificationsFunction implements Function<QualificationsResult, ObservableSource<List<QualificationsBean>>> {
    @Override
    public ObservableSource<List<QualificationsBean>> apply(QualificationsResult mQualificationsResult) throws Exception {
        List<QualificationsBean> mQualificationsBeanList=new ArrayList<>();
        // A null listObj yields an empty list instead of an error, so a result without a list
        // still produces one emitted item.
        if(mQualificationsResult.getListObj()!=null){
            for (QualificationsResult.ListObjBean mListObj:mQualificationsResult.getListObj()
                 ) {
                QualificationsBean q=new QualificationsBean();
                q.setId(mListObj.getId());
                q.setOrgId(mListObj.getOrgId());
                q.setFileUrl(mListObj.getFileUrl());
                q.setCertificateName(mListObj.getCertificateName());
                q.setCertificateType(mListObj.getCertificateType());
                // The two bounds are converted separately with no ordering check, so an end
                // earlier than the begin passes through unchanged.
                q.setPeriodBegin(new Date(mListObj.getPeriodBegin()));
                q.setPeriodEnd(new Date(mListObj.getPeriodEnd()));
                mQualificationsBeanList.add(q);
            }
        }

        return Observable.just(mQualificationsBeanList);
    }
}
