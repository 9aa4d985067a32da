/*
 * Request body for looking up the rights and operate type of merchants. It carries a list of
 * merchant ids, which the setter stores as the same list object it is given.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;
import java.util.List;

/**
 * 按商家查询权限 / 经营类型（ouser-web/storeAction/getIconByMerchantIdOrStoreId.do）
 */
public class GetRightByMerchantIdRequestParam extends BaseRequestParam {

    private List<Long> merchantIds;

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }
}
