/*
 * Builds AttributesPresenter instances for Dagger through its Factory interface. The factory holds
 * four providers, and each get() call pulls one value from every provider and passes them to the
 * presenter constructor in a fixed order. create() wraps a set of providers into a new factory,
 * while newInstance() builds a presenter straight from dependencies that are already resolved.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributesPresenter_Factory implements Factory<AttributesPresenter> {
    private final Provider<IApplicationRepository> applicationRepositoryProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<GoodsRepository> goodsRepositoryProvider;

    /**
     * Providers are stored as given and resolved only later, in get(). The parameter order here
     * must match the order newInstance uses: application repository, schedulers, user repository,
     * goods repository.
     */
    public AttributesPresenter_Factory(Provider<IApplicationRepository> provider, Provider<ISchedulerProvider> provider2, Provider<UserRepository> provider3, Provider<GoodsRepository> provider4) {
        this.applicationRepositoryProvider = provider;
        this.schedulerProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.goodsRepositoryProvider = provider4;
    }

    @Override // javax.inject.Provider
    public AttributesPresenter get() {
        // Each call resolves all four providers again, so whether presenters share repositories
        // depends on how those providers are scoped.
        return newInstance(this.applicationRepositoryProvider.get(), this.schedulerProvider.get(), this.userRepositoryProvider.get(), this.goodsRepositoryProvider.get());
    }

    public static AttributesPresenter_Factory create(Provider<IApplicationRepository> provider, Provider<ISchedulerProvider> provider2, Provider<UserRepository> provider3, Provider<GoodsRepository> provider4) {
        return new AttributesPresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static AttributesPresenter newInstance(IApplicationRepository iApplicationRepository, ISchedulerProvider iSchedulerProvider, UserRepository userRepository, GoodsRepository goodsRepository) {
        return new AttributesPresenter(iApplicationRepository, iSchedulerProvider, userRepository, goodsRepository);
    }
}
