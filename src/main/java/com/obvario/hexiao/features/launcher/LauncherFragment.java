/*
 * Startup screen that hides the system bars, requests the shop information and then replaces
 * itself in the back stack. On success it opens the shop home page. On any error it clears the
 * stored login through ShopInfo.logout and opens the login screen instead.
 */
package com.obvario.hexiao.features.launcher;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.home.ShopHomeFragment;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.shop.model.ShopInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class LauncherFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luncher;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        // The timeout is applied before the delay, so a response slower than three seconds becomes
        // an error and leads to login. RxJava's delay holds back only a successful result by one
        // second and passes errors on at once. The subscription is disposed when the view is
        // destroyed, so neither branch runs after that.
        RetrofitClient.getInstance().getApiService()
                .getEntityShopInfo()
                .map(new ResultTransformFunction<>())
                .timeout(3, TimeUnit.SECONDS)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(vo -> {
                    startWithPop(new ShopHomeFragment());
                }, e -> {
                    ShopInfo.logout(getContext());
                    Timber.e(e.getMessage());
                    startWithPop(new LoginFragment());
                });
    }
}
