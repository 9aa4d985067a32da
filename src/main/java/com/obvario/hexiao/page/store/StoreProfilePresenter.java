/*
 * Keeps the store detail being edited on the description screen and saves it. onStart loads the
 * detail from the view and displays it. Each text change then overwrites the detail's short
 * description, so the detail always holds the field's latest text. Saving refuses an empty
 * description; otherwise it sends the whole detail to the store repository and closes the screen
 * on success.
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

public class StoreProfilePresenter extends BaseRxJavaPresenter<StoreProfileContract.View> implements StoreProfileContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private StoreRepository mStoreRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    /**
     * Null until onStart; profileTextChange and saveStoreProfileClick both require it.
     */
    StoreDetailResult result;

    @Inject
    public StoreProfilePresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              UserRepository userRepository,
                              GoodsRepository goodsRepository,StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");

        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");

        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        result = mView.getIntentData();
        mView.setProfileView(result);
    }

    /**
     * 文本变化时回调
     */
    @Override
    public void profileTextChange(String content) {
        // Mutates the detail in place, which keeps the detail as the single holder of the edited
        // text.
        result.setShortDesc(content);
    }

    /**
     * 保存设置
     */
    @Override
    public void saveStoreProfileClick() {
        // An empty description shows a prompt, and no request is sent.
        if(TextUtil.isEmpty(result.getShortDesc())){
            mView.showMessage("请输入店铺简介");
            return;
        }
        UpdateStoreRequestParam param = new UpdateStoreRequestParam();
        param.setDetail(result);
        // The request runs on the io scheduler and its result is handled on the ui scheduler,
        // where the view calls are made.
        mStoreRepository.updateStoreDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse libraryBaseResponse) {
                        // On success the screen shows a message and closes; otherwise the server's
                        // message is shown and editing can continue.
                        if (libraryBaseResponse.isSuccessful()) {
                            mView.showMessage("保存成功");
                            mView.closeCurrentPage();
                        } else {
                            mView.showMessage(libraryBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that the base observer's own error handling
                        // still happens before the failure message.
                        super.onError(e);
                        mView.showMessage("保存失败");
                    }
                });
    }
}
