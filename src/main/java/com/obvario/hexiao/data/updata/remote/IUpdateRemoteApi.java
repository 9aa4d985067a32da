/*
 * Contract for checking for an upgrade, downloading an APK as a raw response body and three kinds
 * of file upload, all returned as RxJava Observables. uploadFile yields the server's reply as a
 * plain String, while the other two uploads yield parsed result objects.
 */
package com.obvario.hexiao.data.updata.remote;

import com.obvario.hexiao.data.updata.request.DownloadApkRequestParam;
import com.obvario.hexiao.data.updata.result.FileUploadMediaResult;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.updata.result.UpgradeResponse;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * @Description: app应用远程协议
 */
public interface IUpdateRemoteApi {
    Observable<UpgradeResponse> upgrade();

    Observable<ResponseBody> downloadApk(DownloadApkRequestParam param);

    /**
     * 上传文件
     *
     * @param file 文件
     */
    Observable<String> uploadFile(File file);

    /**
     * 文件上传到金山云
     *
     * @param file 图片
     */
    Observable<FileUploadToKsyResult> fileUploadToKsy(File file);

    /**
     * @param file 媒体文件
     */
    Observable<FileUploadMediaResult> fileUploadMedia(File file);
}
