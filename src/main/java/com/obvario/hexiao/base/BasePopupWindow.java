/*
 * Base for full-screen popups with a dimmed background that load data through RxJava. The
 * constructor inflates the subclass layout, binds views, then calls the subclass injection and
 * setup hooks, in that order. Observers built from the inner classes register their subscriptions
 * in a shared composite, and dismiss clears it, so running requests stop when the popup closes.
 */
package com.obvario.hexiao.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.base.library.base.LibraryBaseView;
import com.base.library.common.CommonViewRepository;
import com.base.library.common.loading.LibraryOnceLoadingObserver;
import com.base.library.common.rx.LibraryOnceObserver;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.di.components.ActivityComponent;
import com.obvario.hexiao.di.components.ApplicationComponent;
import com.obvario.hexiao.di.components.DaggerActivityComponent;
import com.obvario.hexiao.di.modules.ActivityModule;

import dagger.Lazy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * <pre>
 *      desc   : 全屏半透明背景 PopupWindow 基类
 *
 * </pre>
 */

public abstract class BasePopupWindow extends PopupWindow {

    @Inject
    protected ISchedulerProvider mSchedulerProvider;
    /**
     * Wrapped in Lazy so the repository is resolved on the first toast, not when the popup is
     * injected.
     */
    @Inject
    Lazy<CommonViewRepository> mCommonViewRepositoryLazy;
    private CommonViewRepository getCommonViewRepositoryLazy() {return mCommonViewRepositoryLazy.get();}
    protected View mMenuView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected FragmentActivity mContext;

    /**
     * Subclass hooks are called from this constructor, before the subclass's own field
     * initializers run, so they must not rely on those fields.
     */
    public BasePopupWindow(FragmentActivity context) {
        super(context);

        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(FragmentActivity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(getLayoutResId(), null);
        setContentView(mMenuView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The colour is ARGB: black at alpha 0x88 (136 of 255), which gives a dimmed backdrop.
        setBackgroundDrawable(new ColorDrawable(0x88000000));

        // Views are bound before initInjector and initEvent so that both hooks can use them.
        ButterKnife.bind(this, mMenuView);
        initInjector();
        initEvent();

    }



    protected abstract int getLayoutResId();

    protected abstract void initInjector();

    protected abstract void initEvent();

    public void showShortToast(CharSequence charSequence) {
        // Skipped when injection has not set the lazy yet or when the popup is not on screen.
        if (mCommonViewRepositoryLazy != null && isShowing())
            getCommonViewRepositoryLazy().showShortToast(charSequence);
    }

    protected abstract class OnceLoadingObserver<P> extends LibraryOnceLoadingObserver<P> {

        public OnceLoadingObserver(LibraryBaseView baseView, boolean shouldShowLoadingOnSubscribe) {
            super(baseView, shouldShowLoadingOnSubscribe);
        }

        public OnceLoadingObserver(LibraryBaseView baseView) {
            super(baseView);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Registering the subscription here lets dismiss cancel it.
            addDisposable(d);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

    }

    protected abstract class OnceObserver<Q> extends LibraryOnceObserver<Q> {
        public OnceObserver() {
            super();
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            addDisposable(d);
        }
    }

    protected ApplicationComponent getApplicationComponent() {
        return AndroidApplication.getAndroidApplication().getApplicationComponent();
    }

    /**
     * Builds a new component on every call, combining the application graph with a module for the
     * host Activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        // The content view was inflated with the FragmentActivity passed to the constructor, so
        // its context is expected to be that Activity.
        return new ActivityModule((Activity) getContentView().getContext());
    }

    protected void addDisposable(Disposable disposable) {
        // Recreates the composite if it has been set to null, so registration keeps working.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void dispose() {
        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the composite usable, so the
            // popup can be shown again and subscribe anew.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void dismiss() {
        dispose();
        super.dismiss();
    }

}
