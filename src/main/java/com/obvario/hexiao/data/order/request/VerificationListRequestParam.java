/*
 * Paging query for verification records: the constructor copies the user's id into the filter's
 * creator id, nextPage moves the page from 1 to 2, 3 and so on, and reset returns it to 1 without
 * touching the filter.
 */
package com.obvario.hexiao.data.order.request;

import com.obvario.hexiao.model.User;

public class VerificationListRequestParam {
    public FiltersDTO filters;
    public int limit = 10;
    public int page = 1;

    public VerificationListRequestParam(User user) {
        // A null user leaves filters null, so a request built this way has no creator filter.
        if(null != user){
            this.filters = new FiltersDTO();
            this.filters.createUserid = user.getUserId();
        }

    }

    public void reset() {
        this.page = 1;
    }

    public void nextPage() {
        this.page++;
    }

    public static class FiltersDTO {
        public String orderCode;
        public long createUserid;

    }
}
