/*
 * Maps the payload of a video upload to the one field that callers need, the address of the stored
 * video.
 */
package com.obvario.hexiao.data.updata.result;

/**
 * 视频上传（/api/back-product-web/back/mp/media/uploadMedia.do）的 data
 */
public class FileUploadMediaResult {

    /** 上传后视频的访问地址 */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
