/*
 * Maps the payload of an image upload to the address from which the uploaded file can be read.
 */
package com.obvario.hexiao.data.updata.result;

/**
 * 图片上传（/api/ouser-web/media/fileUploadToKsy）的 data
 */
public class FileUploadToKsyResult {

    /** 上传后文件的访问地址 */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
