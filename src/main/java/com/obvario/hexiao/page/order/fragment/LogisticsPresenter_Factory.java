/*
 * Builds LogisticsPresenter instances for dependency injection and holds one provider per
 * constructor argument. get asks every provider for its value at call time and passes them, in
 * constructor order, to newInstance, so each call yields a new presenter. create and newInstance
 * are static entry points for making the factory or a presenter directly.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
    /**
     * The providers are stored, not their values, so dependencies are resolved on each get call
     * rather than when the factory is built.
     */
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public LogisticsPresenter_Factory(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public LogisticsPresenter get() {
        // The argument order must match LogisticsPresenter's constructor: application repository,
        // scheduler provider, user repository, order repository.
        return newInstance(
                applicationRepositoryProvider.get(),
                schedulerProvider.get(),
                userRepositoryProvider.get(),
                orderRepositoryProvider.get());
    }

    public static LogisticsPresenter_Factory create(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new LogisticsPresenter_Factory(
                applicationRepositoryProvider,
                schedulerProvider,
                userRepositoryProvider,
                orderRepositoryProvider);
    }

    /**
     * Skips the providers; the presenter's constructor still passes each argument through its
     * checkNotNull calls.
     */
    public static LogisticsPresenter newInstance(
            IApplicationRepository applicationRepository,
            ISchedulerProvider schedulerProvider,
            UserRepository userRepository, OrderRepository orderRepository) {
        return new LogisticsPresenter(
                applicationRepository,
                schedulerProvider,
                userRepository,
                orderRepository);
    }
}
