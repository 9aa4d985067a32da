/*
 * Implements the update and upload calls on top of the Retrofit UpdateRemoteService by shaping
 * each request before it is sent. upgrade and downloadApk pass values through. uploadFile reads
 * the whole file and sends it as a base64 data-URI string in a form field. The other two uploads
 * stream the file as a named multipart part and unwrap the service's LibraryBaseResult through
 * getResult so callers get the payload type.
 */
package com.obvario.hexiao.data.updata.remote;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.base.BaseRemoteApi;
import com.obvario.hexiao.data.updata.request.DownloadApkRequestParam;
import com.obvario.hexiao.data.updata.request.UpgradeRequestParam;
import com.obvario.hexiao.data.updata.result.FileUploadMediaResult;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.updata.result.UpgradeResponse;
import com.obvario.hexiao.util.Base64Encoder;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @Description: 更新远程协议
 */
@Singleton
public class UpdateRemoteApi extends BaseRemoteApi implements IUpdateRemoteApi {
    private static final String TAG = "LoginRemoteApi";
    private UpdateRemoteService mUpdataRemoteService;
    private IApplicationRepository mApplicationRepository;
    private IJsonHandler mJsonHandler;

    @Inject
    public UpdateRemoteApi(UpdateRemoteService updataRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        this.mUpdataRemoteService = Preconditions.checkNotNull(updataRemoteService);
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        this.mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<UpgradeResponse> upgrade() {
        final UpgradeRequestParam param = new UpgradeRequestParam();
        // A fresh UpgradeRequestParam supplies the platform id and unique code for the query;
        // nothing from the caller changes them.
        return mUpdataRemoteService.upgrade(param.getPlatformId(), param.getUniqueCode());
    }

    @Override
    public Observable<ResponseBody> downloadApk(DownloadApkRequestParam param) {
        // Only the URL from the parameter is used, passed whole to the streaming GET.
        return mUpdataRemoteService.downloadApk(param.getUrl());
    }

    @Override
    public Observable<String> uploadFile(File file) {
        // If reading the file fails, the exception is printed and delivered to the caller as an
        // error; nothing is uploaded.
        String base64 = "";
        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from file.length() cast to int, so the whole file sits in memory
            // before encoding.
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            fis.close();
            Base64Encoder encoder = new Base64Encoder();
            base64 = encoder.encode(buffer);
            // The jpeg prefix is added whatever the file holds, so the server receives text of the
            // form data:image/jpeg;base64, followed by the encoded bytes.
            base64 = "data:image/jpeg;base64," + base64;
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        // The part has the name file but no filename, so it reaches the server as a plain form
        // field holding the data-URI string.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"file\""),
                        RequestBody.create(MediaType.parse(""), base64))
                .build();
        return mUpdataRemoteService.uploadFile(requestBody);
    }

    @Override
    public Observable<FileUploadToKsyResult> fileUploadToKsy(File file) {
        String name = file.getName();
        // Sends the file itself under the field Filedata, with the file's own name as the
        // filename.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Filedata", name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        // getResult turns the Observable of LibraryBaseResult into one of FileUploadToKsyResult,
        // as the interface requires.
        return getResult(mUpdataRemoteService.fileUploadToKsy(requestBody));
    }

    @Override
    public Observable<FileUploadMediaResult> fileUploadMedia(File file) {
        String name = file.getName();
        // Same shape as fileUploadToKsy, but the field is named file and the part is typed
        // video/mp4 whatever its content.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        return getResult(mUpdataRemoteService.fileUploadMedia(requestBody));
    }
}
