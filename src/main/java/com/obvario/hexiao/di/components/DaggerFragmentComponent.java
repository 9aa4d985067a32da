/*
 * Builds the per-fragment dependency graph. A Builder collects a FragmentModule and an
 * ApplicationComponent, checks that both were set, and constructs the component. The component
 * wraps the module's Activity factory in a caching provider. Each inject overload forwards to a
 * private helper, which builds a fresh presenter from repositories and the scheduler provider
 * taken from the ApplicationComponent and sets it through LibraryBaseFragment_MembersInjector.
 * Some helpers also set an application repository on the fragment. Presenters are never cached,
 * while getActivity returns one Activity instance for the component's lifetime.
 */
package com.obvario.hexiao.di.components;

import android.app.Activity;

import com.base.library.base.LibraryBaseFragment_MembersInjector;
import com.obvario.hexiao.di.modules.FragmentModule;
import com.obvario.hexiao.di.modules.FragmentModule_ProvideActivityFactory;
import com.obvario.hexiao.page.bill.fragment.BillFragment;
import com.obvario.hexiao.page.bill.fragment.BillPresenter;
import com.obvario.hexiao.page.main.fragment.ManagerFragment;
import com.obvario.hexiao.page.main.fragment.ManagerFragment_MembersInjector;
import com.obvario.hexiao.page.main.fragment.ManagerPresenter;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment_MembersInjector;
import com.obvario.hexiao.page.order.fragment.ListOrderPresenter;
import com.obvario.hexiao.page.order.fragment.LogisticsFragment;
import com.obvario.hexiao.page.order.fragment.LogisticsPresenter;
import com.obvario.hexiao.page.order.fragment.OrderFragment;
import com.obvario.hexiao.page.order.fragment.OrderFragment_MembersInjector;
import com.obvario.hexiao.page.order.fragment.OrderPresenter;
import com.obvario.hexiao.page.store.decoration.posterlist.PosterListFragment;
import com.obvario.hexiao.page.store.decoration.posterlist.PosterListPresenter;
import com.obvario.hexiao.page.user.fragment.MineFragment;
import com.obvario.hexiao.page.user.fragment.MineFragment_MembersInjector;
import com.obvario.hexiao.page.user.fragment.MinePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  // Source of every repository and the scheduler provider. Each getter's result goes through
  // checkNotNullFromComponent, so a null fails at injection time rather than later inside a
  // presenter.
  private final ApplicationComponent applicationComponent;

  // Assigned once in initialize. DoubleCheck makes the first get call invoke the module factory
  // and hands back that same Activity on every later call.
  private Provider<Activity> provideActivityProvider;

  // Private so Builder.build is the only way in, and build has already rejected a missing module
  // or ApplicationComponent.
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(fragmentModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call builds a new OrderPresenter, so every OrderFragment injection gets its
  // own presenter instance.
  private OrderPresenter orderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private ManagerPresenter managerPresenter() {
    return new ManagerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
  }

  private BillPresenter billPresenter() {
    return new BillPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getBillRepository()));
  }

  // MinePresenter is the only fragment presenter here that takes both the store and the bill
  // repositories.
  private MinePresenter minePresenter() {
    return new MinePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getBillRepository()));
  }

  // Needs both the order and store repositories, unlike OrderPresenter and LogisticsPresenter,
  // which take only the order repository.
  private ListOrderPresenter listOrderPresenter() {
    return new ListOrderPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
  }

  private PosterListPresenter posterListPresenter() {
    return new PosterListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
  }

  private LogisticsPresenter logisticsPresenter() {
    return new LogisticsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider turns the plain factory into a thread-safe single instance, matching
    // the FragmentScope on the interface. Without it, each getActivity call would run the module's
    // provide method again.
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity getActivity() {
    // Returns the cached Activity after the first call.
    return provideActivityProvider.get();
  }

  // Each inject overload delegates to a private helper that returns the instance; that return
  // value is ignored here.
  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(ManagerFragment fragment) {
    injectManagerFragment(fragment);
  }

  @Override
  public void inject(BillFragment fragment) {
    injectBillFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(ListOrderFragment fragment) {
    injectListOrderFragment(fragment);
  }

  @Override
  public void inject(PosterListFragment fragment) {
    injectPosterListFragment(fragment);
  }

  @Override
  public void inject(LogisticsFragment fragment) {
    injectLogisticsFragment(fragment);
  }

  // Sets the presenter field from the base fragment first, then the fragment's own application
  // repository field. Since orderPresenter builds a new object per call, injecting the same
  // fragment twice hands it a second presenter.
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, orderPresenter());
    OrderFragment_MembersInjector.injectMApplicationRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
    return instance;
  }

  private ManagerFragment injectManagerFragment(ManagerFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, managerPresenter());
    ManagerFragment_MembersInjector.injectMApplicationRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
    return instance;
  }

  // BillFragment receives only the presenter. Unlike the order, manager, mine and list-order
  // fragments, no application repository is set on it.
  private BillFragment injectBillFragment(BillFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, billPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, minePresenter());
    MineFragment_MembersInjector.injectMApplicationRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
    return instance;
  }

  private ListOrderFragment injectListOrderFragment(ListOrderFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, listOrderPresenter());
    ListOrderFragment_MembersInjector.injectMApplicationRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
    return instance;
  }

  // Presenter only; no application repository is injected into this fragment.
  private PosterListFragment injectPosterListFragment(PosterListFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, posterListPresenter());
    return instance;
  }

  // Presenter only, like BillFragment and PosterListFragment.
  private LogisticsFragment injectLogisticsFragment(LogisticsFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, logisticsPresenter());
    return instance;
  }

  // Collects the two required inputs. The setters reject null at once, and build rejects any input
  // that was never set, before the component is constructed.
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws NullPointerException immediately, so the failure points at the caller
      // that passed null rather than at build.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called. Calling a
      // setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }
}
