/*
 * Response to the merchant rights query: the common envelope plus a list of per-merchant entries,
 * each of which holds only an operate type.
 */
package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;
import java.util.List;

/**
 * 商家权限（整个报文直接返回）；登录时取 data[0].operateType
 */
public class GetRightByMerchantIdResult extends LibraryBaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry per merchant. operateType is a boxed Integer, so it can be null when it was never
     * set.
     */
    public static class DataBean {

        /** 经营类型：0 到家，1 普通，2 跨境，3 服务 */
        private Integer operateType;

        public Integer getOperateType() {
            return operateType;
        }

        public void setOperateType(Integer operateType) {
            this.operateType = operateType;
        }
    }
}
