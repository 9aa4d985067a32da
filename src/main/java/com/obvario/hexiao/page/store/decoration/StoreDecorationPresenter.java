/*
 * Supplies the store decoration screen with its data and routes its edit clicks. On each onResume
 * it first pushes the three cached image URLs to the view. It then queries the store info for the
 * current store id on the io scheduler and handles the answer on the ui scheduler, updating the
 * name, logo and sign state. The edit-click methods only ask the view to open the matching page.
 * Name and logo persist across loads, while the sign is reset on every response that has data.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.QueryStoreInfoRequestParam;
import com.obvario.hexiao.data.store.response.QueryStoreInfoResult;
import com.obvario.hexiao.data.user.UserRepository;

import javax.inject.Inject;

public class StoreDecorationPresenter extends BaseRxJavaPresenter<StoreDecorationContract.View> implements StoreDecorationContract.Presenter {
    private IApplicationRepository mApplicationRepository;

    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;

    /**
     * Cached image URLs sent by getStoreUrls; they start empty, which makes the view show its
     * default pictures.
     */
    private String signUrl = "";
    private String posterUrl = "";
    private String displayWindowUrl = "";

    /**
     * Values from the last store info response; storeName and storeLogoUrl keep their old value
     * when a response leaves them empty, but storeSign does not.
     */
    private String storeName = "";
    private String storeLogoUrl = "";
    private String storeSign = "";

    @Inject
    public StoreDecorationPresenter(
            IApplicationRepository applicationRepository,
            ISchedulerProvider schedulerProvider,
            UserRepository userRepository, StoreRepository storeRepository) {
        // checkNotNull guards each injected dependency, with a message naming it.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    private void initSignData() {
        QueryStoreInfoRequestParam requestParam = new QueryStoreInfoRequestParam();
        // The store id is read from the application repository at call time, so each reload
        // queries whichever store is current.
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        mStoreRepository.queryStoreInfo(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<QueryStoreInfoResult>(mView) {
                    @Override
                    protected void onResponse(QueryStoreInfoResult result) {
                        // A response without data changes nothing on screen; the previous name,
                        // logo and sign stay.
                        if (result.getData() != null) {
                            if (!StringUtils.isEmpty(result.getData().getOrgName())) {
                                storeName = result.getData().getOrgName();
                            }
                            if (!StringUtils.isEmpty(result.getData().getSignUrl())) {
                                storeSign = result.getData().getSignUrl();
                            } else {
                                // The sign is reset so a sign removed on the server returns the
                                // view to the empty state; for example, a previous sign URL
                                // followed by an empty one calls showEmptySignView.
                                storeSign = "";
                            }
                            if (!StringUtils.isEmpty(result.getData().getLogoUrl())) {
                                storeLogoUrl = result.getData().getLogoUrl();
                            }
                            // Name and logo are pushed only when known, so otherwise the view
                            // keeps its last values.
                            if (!TextUtil.isEmpty(storeName)) {
                                mView.setStoreNameView(storeName);
                            }
                            if (!TextUtil.isEmpty(storeLogoUrl)) {
                                mView.setStoreLogoView(storeLogoUrl);
                            }
                            if (TextUtil.isEmpty(storeSign)) {
                                mView.showEmptySignView();
                            } else {
                                mView.showSignView(storeSign);
                            }
                        }
                    }
                });
    }

    @Override
    public void getStoreUrls() {
        mView.showStoreUrls(signUrl, posterUrl, displayWindowUrl);
    }

    @Override
    public void signEditClick() {
        mView.openSignPage();
    }

    @Override
    public void posterEditClick() {
        mView.openPosterPage();
    }

    @Override
    public void displayWindowEditClick() {
        mView.openDisplayWindowPage();
    }

    @Override
    public void onResume() {
        // The cached URLs are drawn at once, then the store info arrives asynchronously and
        // updates name, logo and sign.
        getStoreUrls();
        initSignData();
    }

    @Override
    public void onStart() {

    }
}
