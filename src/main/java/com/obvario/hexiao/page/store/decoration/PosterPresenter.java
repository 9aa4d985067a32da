/*
 * Presenter for the poster screen. On start it gives the view two fixed poster types, and it
 * decides whether a new poster may be created. num1 and num2 are set through setPosterNum1 and
 * setPosterNum2, and createPosterClick checks their sum against a limit of five. The four
 * repositories are only checked for null and stored.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.PosterTypeBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosterPresenter extends BaseRxJavaPresenter<PosterContract.View>
        implements PosterContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository          mUserRepository;
    private StoreRepository         mStoreRepository;
    /**
     * The same list is reused on every start, and initPostersTypeAndFragments clears it before
     * refilling, so repeated starts do not duplicate the tabs.
     */
    List<PosterTypeBean> posterTypeBeans = new ArrayList<>();
    //正在展示的海报数量
    int num1 = 0;
    //待展示的海报数量
    int num2 = 0;

    @Inject public PosterPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, StoreRepository storeRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }
    @Override public void onStart() {
        initPostersTypeAndFragments();
    }

    private void initPostersTypeAndFragments(){
        posterTypeBeans.clear();
        //展示类型 1：正在展示 0：待展示
        posterTypeBeans.add(new PosterTypeBean().setPosterType(1).setPosterTypeName("正在展示"));
        posterTypeBeans.add(new PosterTypeBean().setPosterType(0).setPosterTypeName("待展示"));
        // The view receives this list itself and attaches a fragment to each of its beans.
        mView.setViewPager(posterTypeBeans);
    }

    @Override
    public void createPosterClick() {
        // The limit is five in total. With 3 showing and 2 pending the sum is 5, so the message is
        // shown and the create page stays closed; with 3 and 1 the sum is 4 and the page opens.
        // Both counts stay 0 until the setters are called.
        if(num1+num2 >= 5){
            mView.showMessage("最多只能上传5张海报");
            return;
        }

        mView.openStorePosterCreatePage();
    }

    @Override
    public void setPosterNum1(int num) {
        this.num1 = num;
    }

    @Override
    public void setPosterNum2(int num) {
        this.num2 = num;
    }
}
