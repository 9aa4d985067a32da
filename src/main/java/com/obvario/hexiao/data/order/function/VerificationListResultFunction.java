/*
 * Copies the verification response's total count, total page count and write-off list into a
 * WriteOffBeanResult. It returns the value directly rather than an Observable, so it suits map
 * rather than flatMap.
 */
package com.obvario.hexiao.data.order.function;

import com.obvario.hexiao.bean.WriteOffBeanResult;
import com.obvario.hexiao.data.order.response.VerificationResponse;

import io.reactivex.functions.Function;

/**
 * 校验列表
 */
public class VerificationListResultFunction implements Function<VerificationResponse, WriteOffBeanResult> {

    @Override
    public WriteOffBeanResult apply(VerificationResponse response) throws Exception {
        WriteOffBeanResult result = new WriteOffBeanResult();
        result.setTotal(response.total)
                .setTotalPages(response.totalPages)
                .setWriteOffBeanList(response.getWriteOffBeanList());

        return result;
    }
}
