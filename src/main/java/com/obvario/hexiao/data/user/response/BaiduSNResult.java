/*
 * Reply holding one public sn field, read and written directly with no accessors.
 */
package com.obvario.hexiao.data.user.response;

public class BaiduSNResult {

    public String sn;

}
