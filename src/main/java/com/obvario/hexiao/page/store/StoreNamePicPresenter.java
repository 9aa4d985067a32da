/*
 * Runs the page that edits a store's name and logo. onStart takes the store detail from the view's
 * intent and shows it. nameTextChanged and a finished logo upload both write into that one object,
 * and saveClick sends the whole object to the store repository. The logo source is picked from a
 * bottom dialog that offers camera or album; the first picked item's path is checked on disk and
 * uploaded, and the returned URL becomes the logo. onStart must run first, because every other
 * path reads result, which is null until then.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.UpdateStoreRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreNamePicPresenter extends BaseRxJavaPresenter<StoreNamePicContract.View> implements StoreNamePicContract.Presenter{
    /**
     * Store detail being edited. It is set once in onStart, changed in place by name edits and
     * uploads, and sent as it stands on save.
     */
    private StoreDetailResult result;

    /**
     * Reused on every dialog opening and cleared first, so repeated taps do not stack duplicate
     * camera and album entries.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private UpdateRepository mUpdateRepository;

    @Inject
    public StoreNamePicPresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              UserRepository userRepository,
                              GoodsRepository goodsRepository,
                              StoreRepository storeRepository,
                              UpdateRepository updateRepository) {
        // Each kept collaborator is null-checked when injected, so a missing binding fails at
        // construction rather than at first use.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");

    }

    @Override
    public void onStart() {
        // The view reads its page type from the intent first and then sets up the layout from it,
        // so these two calls keep this order.
        mView.getPageTypeByIntent();
        mView.setPageTypeView();

        result = mView.getIntentData();
        mView.showNameAndPicView(result);
    }

    @Override
    public void saveClick() {
        // 调用保存接口
        UpdateStoreRequestParam param = new UpdateStoreRequestParam();
        // The whole detail object goes into the request, so the save carries the current name, the
        // logo and every other field it already holds.
        param.setDetail(result);
        mStoreRepository.updateStoreDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse response) {
                        // The page closes only when the server reports success. Otherwise the
                        // server's message is shown and the page stays open for another try.
                        if (response.isSuccessful()) {
                            mView.showMessage("保存成功");
                            mView.closeCurrentPage();
                        } else {
                            mView.showMessage(response.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then a fixed "save failed" message is
                        // shown in place of any error detail.
                        super.onError(e);
                        mView.showMessage("保存失败");
                    }
                });
    }

    @Override
    public void addImageClick() {
        uploadPicClick();
    }

    @Override
    public void nameTextChanged(String text) {
        // Each keystroke is written straight into the shared detail with no trimming or check, so
        // whatever the box holds at save time is sent.
        result.setOrgName(text);
    }


    /**
     * Builds two choices, camera and album, each asking for one item, and shows them in the bottom
     * dialog. A choice runs only when the user taps it.
     */
    private void uploadPicClick() {
        bottomClickBeans.clear();
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() ->
                AlbumUtils.openCamera(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                    @Override
                    public void successDetail(List<LocalMedia> selectList) {
                        // An empty selection leaves the dialog open and uploads nothing.
                        if(selectList.size()>0){
                            mView.dismissBottomClickDialog();
                            // Uses the real path if it is not empty, else the plain path, else an
                            // empty string. An empty string then makes uploadingFiles report a
                            // missing file.
                            String fileUri = !TextUtil.isEmpty(selectList.get(0).getRealPath())?selectList.get(0).getRealPath():(!TextUtil.isEmpty(selectList.get(0).getPath())?selectList.get(0).getPath():"");
                            uploadingFiles(fileUri);
                        }
                    }
                    // Only the detailed callback is used; the plain path list is ignored.
                    @Override
                    public void success(List<String> imagePathList) {}
                })
        ));
        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() ->
                AlbumUtils.openAlbum(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
                    @Override
                    public void successDetail(List<LocalMedia> selectList) {
                        if(selectList.size()>0){
                            mView.dismissBottomClickDialog();
                            // Same path choice as the camera branch: real path, then path, then
                            // empty string.
                            String fileUri = !TextUtil.isEmpty(selectList.get(0).getRealPath())?selectList.get(0).getRealPath():(!TextUtil.isEmpty(selectList.get(0).getPath())?selectList.get(0).getPath():"");
                            uploadingFiles(fileUri);
                        }
                    }
                    @Override
                    public void success(List<String> imagePathList) {}
                })
        ));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    /**
     * Stops with a "file does not exist" message before any network call when the path is not on
     * disk, as with the empty path from the picker fallback.
     */
    final void uploadingFiles(String fileUri) {
        File file = new File(fileUri);
        if(!file.exists()){
            mView.showMessage("文件不存在");
            return;
        }

        mUpdateRepository.fileUploadToKsy(file)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {
                    @Override
                    protected void onResponse(FileUploadToKsyResult response) {
                        // The uploaded file's URL replaces the logo on the shared detail and the
                        // view is redrawn. Nothing is saved to the store until saveClick.
                        result.setLogoUrl(response.getUrl());
                        mView.showNameAndPicView(result);
                    }
                });
    }
}
