/*
 * Holds the store detail for the notice screen. onStart reads it from the view and shows it,
 * noticeTextChange copies each edit into its desc, and saveShopNoticeClick checks that the notice
 * is not empty before sending the whole detail to the store repository. Results come back on the
 * UI scheduler, and a successful save closes the page. onStart must come first, since both other
 * methods use result.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.UpdateStoreRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

public class StoreNoticesPresenter extends BaseRxJavaPresenter<StoreNoticesContract.View> implements StoreNoticesContract.Presenter{

    /**
     * Shared by all three methods and edited in place, so the saved request reflects every
     * keystroke.
     */
    StoreDetailResult result;

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    @Inject
    public StoreNoticesPresenter(IApplicationRepository applicationRepository,
                               ISchedulerProvider schedulerProvider,
                               UserRepository userRepository,
                               GoodsRepository goodsRepository,
                               StoreRepository storeRepository) {
        // Each kept collaborator is null-checked when injected, so a missing binding fails here.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        result = mView.getIntentData();
        mView.setNoticeView(result);
    }

    @Override
    public void noticeTextChange(String notice) {
        // Stores the text exactly as typed, replacing the previous notice.
        result.setDesc(notice);
    }

    @Override
    public void saveShopNoticeClick() {
        // An empty notice stops here with a prompt to enter one, and no request is made.
        if(TextUtil.isEmpty(result.getDesc())){
            mView.showMessage("请输入店铺公告");
            return;
        }

        // 调用保存接口
        UpdateStoreRequestParam param = new UpdateStoreRequestParam();
        // Sends the entire detail, not just the notice, so its other fields go back with the
        // values read from the intent.
        param.setDetail(result);
        mStoreRepository.updateStoreDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse response) {
                        // The page closes only on success; otherwise the server's message is shown
                        // and the edit stays open.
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
                        // shown.
                        super.onError(e);
                        mView.showMessage("保存失败");
                    }
                });
    }
}
