/*
 * Builds and holds the application's object graph, from the Android context through the HTTP stack
 * to one repository per data area, and hands the results out through the ApplicationComponent
 * getters. A caller goes through builder(), supplies at least an ApplicationModule, and calls
 * build(); the constructor then runs initialize(), which wires a chain of javax.inject Providers
 * in dependency order. Nearly every link is wrapped in Dagger's DoubleCheck, so an object is built
 * lazily on its first get() and the same instance is returned on every later call for the life of
 * this component. Two components built separately do not share any of these cached instances.
 */
package com.obvario.hexiao.di.components;

import android.content.Context;

import com.base.library.util.handler.GsonHandler;
import com.base.library.util.handler.GsonHandler_Factory;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider_Factory;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.application.AndroidApplication_MembersInjector;
import com.obvario.hexiao.data.app.ApplicationRepository;
import com.obvario.hexiao.data.app.ApplicationRepository_Factory;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.baidu.BaiduApi;
import com.obvario.hexiao.data.baidu.BaiduApi_Factory;
import com.obvario.hexiao.data.baidu.IBaiduApi;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.bill.BillRepository_Factory;
import com.obvario.hexiao.data.bill.remote.BillRemoteApi;
import com.obvario.hexiao.data.bill.remote.BillRemoteApi_Factory;
import com.obvario.hexiao.data.bill.remote.BillRemoteService;
import com.obvario.hexiao.data.bill.remote.IBillRemoteApi;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.GoodsRepository_Factory;
import com.obvario.hexiao.data.goods.remote.GoodsRemoteApi;
import com.obvario.hexiao.data.goods.remote.GoodsRemoteApi_Factory;
import com.obvario.hexiao.data.goods.remote.GoodsRemoteService;
import com.obvario.hexiao.data.goods.remote.IGoodsRemoteApi;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.OrderRepository_Factory;
import com.obvario.hexiao.data.order.remote.IOrderRemoteApi;
import com.obvario.hexiao.data.order.remote.OrderRemoteApi;
import com.obvario.hexiao.data.order.remote.OrderRemoteApi_Factory;
import com.obvario.hexiao.data.order.remote.OrderRemoteService;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.StoreRepository_Factory;
import com.obvario.hexiao.data.store.local.IStoreLocalApi;
import com.obvario.hexiao.data.store.local.StoreLocalApi;
import com.obvario.hexiao.data.store.local.StoreLocalApi_Factory;
import com.obvario.hexiao.data.store.remote.IStoreRemoteApi;
import com.obvario.hexiao.data.store.remote.StoreRemoteApi;
import com.obvario.hexiao.data.store.remote.StoreRemoteApi_Factory;
import com.obvario.hexiao.data.store.remote.StoreRemoteService;
import com.obvario.hexiao.data.uni.IUniApi;
import com.obvario.hexiao.data.uni.UniApi;
import com.obvario.hexiao.data.uni.UniApi_Factory;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.UpdateRepository_Factory;
import com.obvario.hexiao.data.updata.remote.IUpdateRemoteApi;
import com.obvario.hexiao.data.updata.remote.UpdateRemoteApi;
import com.obvario.hexiao.data.updata.remote.UpdateRemoteApi_Factory;
import com.obvario.hexiao.data.updata.remote.UpdateRemoteService;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.UserRepository_Factory;
import com.obvario.hexiao.data.user.local.IUserLocalApi;
import com.obvario.hexiao.data.user.local.UserLocalApi;
import com.obvario.hexiao.data.user.local.UserLocalApi_Factory;
import com.obvario.hexiao.data.user.remote.IUserRemoteApi;
import com.obvario.hexiao.data.user.remote.UserRemoteApi;
import com.obvario.hexiao.data.user.remote.UserRemoteApi_Factory;
import com.obvario.hexiao.data.user.remote.UserRemoteService;
import com.obvario.hexiao.di.modules.ApplicationModule;
import com.obvario.hexiao.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.obvario.hexiao.di.modules.ApplicationModule_ProvideApplicationRepositoryFactory;
import com.obvario.hexiao.di.modules.ApplicationModule_ProvideBaiduApiFactory;
import com.obvario.hexiao.di.modules.ApplicationModule_ProvideUniApiFactory;
import com.obvario.hexiao.di.modules.BillModule;
import com.obvario.hexiao.di.modules.BillModule_BillRemoteServiceFactory;
import com.obvario.hexiao.di.modules.BillModule_IBillRemoteApiFactory;
import com.obvario.hexiao.di.modules.GoodsModule;
import com.obvario.hexiao.di.modules.GoodsModule_ProvideGoodsRemoteApiFactory;
import com.obvario.hexiao.di.modules.GoodsModule_ProvideGoodsRemoteServiceFactory;
import com.obvario.hexiao.di.modules.HttpModule;
import com.obvario.hexiao.di.modules.HttpModule_ProvideOkHttpClientFactory;
import com.obvario.hexiao.di.modules.HttpModule_ProvideResultRetrofitFactory;
import com.obvario.hexiao.di.modules.OrderModule;
import com.obvario.hexiao.di.modules.OrderModule_ProvideOrderRemoteApiFactory;
import com.obvario.hexiao.di.modules.OrderModule_ProvideOrderRemoteServiceFactory;
import com.obvario.hexiao.di.modules.StoreModule;
import com.obvario.hexiao.di.modules.StoreModule_ProvideStoreLocalApiFactory;
import com.obvario.hexiao.di.modules.StoreModule_ProvideStoreRemoteApiFactory;
import com.obvario.hexiao.di.modules.StoreModule_ProvideStoreRemoteServiceFactory;
import com.obvario.hexiao.di.modules.UpdateModule;
import com.obvario.hexiao.di.modules.UpdateModule_ProvideUpdateRemoteApiFactory;
import com.obvario.hexiao.di.modules.UpdateModule_ProvideUpdateRemoteServiceFactory;
import com.obvario.hexiao.di.modules.UserModule;
import com.obvario.hexiao.di.modules.UserModule_ProvideUserLocalApiFactory;
import com.obvario.hexiao.di.modules.UserModule_ProvideUserRemoteApiFactory;
import com.obvario.hexiao.di.modules.UserModule_ProvideUserRemoteServiceFactory;
import com.obvario.hexiao.di.modules.UtilModule;
import com.obvario.hexiao.di.modules.UtilModule_ProvideJsonHandlerFactory;
import com.obvario.hexiao.di.modules.UtilModule_ProvideSchedulerProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each getter only forwards to a provider field, so all construction cost is paid lazily on the
 * first get() of a chain, not when build() returns; once initialize() has run, no field is
 * reassigned.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Root of most chains: the application repository, the user and store local APIs, the OkHttp
   * client and BaiduApi all read the context through this one cached provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ApplicationRepository> applicationRepositoryProvider;

  /**
   * The interface-typed binding that the rest of the graph uses; it wraps
   * applicationRepositoryProvider, so both resolve to one cached ApplicationRepository behind the
   * module's provide method.
   */
  private Provider<IApplicationRepository> provideApplicationRepositoryProvider;

  private Provider<GsonHandler> gsonHandlerProvider;

  private Provider<IJsonHandler> provideJsonHandlerProvider;

  private Provider<UserLocalApi> userLocalApiProvider;

  private Provider<IUserLocalApi> provideUserLocalApiProvider;

  /**
   * The OkHttp client feeds only the Retrofit provider below, so the whole app gets at most one
   * client from this component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One Retrofit instance backs all six remote services (user, store, update, goods, order and
   * bill), so settings made in HttpModule apply to every one of them alike.
   */
  private Provider<Retrofit> provideResultRetrofitProvider;

  private Provider<UserRemoteService> provideUserRemoteServiceProvider;

  private Provider<UserRemoteApi> userRemoteApiProvider;

  private Provider<IUserRemoteApi> provideUserRemoteApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Left without DoubleCheck, so each get() on it would build a new UniApi; the only reader here
   * is the cached provideUniApiProvider, which calls it once.
   */
  private Provider<UniApi> uniApiProvider;

  private Provider<IUniApi> provideUniApiProvider;

  /**
   * Also left without DoubleCheck; in this class only the cached provideBaiduApiProvider reads it,
   * so at most one BaiduApi is built.
   */
  private Provider<BaiduApi> baiduApiProvider;

  private Provider<IBaiduApi> provideBaiduApiProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<ISchedulerProvider> provideSchedulerProvider;

  private Provider<StoreLocalApi> storeLocalApiProvider;

  private Provider<IStoreLocalApi> provideStoreLocalApiProvider;

  private Provider<StoreRemoteService> provideStoreRemoteServiceProvider;

  private Provider<StoreRemoteApi> storeRemoteApiProvider;

  private Provider<IStoreRemoteApi> provideStoreRemoteApiProvider;

  private Provider<StoreRepository> storeRepositoryProvider;

  private Provider<UpdateRemoteService> provideUpdateRemoteServiceProvider;

  private Provider<UpdateRemoteApi> updateRemoteApiProvider;

  private Provider<IUpdateRemoteApi> provideUpdateRemoteApiProvider;

  private Provider<UpdateRepository> updateRepositoryProvider;

  private Provider<GoodsRemoteService> provideGoodsRemoteServiceProvider;

  private Provider<GoodsRemoteApi> goodsRemoteApiProvider;

  private Provider<IGoodsRemoteApi> provideGoodsRemoteApiProvider;

  private Provider<GoodsRepository> goodsRepositoryProvider;

  private Provider<OrderRemoteService> provideOrderRemoteServiceProvider;

  private Provider<OrderRemoteApi> orderRemoteApiProvider;

  private Provider<IOrderRemoteApi> provideOrderRemoteApiProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<BillRemoteService> billRemoteServiceProvider;

  private Provider<BillRemoteApi> billRemoteApiProvider;

  private Provider<IBillRemoteApi> iBillRemoteApiProvider;

  private Provider<BillRepository> billRepositoryProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already replaced any
   * missing optional module with a default, leaving every argument non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      HttpModule httpModuleParam, UtilModule utilModuleParam, UserModule userModuleParam,
      StoreModule storeModuleParam, UpdateModule updateModuleParam, GoodsModule goodsModuleParam,
      OrderModule orderModuleParam, BillModule billModuleParam) {

    // All provider wiring happens here, before any getter can be reached, so getters never see an
    // unassigned field.
    initialize(applicationModuleParam, httpModuleParam, utilModuleParam, userModuleParam,
        storeModuleParam, updateModuleParam, goodsModuleParam, orderModuleParam, billModuleParam);

  }

  /**
   * Entry point for creating a component; the Builder constructor is private, so this is the only
   * way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is a dependency order: each create call receives the current value of
   * the fields it is passed, so a provider must be assigned above every line that hands it on, or
   * the later factory would hold null. Example: Retrofit (244) needs the OkHttp client (237),
   * which needs the context (210) and repository (218) providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final HttpModule httpModuleParam, final UtilModule utilModuleParam,
      final UserModule userModuleParam, final StoreModule storeModuleParam,
      final UpdateModule updateModuleParam, final GoodsModule goodsModuleParam,
      final OrderModule orderModuleParam, final BillModule billModuleParam) {

    // Wrapping in DoubleCheck makes the module's context lookup run at most once; every later
    // get() returns the cached value.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));

    // The concrete repository is built from the context; it is then exposed below under its
    // interface through the application module.
    this.applicationRepositoryProvider =
        DoubleCheck.provider(
            ApplicationRepository_Factory.create(this.provideApplicationContextProvider));

    // Depends on applicationRepositoryProvider, so both names yield the same cached object rather
    // than two repositories.
    this.provideApplicationRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationRepositoryFactory.create(
                applicationModuleParam, this.applicationRepositoryProvider));

    // GsonHandler is built with no dependencies; UtilModule then exposes it as IJsonHandler, which
    // every remote API, UniApi and BaiduApi share.
    this.gsonHandlerProvider = DoubleCheck.provider(GsonHandler_Factory.create());

    this.provideJsonHandlerProvider =
        DoubleCheck.provider(
            UtilModule_ProvideJsonHandlerFactory.create(
                utilModuleParam, this.gsonHandlerProvider));

    this.userLocalApiProvider =
        DoubleCheck.provider(UserLocalApi_Factory.create(this.provideApplicationContextProvider));

    this.provideUserLocalApiProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserLocalApiFactory.create(userModuleParam, this.userLocalApiProvider));

    // The client is built from the context and the application repository, so the first
    // network-related get() also forces both of those to be created if they have not been already.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                httpModuleParam,
                this.provideApplicationContextProvider,
                this.provideApplicationRepositoryProvider));

    // Built from the cached client plus the application repository; every remote service below is
    // created from this single Retrofit provider.
    this.provideResultRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideResultRetrofitFactory.create(
                httpModuleParam,
                this.provideOkHttpClientProvider,
                this.provideApplicationRepositoryProvider));

    // The user module turns the shared Retrofit into the user service interface; the same pattern
    // repeats for store, update, goods, order and bill.
    this.provideUserRemoteServiceProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserRemoteServiceFactory.create(
                userModuleParam, this.provideResultRetrofitProvider));

    this.userRemoteApiProvider =
        DoubleCheck.provider(
            UserRemoteApi_Factory.create(
                this.provideUserRemoteServiceProvider,
                this.provideApplicationRepositoryProvider,
                this.provideJsonHandlerProvider));

    this.provideUserRemoteApiProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserRemoteApiFactory.create(
                userModuleParam, this.userRemoteApiProvider));

    // Combines the local and remote user APIs. Example trace of a first getUserRepository(): this
    // provider asks the local API (context) and the remote API, which pulls the user service, then
    // Retrofit, then the OkHttp client, then the context and application repository, plus the JSON
    // handler; later calls return the cached repository.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(
                this.provideUserLocalApiProvider, this.provideUserRemoteApiProvider));

    // UniApi depends on the JSON handler and the user repository, so creating it forces the whole
    // user chain, including the HTTP stack, to be built first.
    this.uniApiProvider =
        UniApi_Factory.create(this.provideJsonHandlerProvider, this.userRepositoryProvider);

    this.provideUniApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUniApiFactory.create(
                applicationModuleParam, this.uniApiProvider));

    // BaiduApi needs four inputs: context, JSON handler, user repository and application
    // repository; like UniApi it pulls in the full user and network chain on first use.
    this.baiduApiProvider =
        BaiduApi_Factory.create(
            this.provideApplicationContextProvider,
            this.provideJsonHandlerProvider,
            this.userRepositoryProvider,
            this.provideApplicationRepositoryProvider);

    this.provideBaiduApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBaiduApiFactory.create(
                applicationModuleParam, this.baiduApiProvider));

    // Scheduler support has no dependencies; UtilModule exposes it as ISchedulerProvider, and
    // getSchedulerProvider() is the only reader in this class.
    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());

    this.provideSchedulerProvider =
        DoubleCheck.provider(
            UtilModule_ProvideSchedulerProviderFactory.create(
                utilModuleParam, this.schedulerProvider));

    // The store area follows the user layout: a local API over the context and a remote API over
    // the shared Retrofit, joined in StoreRepository below.
    this.storeLocalApiProvider =
        DoubleCheck.provider(
            StoreLocalApi_Factory.create(this.provideApplicationContextProvider));

    this.provideStoreLocalApiProvider =
        DoubleCheck.provider(
            StoreModule_ProvideStoreLocalApiFactory.create(
                storeModuleParam, this.storeLocalApiProvider));

    this.provideStoreRemoteServiceProvider =
        DoubleCheck.provider(
            StoreModule_ProvideStoreRemoteServiceFactory.create(
                storeModuleParam, this.provideResultRetrofitProvider));

    this.storeRemoteApiProvider =
        DoubleCheck.provider(
            StoreRemoteApi_Factory.create(
                this.provideStoreRemoteServiceProvider,
                this.provideApplicationRepositoryProvider,
                this.provideJsonHandlerProvider));

    this.provideStoreRemoteApiProvider =
        DoubleCheck.provider(
            StoreModule_ProvideStoreRemoteApiFactory.create(
                storeModuleParam, this.storeRemoteApiProvider));

    // Both store APIs are reached through their interface-typed module bindings, so the repository
    // receives whatever StoreModule returns for them.
    this.storeRepositoryProvider =
        DoubleCheck.provider(
            StoreRepository_Factory.create(
                this.provideStoreLocalApiProvider, this.provideStoreRemoteApiProvider));

    this.provideUpdateRemoteServiceProvider =
        DoubleCheck.provider(
            UpdateModule_ProvideUpdateRemoteServiceFactory.create(
                updateModuleParam, this.provideResultRetrofitProvider));

    this.updateRemoteApiProvider =
        DoubleCheck.provider(
            UpdateRemoteApi_Factory.create(
                this.provideUpdateRemoteServiceProvider,
                this.provideApplicationRepositoryProvider,
                this.provideJsonHandlerProvider));

    this.provideUpdateRemoteApiProvider =
        DoubleCheck.provider(
            UpdateModule_ProvideUpdateRemoteApiFactory.create(
                updateModuleParam, this.updateRemoteApiProvider));

    // The update, goods, order and bill repositories each take only a remote API, with no local
    // API, unlike the user and store repositories.
    this.updateRepositoryProvider =
        DoubleCheck.provider(UpdateRepository_Factory.create(this.provideUpdateRemoteApiProvider));

    this.provideGoodsRemoteServiceProvider =
        DoubleCheck.provider(
            GoodsModule_ProvideGoodsRemoteServiceFactory.create(
                goodsModuleParam, this.provideResultRetrofitProvider));

    this.goodsRemoteApiProvider =
        DoubleCheck.provider(
            GoodsRemoteApi_Factory.create(
                this.provideGoodsRemoteServiceProvider,
                this.provideApplicationRepositoryProvider,
                this.provideJsonHandlerProvider));

    this.provideGoodsRemoteApiProvider =
        DoubleCheck.provider(
            GoodsModule_ProvideGoodsRemoteApiFactory.create(
                goodsModuleParam, this.goodsRemoteApiProvider));

    this.goodsRepositoryProvider =
        DoubleCheck.provider(GoodsRepository_Factory.create(this.provideGoodsRemoteApiProvider));

    this.provideOrderRemoteServiceProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderRemoteServiceFactory.create(
                orderModuleParam, this.provideResultRetrofitProvider));

    this.orderRemoteApiProvider =
        DoubleCheck.provider(
            OrderRemoteApi_Factory.create(
                this.provideOrderRemoteServiceProvider,
                this.provideApplicationRepositoryProvider,
                this.provideJsonHandlerProvider));

    this.provideOrderRemoteApiProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderRemoteApiFactory.create(
                orderModuleParam, this.orderRemoteApiProvider));

    this.orderRepositoryProvider =
        DoubleCheck.provider(OrderRepository_Factory.create(this.provideOrderRemoteApiProvider));

    // Bill provider fields break the provide... naming used by the other areas because their
    // module methods are named differently; the wiring is the same: service from Retrofit, remote
    // API from service, repository and JSON handler.
    this.billRemoteServiceProvider =
        DoubleCheck.provider(
            BillModule_BillRemoteServiceFactory.create(
                billModuleParam, this.provideResultRetrofitProvider));

    this.billRemoteApiProvider =
        DoubleCheck.provider(
            BillRemoteApi_Factory.create(
                this.billRemoteServiceProvider,
                this.provideApplicationRepositoryProvider,
                this.provideJsonHandlerProvider));

    this.iBillRemoteApiProvider =
        DoubleCheck.provider(
            BillModule_IBillRemoteApiFactory.create(
                billModuleParam, this.billRemoteApiProvider));

    // Last assignment; nothing later depends on the bill repository, so it can safely sit at the
    // end of the order.
    this.billRepositoryProvider =
        DoubleCheck.provider(BillRepository_Factory.create(this.iBillRemoteApiProvider));
  }

  /**
   * Each getter below returns a cached instance after its first call, so callers always receive
   * the same object from this component.
   */
  @Override
  public IApplicationRepository getApplicationRepository() {
    return provideApplicationRepositoryProvider.get();
  }

  /**
   * Goes through the cached wrapper, so repeated calls return one UniApi even though the inner
   * factory is uncached.
   */
  @Override
  public IUniApi getUniApi() {
    return provideUniApiProvider.get();
  }

  @Override
  public IBaiduApi getBaiduApi() {
    return provideBaiduApiProvider.get();
  }

  /**
   * Returns the context supplied by ApplicationModule, cached after the first call.
   */
  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ISchedulerProvider getSchedulerProvider() {
    return provideSchedulerProvider.get();
  }

  @Override
  public IJsonHandler getJsonHandler() {
    return provideJsonHandlerProvider.get();
  }

  /**
   * Field injection for the Android application; the instance returned by the helper is discarded
   * because the caller already holds it.
   */
  @Override
  public void inject(AndroidApplication application) {
    injectAndroidApplication(application);
  }

  /**
   * Unlike the first six getters, the repository getters return concrete classes rather than
   * interfaces.
   */
  @Override
  public UserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public StoreRepository getStoreRepository() {
    return storeRepositoryProvider.get();
  }

  @Override
  public UpdateRepository getUpdateRepository() {
    return updateRepositoryProvider.get();
  }

  @Override
  public GoodsRepository getGoodsRepository() {
    return goodsRepositoryProvider.get();
  }

  @Override
  public OrderRepository getOrderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public BillRepository getBillRepository() {
    return billRepositoryProvider.get();
  }

  /**
   * Sets the application's repository member to the same cached object that the network stack and
   * remote APIs use, so the app and the graph share one repository.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectMApplicationRepository(
        instance, provideApplicationRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the nine modules; only ApplicationModule is mandatory, and the other eight fall back
   * to a default instance in build().
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null when called.
     */
    private ApplicationModule applicationModule;

    private HttpModule httpModule;

    private UtilModule utilModule;

    private UserModule userModule;

    private StoreModule storeModule;

    private UpdateModule updateModule;

    private GoodsModule goodsModule;

    private OrderModule orderModule;

    private BillModule billModule;

    /**
     * Private so callers must start from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Each setter rejects null at once through checkNotNull, so a null module fails here rather
     * than inside initialize(); calling a setter twice keeps only the last value.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder billModule(BillModule billModule) {
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    /**
     * Checks the required module, defaults any optional module left unset, then constructs the
     * component; it can be called again and each call yields a new component with its own caches,
     * sharing the Builder's modules.
     */
    public ApplicationComponent build() {
      // Throws if applicationModule was never set, since nothing can default the module that
      // supplies the context.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each default below uses the module's no-argument constructor, so an unset module behaves
      // as a fresh default one.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      if (goodsModule == null) {
        this.goodsModule = new GoodsModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (billModule == null) {
        this.billModule = new BillModule();
      }
      // At this point every field is non-null, matching what the private constructor and
      // initialize() expect.
      return new DaggerApplicationComponent(
          applicationModule,
          httpModule,
          utilModule,
          userModule,
          storeModule,
          updateModule,
          goodsModule,
          orderModule,
          billModule);
    }
  }
}
