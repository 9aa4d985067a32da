/*
 * Backs a screen that edits the current store's qualification certificates, keeping an in-memory
 * list of QualificationsBean rows that the view renders by reference. onStart must run first: it
 * reads the current store, hands the same list object to the view, and fetches the saved rows,
 * whose contents then replace the list contents. The view's edits (name, dates, image upload or
 * removal, added or deleted rows) change rows by position, and saveClick validates every row and
 * sends them all in one add-or-edit request. Each network call subscribes on the io scheduler and
 * gets its result on the ui scheduler, where the list is changed and the view refreshed.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.AddOrEditQualificationsRequestParam;
import com.obvario.hexiao.data.store.request.DeleteQualificationsRequestParam;
import com.obvario.hexiao.data.store.request.QualificationsRequestParam;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class StoreQualificationsPresenter extends BaseRxJavaPresenter<StoreQualificationsContract.View> implements StoreQualificationsContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private UpdateRepository mUpdateRepository;
    /**
     * Shared with the view in onStart, so it is cleared and refilled rather than reassigned; the
     * view then keeps showing the same list object. Positions passed in from the view index into
     * this list.
     */
    private List<QualificationsBean> qualificationsBeans = new ArrayList<>();
    /**
     * Set in onStart; its store id is used as the org id for the query and for every saved row, so
     * the other methods assume onStart has already run.
     */
    private Store curStore;
    @Inject
    public StoreQualificationsPresenter(IApplicationRepository applicationRepository,
                                        ISchedulerProvider schedulerProvider,
                                        UserRepository userRepository,
                                        StoreRepository storeRepository,
                                        UpdateRepository updateRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        this.mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
    }


    @Override
    public void onStart() {
        curStore=mStoreRepository.getCurrentStore();
        // The list is handed over before the fetch starts, so the view first shows whatever the
        // list holds and is repainted by the later refresh calls.
        mView.showQualificationsView(qualificationsBeans);
        getQualifications();
    }

    private void getQualifications(){
        QualificationsRequestParam param=new QualificationsRequestParam();
        param.setOrgId(curStore.getStoreId());
        mStoreRepository.queryQualifications(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<QualificationsBean>>(mView) {
                    @Override
                    protected void onResponse(List<QualificationsBean> response) {
                        // Replaces every row already held, including rows added locally but not
                        // yet saved.
                        qualificationsBeans.clear();
                        qualificationsBeans.addAll(response);
                        mView.refreshQualificationsView();
                        // The add item stays visible only below five rows: with 4 rows the
                        // argument is true and it is shown, with 5 it is false and it is hidden.
                        // Every add or delete applies the same rule.
                        mView.showOrHideAddItemView(qualificationsBeans.size() < 5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void saveClick() {
        // Validation stops at the first incomplete row, and in that case nothing is sent, even
        // rows already converted. With no rows the loop does nothing and an empty request list is
        // sent.
        boolean isAvailable = true;
        List<AddOrEditQualificationsRequestParam> addOrEditQualificationsReqList=new ArrayList<>();
        for (QualificationsBean qualificationsBean : qualificationsBeans) {
            if (TextUtil.isEmpty(qualificationsBean.getCertificateName())
                || TextUtil.isEmpty(qualificationsBean.getFileUrl())
                || qualificationsBean.getPeriodBegin() == null
                || qualificationsBean.getPeriodEnd() == null) {
                isAvailable = false;
                break;
            }
            AddOrEditQualificationsRequestParam addOrEditQualificationsRequestParam=new AddOrEditQualificationsRequestParam();
            // The id is copied only when present, so rows created by addItemClick go out without
            // one.
            if (qualificationsBean.getId()!=null) {
                addOrEditQualificationsRequestParam.setId(qualificationsBean.getId());
            }
            addOrEditQualificationsRequestParam.setOrgId(curStore.getStoreId());
            addOrEditQualificationsRequestParam.setCertificateName(qualificationsBean.getCertificateName());
            addOrEditQualificationsRequestParam.setCertificateType(qualificationsBean.getCertificateType());
            addOrEditQualificationsRequestParam.setFileUrl(qualificationsBean.getFileUrl());
            // Both dates are sent as epoch milliseconds from Date.getTime(); the null checks above
            // ensure both dates are set by this point.
            addOrEditQualificationsRequestParam.setPeriodBegin(qualificationsBean.getPeriodBegin().getTime());
            addOrEditQualificationsRequestParam.setPeriodEnd(qualificationsBean.getPeriodEnd().getTime());
            addOrEditQualificationsReqList.add(addOrEditQualificationsRequestParam);
        }
        if (isAvailable) {
            mStoreRepository.addOrEditQualifications(addOrEditQualificationsReqList)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            // Only a successful response closes the page; otherwise the page stays
                            // open with the edited rows still in the list.
                            if (response.isSuccessful()){
                                mView.showMessage("保存成功");
                                mView.closeCurrentPage();
                            }else {
                                mView.showMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.showMessage("保存失败");
                        }
                    });
        } else {
            mView.showMessage("请填写完整");
        }
    }

    @Override
    public void deleteDialogConfirmClick(int position) {
        DeleteQualificationsRequestParam param=new DeleteQualificationsRequestParam();
        // A row with a server id is deleted remotely and removed from the list only after a
        // successful response; a row without an id is removed from the list at once with no
        // request.
        if (qualificationsBeans.size() > position
                && qualificationsBeans.get(position).getId()!=null) {
            param.setId(qualificationsBeans.get(position).getId());
            mStoreRepository.deleteQualifications(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            if (response.isSuccessful()) {
                                qualificationsBeans.remove(position);
                                mView.refreshQualificationsView();
                                mView.showOrHideAddItemView(qualificationsBeans.size() < 5);
                            }else {
                                mView.showMessage("删除失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.showMessage("删除失败");
                        }
                    });
        }else {
            qualificationsBeans.remove(position);
            mView.refreshQualificationsView();
            mView.showOrHideAddItemView(qualificationsBeans.size() < 5);
        }

    }

    @Override
    public void addItemClick() {
        // The new row has no id and none of the fields saveClick requires, so saving fails until
        // its name, image and both dates are filled. This method does not check the row count
        // itself.
        qualificationsBeans.add(new QualificationsBean());
        mView.refreshQualificationsView();
        mView.showOrHideAddItemView(qualificationsBeans.size() < 5);
    }

    /**
     * Only asks the view for confirmation; the row is removed in deleteDialogConfirmClick.
     */
    @Override
    public void deleteClick(int position) {
        mView.showDeleteDialog(position);
    }

    @Override
    public void pickDate(int position, Date start, Date end) {
        // The start and end passed in come from the caller; the range the user picks comes back
        // through dateChangeListener.
        if (qualificationsBeans.size() > position) {
            mView.showDatePicker(position,start, end);
        }
    }

    @Override
    public void dateChangeListener(int position, Date start, Date end) {
        if (qualificationsBeans.size() > position) {
            qualificationsBeans.get(position).setPeriodBegin(start);
            qualificationsBeans.get(position).setPeriodEnd(end);
            mView.refreshQualificationsView();
        }
    }

    @Override
    public void changeName(int position, String name) {
        // Stores the name without refreshing the view, unlike the date and image setters.
        if (qualificationsBeans.size() > position) {
            qualificationsBeans.get(position).setCertificateName(name);
        }
    }

    @Override
    public void addImage(int position) {
        uploadPicClick(position);
    }
    /**
     * Reused for each image pick and cleared first, so repeated picks do not pile up duplicate
     * options.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();
    private void uploadPicClick(int position) {
        bottomClickBeans.clear();
        // Both options handle only successDetail and use just the first result, so the empty
        // success callbacks do nothing.
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() -> AlbumUtils.openCamera(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
            @Override
            public void success(List<String> list) {

            }

            @Override
            public void successDetail(List<LocalMedia> list) {
                if (list.size() > 0) {
                    mView.dismissBottomClickDialog();
                    // Takes the real path if it is non-empty, otherwise the plain path if it is
                    // non-empty, otherwise an empty string.
                    String path = TextUtil.isEmpty(list.get(0).getRealPath())
                            ? (TextUtil.isEmpty(list.get(0).getPath()) ? "" : list.get(0).getPath())
                            : list.get(0).getRealPath();
                    uploadingFiles(position,path);
                }
            }
        })));
        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() -> AlbumUtils.openAlbum(mView.getCurContext(), 1, new AlbumUtils.OnResultCallBack() {
            @Override
            public void success(List<String> list) {

            }

            @Override
            public void successDetail(List<LocalMedia> list) {
                if (list.size() > 0) {
                    mView.dismissBottomClickDialog();

                    String path = TextUtil.isEmpty(list.get(0).getRealPath())
                            ? (TextUtil.isEmpty(list.get(0).getPath()) ? "" : list.get(0).getPath())
                            : list.get(0).getRealPath();
                    uploadingFiles(position,path);
                }
            }
        })));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    /**
     * Checks the file locally first, so a missing path shows a message and makes no network call.
     * On success the returned URL is stored on the row at position if that index is still within
     * the list. With no onError override here, errors get only the observer's default handling.
     */
    final void uploadingFiles(int position, String path){
        File file = new File(path);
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
                        if (qualificationsBeans.size() > position) {
                            qualificationsBeans.get(position).setFileUrl(response.getUrl());
                            mView.refreshQualificationsView();
                        }

                    }
                });
    }


    @Override
    public void delImage(int position) {
        if (qualificationsBeans.size() > position) {
            // Clearing the URL makes the row fail saveClick's TextUtil.isEmpty check until a new
            // image is uploaded.
            qualificationsBeans.get(position).setFileUrl("");
            mView.refreshQualificationsView();
        }
    }
}
