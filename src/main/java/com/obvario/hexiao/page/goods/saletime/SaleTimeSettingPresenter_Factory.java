/*
 * Dagger factory that builds SaleTimeSettingPresenter from four providers. get() asks every
 * provider for a value on each call and constructs a new presenter, so nothing is cached here.
 * create() only wraps the providers, and newInstance() calls the constructor directly with values
 * that are already resolved.
 */
package com.obvario.hexiao.page.goods.saletime;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleTimeSettingPresenter_Factory implements Factory<SaleTimeSettingPresenter> {
    /**
     * The providers are stored instead of their values, so each dependency is resolved only when
     * get() runs.
     */
    private final Provider<IApplicationRepository> applicationRepositoryProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;

    public SaleTimeSettingPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
    }

    @Override
    public SaleTimeSettingPresenter get() {
        // The argument order must match the constructor: application repository, scheduler
        // provider, user repository, then store repository.
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
    }

    public static SaleTimeSettingPresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider) {
        return new SaleTimeSettingPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
    }

    public static SaleTimeSettingPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, StoreRepository storeRepository) {
        return new SaleTimeSettingPresenter(applicationRepository, schedulerProvider, userRepository, storeRepository);
    }
}
