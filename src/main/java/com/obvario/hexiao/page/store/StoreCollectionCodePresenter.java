/*
 * Loads the current store and its QR pay code into the view when started, and saves the code image
 * to the device gallery. onStart reads the store, then fetches the code off the UI thread only
 * when a store exists. Saving starts at saveCodeClick, which leaves the permission check to the
 * view; the write itself happens in onPermissionsGranted, which then has the media scanner index
 * the file and shows a message.
 */
package com.obvario.hexiao.page.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.constant.Constants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.GetStoreQrCodeRequestParam;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.BitmapUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class StoreCollectionCodePresenter extends BaseRxJavaPresenter<StoreCollectionCodeContract.View> implements StoreCollectionCodeContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    /**
     * Last pay code string returned by the server; null until getStoreQrCode succeeds.
     */
    private String codeStr;
    Bitmap bitmap;
    Store store;
    String storeLogo;

    @Inject
    public StoreCollectionCodePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        getStoreDetail();

    }

    private void getStoreQrCode() {
        GetStoreQrCodeRequestParam param = new GetStoreQrCodeRequestParam();
        // The request is keyed by the application repository's store id, not by the Store object
        // read in getStoreDetail.
        param.setOrgId(mApplicationRepository.getStoreId());
        mStoreRepository.getStoreQrCode(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<String>(mView) {
                    @Override
                    protected void onResponse(String s) {
                        codeStr = s;
                        mView.setPayCode(codeStr);
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    private void getStoreDetail() {
        store = mStoreRepository.getCurrentStore();
        storeLogo = store != null ? store.getStoreLogo() : null;
        // The view is updated even when store is null; only the QR request is skipped in that
        // case.
        mView.setStoreView(store);
        if (store != null) {
            getStoreQrCode();
        }
    }

    @Override
    public void saveCodeClick() {
        // Only the permission check starts here; nothing is written until onPermissionsGranted
        // runs.
        mView.checkUpdatePermissions();
    }

    @Override
    public void onPermissionsGranted() {
        // The bitmap is taken at grant time, so it reflects whatever the code view shows at that
        // moment.
        bitmap = mView.getCodeView();
        BitmapUtil.saveBitmapFile(mView.getContext(), bitmap, Constants.IMAGEPATH).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // On API 19 and up the single saved file is scanned and its content uri broadcast;
                // older versions broadcast a mounted event for the whole Constants.IMAGEPATH
                // directory instead.
                if (Build.VERSION.SDK_INT >= 19) {
                    MediaScannerConnection.scanFile(mView.getContext(), new String[]{s}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    mediaScanIntent.setData(uri);
                                    mView.getContext().sendBroadcast(mediaScanIntent);
                                }
                            });
                } else {
                    mView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Constants.IMAGEPATH)));
                }
                // Shown as soon as the scan is requested, before onScanCompleted runs.
                mView.showMessage("图片已保存到相册");

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the save observable ends here with a failure message; no retry is
                // made.
                mView.showMessage("图片保存到相册失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onPermissionsDenied() {
        mView.showMessage("请在设置中开启相关权限,否则无法保存在本地");
    }

}
