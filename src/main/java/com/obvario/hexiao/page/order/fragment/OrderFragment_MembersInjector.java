/*
 * Fills an OrderFragment's injected fields from two providers: first the presenter, through the
 * library base fragment's injector, then the application repository directly.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.base.LibraryBaseFragment_MembersInjector;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderPresenter> mPresenterProvider;

    private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

    public OrderFragment_MembersInjector(
            Provider<OrderPresenter> mPresenterProvider,
            Provider<IApplicationRepository> mApplicationRepositoryProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
    }

    public static MembersInjector<OrderFragment> create(
            Provider<OrderPresenter> mPresenterProvider,
            Provider<IApplicationRepository> mApplicationRepositoryProvider) {
        return new OrderFragment_MembersInjector(mPresenterProvider, mApplicationRepositoryProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // Each call fetches values from the providers again, so two injected fragments may get
        // different instances, depending on how the providers are scoped.
        LibraryBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
    }

    /**
     * Static, so the field can be set without building an injector; it only assigns the given
     * value.
     */
    public static void injectMApplicationRepository(
            OrderFragment instance, IApplicationRepository mApplicationRepository) {
        instance.mApplicationRepository = mApplicationRepository;
    }
}
