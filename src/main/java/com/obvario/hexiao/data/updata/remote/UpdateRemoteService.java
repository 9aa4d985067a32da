/*
 * Retrofit interface for the HTTP endpoints behind the update and upload calls, each returned as
 * an RxJava Observable. Only fileUploadMedia sends the fixed X-Requested-With header, and the two
 * uploads wrapped in LibraryBaseResult are unwrapped by UpdateRemoteApi.
 */
package com.obvario.hexiao.data.updata.remote;

import com.base.library.data.LibraryBaseResult;
import com.obvario.hexiao.data.updata.result.FileUploadMediaResult;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.updata.result.UpgradeResponse;

import io.reactivex.Observable;

import javax.inject.Singleton;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Singleton
public interface UpdateRemoteService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * upload paths start with a slash and resolve from the host root.
     */
    @GET("social-web/app/upgrade")
    Observable<UpgradeResponse> upgrade(@Query("platformId") Integer platformId,
                                        @Query("uniqueCode") String uniqueCode);

    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String url);

    /**
     * 网络请求图片
     *
     */
    @POST("/api/fileUpload/putStringWithForm.do")
    Observable<String> uploadFile(@Body RequestBody body);

    //  文件提交
    @POST("/api/ouser-web/media/fileUploadToKsy")
    Observable<LibraryBaseResult<FileUploadToKsyResult>> fileUploadToKsy(@Body RequestBody body);

    //  文件提交
    @Headers("X-Requested-With: android")
    @POST("/api/back-product-web/back/mp/media/uploadMedia.do")
    Observable<LibraryBaseResult<FileUploadMediaResult>> fileUploadMedia(@Body RequestBody body);
}
