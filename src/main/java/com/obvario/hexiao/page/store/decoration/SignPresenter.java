/*
 * Drives the store-sign screen. It loads the store's name, logo and sign URL, lets the user pick a
 * new image by camera or album, uploads it, and saves or clears the sign URL on the server.
 * storeSign is the shared state: the store query fills it, each upload replaces it, delete empties
 * it, and releaseClick sends it as it stands. Every network call runs on the io scheduler and
 * reports on the ui scheduler through OnceLoadingObserver. Uploading changes only local state; the
 * server gets the new URL only when releaseClick runs.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.QueryStoreInfoRequestParam;
import com.obvario.hexiao.data.store.request.StoreSignUrlRequestParam;
import com.obvario.hexiao.data.store.response.QueryStoreInfoResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignPresenter extends BaseRxJavaPresenter<SignContract.View> implements SignContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private UpdateRepository mUpdateRepository;
    /**
     * Empty strings mean no value yet. The store query overwrites them only with non-empty values.
     */
    private String storeName = "";
    private String storeLogoUrl = "";
    private String storeSign = "";


    @Inject
    public SignPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                         UserRepository userRepository, StoreRepository storeRepository, UpdateRepository updateRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
    }

    @Override
    public void onStart() {
        initSignData();
    }

    /**
     * Queries store info for the store id held by the application repository. Each field changes
     * only when the response holds a non-empty value, so a blank sign URL leaves storeSign as it
     * was (empty on first load). A sign that is found is shown with the release bar hidden, since
     * it already matches the server. Without one, the empty state is shown. A null data body
     * leaves the screen untouched.
     */
    private void initSignData() {
        QueryStoreInfoRequestParam param = new QueryStoreInfoRequestParam();
        param.setStoreId(mApplicationRepository.getStoreId());
        mStoreRepository.queryStoreInfo(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<QueryStoreInfoResult>(mView) {
                    @Override
                    protected void onResponse(QueryStoreInfoResult response) {
                        if(response.getData()!=null){
                            if(!StringUtils.isEmpty(response.getData().getOrgName())){
                                storeName = response.getData().getOrgName();
                            }
                            if(!StringUtils.isEmpty(response.getData().getSignUrl())){
                                storeSign = response.getData().getSignUrl();
                            }
                            if(!StringUtils.isEmpty(response.getData().getLogoUrl())){
                                storeLogoUrl = response.getData().getLogoUrl();
                            }
                            if(!TextUtil.isEmpty(storeName)){
                                mView.setStoreNameView(storeName);
                            }
                            if(!TextUtil.isEmpty(storeLogoUrl)){
                                mView.setStoreLogoView(storeLogoUrl);
                            }
                            if(TextUtil.isEmpty(storeSign)){
                                mView.showEmptySignView();
                            }else{
                                mView.showSignView(storeSign);
                                mView.hideSaveBtn();
                            }

                        }
                    }
                });
    }

    /**
     * Shared with the view's bottom sheet. openPicDialog clears and refills it on every call, so
     * the two options are never added twice.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();

    @Override
    public void addSignClick() {
        openPicDialog();
    }

    /**
     * Reached from both add and change. Each option first closes the sheet and then opens its
     * picker. In the success callback, the first returned path is uploaded only if the list is
     * non-null and that path is non-empty.
     */
    private void openPicDialog() {
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() -> {
                    mView.closeBottomClickDialog();
                    AlbumUtils.openCameraAndCut(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                        @Override
                        public void success(List<String> pathList) {
                            mView.closeBottomClickDialog();
                            if(pathList!=null&&!TextUtil.isEmpty(pathList.get(0))){
                                uploadingPhotos(pathList.get(0));
                            }
                        }

                        @Override
                        public void successDetail(List<LocalMedia> mediaList) {

                        }
                    });
                })
        );
        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() -> {
                    mView.closeBottomClickDialog();
                    AlbumUtils.openAlbumAndCut(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                        @Override
                        public void success(List<String> pathList) {
                            mView.closeBottomClickDialog();
                            if(pathList!=null&&!TextUtil.isEmpty(pathList.get(0))){
                                uploadingPhotos(pathList.get(0));
                            }
                        }

                        @Override
                        public void successDetail(List<LocalMedia> mediaList) {

                        }
                    });
                })
        );
        mView.showBottomClickDialog(bottomClickBeans);
    }

    @Override
    public void delSignClick() {
        mView.showDeleteDialog();
    }

    @Override
    public void changeSignClick() {
        openPicDialog();
    }

    @Override
    public void releaseClick() {
        // The store id is turned into a string by concatenation, so an id of 42 is sent as "42".
        // storeSign is sent as it stands, which may be a freshly uploaded URL or the one loaded at
        // start.
        StoreSignUrlRequestParam param = new StoreSignUrlRequestParam();
        param.setStoreId(mApplicationRepository.getStoreId()+"");
        param.setSignUrl(storeSign);
        mStoreRepository.updateStoreSignUrl(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        // On success a message is shown and the page closes.
                        mView.showMessage("发布成功");
                        mView.closeCurrentPage();
                    }
                });
    }

    @Override
    public void uploadingPhotos(String path) {
        // The file is checked locally first; a missing file shows a message and no upload is
        // attempted.
        File fileP = new File(path);
        if (!fileP.exists()) {
            mView.showMessage("文件不存在");
            return;
        }

        mUpdateRepository.fileUploadToKsy(fileP)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {
                    // Overridden so that a failed upload shows an upload-failure message.
                    @Override
                    public void onError(Throwable e) {
                        mView.showMessage("图片上传失败");
                    }

                    @Override
                    protected void onResponse(FileUploadToKsyResult response) {
                        // If the response has no URL, the previous storeSign stays and is shown
                        // again. In either case the release bar reappears so the user can publish.
                        if(response!=null&&!StringUtils.isEmpty(response.getUrl())){
                            storeSign = response.getUrl();
                        }
                        mView.showSignView(storeSign);
                        mView.showSaveBtn();
                    }
                });
    }

    @Override
    public void deleteDialogConfirmClick() {
        // storeSign is cleared before the request, so the request saves an empty sign URL and the
        // field stays empty whatever the outcome. On success the empty state is shown.
        storeSign = "";
        StoreSignUrlRequestParam param = new StoreSignUrlRequestParam();
        param.setStoreId(mApplicationRepository.getStoreId()+"");
        param.setSignUrl(storeSign);
        mStoreRepository.updateStoreSignUrl(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        mView.showMessage("删除成功");
                        mView.showEmptySignView();
                    }
                });
    }
}
