/*
 * Singleton facade over the update and upload remote API. Each of the five methods passes its
 * argument straight to the injected IUpdateRemoteApi and returns that Observable unchanged, adding
 * no caching, threading or error handling. Because it implements the same interface, it can stand
 * wherever the remote API is expected.
 */
package com.obvario.hexiao.data.updata;

import com.base.library.util.Preconditions;
import com.obvario.hexiao.data.updata.remote.IUpdateRemoteApi;
import com.obvario.hexiao.data.updata.request.DownloadApkRequestParam;
import com.obvario.hexiao.data.updata.result.FileUploadMediaResult;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.updata.result.UpgradeResponse;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

/**
 * @Description: 更新仓库
 */
@Singleton
public class UpdateRepository implements IUpdateRemoteApi {
    private static final String TAG = "UpdataRepository";
    /**
     * The only collaborator; it is set once in the constructor and never reassigned in this class.
     */
    private IUpdateRemoteApi mRemoteApi;

    @Inject
    public UpdateRepository(IUpdateRemoteApi remoteApi) {
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    @Override
    public Observable<UpgradeResponse> upgrade() {
        return mRemoteApi.upgrade();
    }

    @Override
    public Observable<ResponseBody> downloadApk(DownloadApkRequestParam param) {
        return mRemoteApi.downloadApk(param);
    }

    @Override
    public Observable<String> uploadFile(File file) {
        return mRemoteApi.uploadFile(file);
    }

    @Override
    public Observable<FileUploadToKsyResult> fileUploadToKsy(File file) {
        return mRemoteApi.fileUploadToKsy(file);
    }

    @Override
    public Observable<FileUploadMediaResult> fileUploadMedia(File file) {
        return mRemoteApi.fileUploadMedia(file);
    }
}
