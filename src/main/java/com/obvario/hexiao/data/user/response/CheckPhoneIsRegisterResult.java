/*
 * Phone registration check reply; isRegister is true only when the code is exactly "-1", and a
 * null code gives false.
 */
package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;

public class CheckPhoneIsRegisterResult extends LibraryBaseResponse {

    public boolean isRegister() {
        return "-1".equals(this.getCode());
    }
}
