/*
 * Builds the per-screen dependency graph with Dagger. A Builder takes an ActivityModule and an
 * ApplicationComponent, and build() checks that both were set before the constructor runs
 * initialize. initialize links the module's Activity to a LoadingView and a ToastView, turns them
 * into the library interfaces, and feeds both into one CommonViewRepository. DoubleCheck caches
 * each step, so one component holds one of each. Every inject(X) forwards to a private injectX.
 * That method writes into the target a new presenter, whose repositories and scheduler come from
 * the ApplicationComponent, and a Lazy over the shared CommonViewRepository.
 */
package com.obvario.hexiao.di.components;

import android.app.Activity;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.base.LibraryEmptyActivity_MembersInjector;
import com.base.library.base.LibraryEmptyPresenter;
import com.base.library.common.CommonViewRepository;
import com.base.library.common.CommonViewRepository_Factory;
import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;
import com.obvario.hexiao.base.BasePopupWindow_MembersInjector;
import com.obvario.hexiao.common.loading.LoadingView;
import com.obvario.hexiao.common.loading.LoadingView_Factory;
import com.obvario.hexiao.common.toast.ToastView;
import com.obvario.hexiao.common.toast.ToastView_Factory;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.di.modules.ActivityModule;
import com.obvario.hexiao.di.modules.ActivityModule_ProvideActivityFactory;
import com.obvario.hexiao.di.modules.ActivityModule_ProvideLoadingViewFactory;
import com.obvario.hexiao.di.modules.ActivityModule_ProvideToastViewFactory;
import com.obvario.hexiao.page.UNITestActivity;
import com.obvario.hexiao.page.UNITestActivity_MembersInjector;
import com.obvario.hexiao.page.UNITestPresenter;
import com.obvario.hexiao.page.bill.BillDetailActivity;
import com.obvario.hexiao.page.bill.BillDetailPresenter;
import com.obvario.hexiao.page.bill.BillOrderDetailActivity;
import com.obvario.hexiao.page.bill.BillOrderDetailPresenter;
import com.obvario.hexiao.page.category.AddOrEditCategoryActivity;
import com.obvario.hexiao.page.category.AddOrEditCategoryPresenter;
import com.obvario.hexiao.page.category.CategoryManageActivity;
import com.obvario.hexiao.page.category.CategoryManagePresenter;
import com.obvario.hexiao.page.category.DraggingCategoryActivity;
import com.obvario.hexiao.page.category.DraggingCategoryPresenter;
import com.obvario.hexiao.page.category.SelBackCategoryActivity;
import com.obvario.hexiao.page.category.SelBackCategoryPresenter;
import com.obvario.hexiao.page.category.SetTimeLimitTopActivity;
import com.obvario.hexiao.page.category.SetTimeLimitTopPresenter;
import com.obvario.hexiao.page.evaluate.EvaluateActivity;
import com.obvario.hexiao.page.evaluate.EvaluatePresenter;
import com.obvario.hexiao.page.goods.AddOrEditGoodsActivity;
import com.obvario.hexiao.page.goods.AddOrEditGoodsPresenter;
import com.obvario.hexiao.page.goods.AdjustGoodsPricesActivity;
import com.obvario.hexiao.page.goods.AdjustGoodsPricesPresenter;
import com.obvario.hexiao.page.goods.BatchManageActivity;
import com.obvario.hexiao.page.goods.BatchManagePresenter;
import com.obvario.hexiao.page.goods.GoodsManageActivity;
import com.obvario.hexiao.page.goods.GoodsManagePresenter;
import com.obvario.hexiao.page.goods.GoodsSearchActivity;
import com.obvario.hexiao.page.goods.GoodsSearchPresenter;
import com.obvario.hexiao.page.goods.attribute.AddAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.AddAttributesPresenter;
import com.obvario.hexiao.page.goods.attribute.AttributesActivity;
import com.obvario.hexiao.page.goods.attribute.AttributesPresenter;
import com.obvario.hexiao.page.goods.attribute.EditSaleAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.EditSaleAttributesPresenter;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodeActivity;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodePresenter;
import com.obvario.hexiao.page.goods.saletime.SaleTimeSettingActivity;
import com.obvario.hexiao.page.goods.saletime.SaleTimeSettingPresenter;
import com.obvario.hexiao.page.goods.stock.SetStockActivity;
import com.obvario.hexiao.page.goods.stock.SetStockPresenter;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.main.MainActivity_MembersInjector;
import com.obvario.hexiao.page.main.MainPresenter;
import com.obvario.hexiao.page.order.AdjustGoodsWeightAcivity;
import com.obvario.hexiao.page.order.AdjustGoodsWeightPresenter;
import com.obvario.hexiao.page.order.CancelOrderActivity;
import com.obvario.hexiao.page.order.CancelOrderPresenter;
import com.obvario.hexiao.page.order.ConfirmWriteOffActivity;
import com.obvario.hexiao.page.order.ConfirmWriteOffPresenter;
import com.obvario.hexiao.page.order.EnterCodeActivity;
import com.obvario.hexiao.page.order.EnterCodePresenter;
import com.obvario.hexiao.page.order.HistoryGoodsActivity;
import com.obvario.hexiao.page.order.HistoryGoodsPresenter;
import com.obvario.hexiao.page.order.HistoryWriteOffActivity;
import com.obvario.hexiao.page.order.HistoryWriteOffPresenter;
import com.obvario.hexiao.page.order.LocationActivity;
import com.obvario.hexiao.page.order.LocationPresenter;
import com.obvario.hexiao.page.order.OrderDeliveryActivity;
import com.obvario.hexiao.page.order.OrderDeliveryPresenter;
import com.obvario.hexiao.page.order.PackageInforActivity;
import com.obvario.hexiao.page.order.PackageInforPresenter;
import com.obvario.hexiao.page.order.RegressionActivity;
import com.obvario.hexiao.page.order.RegressionPresenter;
import com.obvario.hexiao.page.order.ScanActivity;
import com.obvario.hexiao.page.order.ScanPresenter;
import com.obvario.hexiao.page.order.SearchOrderActivity;
import com.obvario.hexiao.page.order.SearchOrderPresenter;
import com.obvario.hexiao.page.order.SomeGoodsRefundActivity;
import com.obvario.hexiao.page.order.SomeGoodsRefundPresenter;
import com.obvario.hexiao.page.order.WriteOffActivity;
import com.obvario.hexiao.page.order.WriteOffPresenter;
import com.obvario.hexiao.page.permissions.PermissionsActivity;
import com.obvario.hexiao.page.permissions.PermissionsActivity_MembersInjector;
import com.obvario.hexiao.page.permissions.PermissionsPresenter;
import com.obvario.hexiao.page.share.SharePopWindow;
import com.obvario.hexiao.page.share.SharePopWindow_MembersInjector;
import com.obvario.hexiao.page.splash.SplashActivity;
import com.obvario.hexiao.page.splash.SplashPresenter;
import com.obvario.hexiao.page.store.BusinessDistrictActivity;
import com.obvario.hexiao.page.store.BusinessDistrictPresenter;
import com.obvario.hexiao.page.store.DeliveryRangeActivity;
import com.obvario.hexiao.page.store.DeliveryRangePresenter;
import com.obvario.hexiao.page.store.MultipleSelStoreActivity;
import com.obvario.hexiao.page.store.MultipleSelStorePresenter;
import com.obvario.hexiao.page.store.ReturnAddressActivity;
import com.obvario.hexiao.page.store.ReturnAddressPresenter;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.store.SelStorePresenter;
import com.obvario.hexiao.page.store.SelectRelationStoreActivity;
import com.obvario.hexiao.page.store.SelectRelationStorePresenter;
import com.obvario.hexiao.page.store.SelectStoreGoodsActivity;
import com.obvario.hexiao.page.store.SelectStoreGoodsPresenter;
import com.obvario.hexiao.page.store.StoreBusinessTimeActivity;
import com.obvario.hexiao.page.store.StoreBusinessTimePresenter;
import com.obvario.hexiao.page.store.StoreCollectionCodeActivity;
import com.obvario.hexiao.page.store.StoreCollectionCodePresenter;
import com.obvario.hexiao.page.store.StoreNamePicActivity;
import com.obvario.hexiao.page.store.StoreNamePicPresenter;
import com.obvario.hexiao.page.store.StoreNoticesActivity;
import com.obvario.hexiao.page.store.StoreNoticesPresenter;
import com.obvario.hexiao.page.store.StorePhoneActivity;
import com.obvario.hexiao.page.store.StorePhonePresenter;
import com.obvario.hexiao.page.store.StoreProfileActivity;
import com.obvario.hexiao.page.store.StoreProfilePresenter;
import com.obvario.hexiao.page.store.StoreQualificationsActivity;
import com.obvario.hexiao.page.store.StoreQualificationsPresenter;
import com.obvario.hexiao.page.store.StoreSettingActivity;
import com.obvario.hexiao.page.store.StoreSettingPresenter;
import com.obvario.hexiao.page.store.StoreStatusActivity;
import com.obvario.hexiao.page.store.StoreStatusPresenter;
import com.obvario.hexiao.page.store.decoration.DisplayWindowActivity;
import com.obvario.hexiao.page.store.decoration.DisplayWindowPresenter;
import com.obvario.hexiao.page.store.decoration.PosterActivity;
import com.obvario.hexiao.page.store.decoration.PosterPresenter;
import com.obvario.hexiao.page.store.decoration.SignActivity;
import com.obvario.hexiao.page.store.decoration.SignPresenter;
import com.obvario.hexiao.page.store.decoration.StoreAddGoodsActivity;
import com.obvario.hexiao.page.store.decoration.StoreAddGoodsPresenter;
import com.obvario.hexiao.page.store.decoration.StoreDecorationActivity;
import com.obvario.hexiao.page.store.decoration.StoreDecorationPresenter;
import com.obvario.hexiao.page.store.decoration.createposter.StorePosterCreatActivity;
import com.obvario.hexiao.page.store.decoration.createposter.StorePosterCreatPresenter;
import com.obvario.hexiao.page.store.decoration.entrytime.PosterEntryTimeActivity;
import com.obvario.hexiao.page.store.decoration.entrytime.PosterEntryTimePresenter;
import com.obvario.hexiao.page.update.UpdateActivity;
import com.obvario.hexiao.page.update.UpdateActivity_MembersInjector;
import com.obvario.hexiao.page.update.UpdatePresenter;
import com.obvario.hexiao.page.user.AccountSecurityActivity;
import com.obvario.hexiao.page.user.AccountSecurityPresenter;
import com.obvario.hexiao.page.user.BindPhoneActivity;
import com.obvario.hexiao.page.user.BindPhonePresenter;
import com.obvario.hexiao.page.user.ChangeBindPhoneActivity;
import com.obvario.hexiao.page.user.ChangeBindPhonePresenter;
import com.obvario.hexiao.page.user.ChangePasswordOneActivity;
import com.obvario.hexiao.page.user.ChangePasswordOnePresenter;
import com.obvario.hexiao.page.user.ChangePasswordTwoActivity;
import com.obvario.hexiao.page.user.ChangePasswordTwoPresenter;
import com.obvario.hexiao.page.user.ForgetActivity;
import com.obvario.hexiao.page.user.ForgetPresenter;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.page.user.LoginPresenter;
import com.obvario.hexiao.page.user.RegistActivity;
import com.obvario.hexiao.page.user.RegistPresenter;
import com.obvario.hexiao.page.user.SetPasswordActivity;
import com.obvario.hexiao.page.user.SetPasswordPresenter;
import com.obvario.hexiao.page.user.logindevice.LoginDeviceActivity;
import com.obvario.hexiao.page.user.logindevice.LoginDevicePresenter;
import com.obvario.hexiao.page.web.WebActivity;
import com.obvario.hexiao.page.web.WebActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the ActivityComponent interface with one inject overload per screen. State is set
 * once in the constructor and then only read, so one instance can inject any number of targets.
 * The presenters are the exception: they are rebuilt on every injection, while the view helpers
 * are built once per component.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Cached provider of the Activity that ActivityModule supplies. getActivity, LoadingView and
     * ToastView all read from it, so they all see the same Activity instance for the life of this
     * component.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * Cached LoadingView built from the Activity. It exists only to feed the module's ILoadingView
     * binding in initialize; nothing outside initialize reads it.
     */
    private Provider<LoadingView> loadingViewProvider;
    /**
     * The ILoadingView the module hands out for the LoadingView. It is one of the two inputs of
     * the CommonViewRepository, so changing this binding changes what every injected screen shows
     * while loading.
     */
    private Provider<ILoadingView> provideLoadingViewProvider;
    /**
     * Uncached bridge to the ApplicationComponent's application repository. Each get() asks the
     * component again and null-checks the answer. Within this class its only consumer is the
     * ToastView factory.
     */
    private Provider<IApplicationRepository> getApplicationRepositoryProvider;
    /**
     * Cached ToastView built from the Activity plus the application repository. It is created on
     * first request, not when initialize runs.
     */
    private Provider<ToastView> toastViewProvider;
    /**
     * The IToastView binding from the module, which is the second input of the
     * CommonViewRepository.
     */
    private Provider<IToastView> provideToastViewProvider;
    /**
     * Cached CommonViewRepository. Every injectX passes this same provider to DoubleCheck.lazy.
     * Because it is already a DoubleCheck, that call returns it unchanged, so all targets injected
     * by one component share one repository object.
     */
    private Provider<CommonViewRepository> commonViewRepositoryProvider;
    /**
     * Source of every app-wide dependency: repositories, the scheduler provider, the JSON handler
     * and the UNI API. It is read afresh each time a presenter or field is built; its results are
     * never stored in fields of this class.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Reachable only through Builder.build, which has already rejected a null module or component.
     * The component is stored before initialize runs because the presenter getters read the field
     * later, while initialize itself works from its parameters.
     */
    private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent appComponent) {
        applicationComponent = appComponent;
        initialize(activityModuleParam, appComponent);
    }

    /**
     * Starting point for callers: set activityModule and applicationComponent on the returned
     * Builder, then call build. Leaving either unset makes build throw IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Builds a new SplashPresenter on every call from the application repository, the scheduler
     * provider and the store repository. checkNotNullFromComponent throws NullPointerException
     * during injection if the ApplicationComponent returns null for any of them, instead of
     * letting the presenter fail later with a null field.
     */
    private SplashPresenter getSplashPresenter() {
        return new SplashPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * The widest presenter here, with eight dependencies passed by position: application,
     * scheduler, user, order, JSON handler, UNI API, update and store. The order must match
     * MainPresenter's constructor. Nothing is cached, so a second injection of MainActivity gets a
     * separate presenter with its own state.
     */
    private MainPresenter getMainPresenter() {
        return new MainPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUniApi()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }


    /**
     * Store selection gets the standard application, scheduler and user trio plus the store
     * repository, in that order. It gets no goods repository, unlike the multiple-selection
     * variant below.
     */
    private SelStorePresenter getSelStorePresenter() {
        return new SelStorePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Takes only the application repository, the scheduler provider and the user repository. The
     * registration, password-recovery and password-change getters that follow use the same three
     * inputs and differ only in the class they construct.
     */
    private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Same three inputs as the login presenter. A new RegistPresenter is made per injection, so
     * leaving and re-entering registration starts from a fresh presenter.
     */
    private RegistPresenter getRegistPresenter() {
        return new RegistPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Application, scheduler and user repository, each null-checked, go into a fresh
     * ForgetPresenter.
     */
    private ForgetPresenter getForgetPresenter() {
        return new ForgetPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * First step of the password change, with the standard three inputs. The component passes no
     * data between this presenter and the second step's presenter.
     */
    private ChangePasswordOnePresenter getChangePasswordOnePresenter() {
        return new ChangePasswordOnePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Second step of the password change, with its own instance and the same three inputs as the
     * first step. Any hand-off between the two screens has to happen outside this component.
     */
    private ChangePasswordTwoPresenter getChangePasswordTwoPresenter() {
        return new ChangePasswordTwoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Supplies the SetPasswordPresenter that injectSetPwdActivity installs, built from the
     * application, scheduler and user dependencies.
     */
    private SetPasswordPresenter getSetPwdPasswordPresenter() {
        return new SetPasswordPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Goods management adds the goods repository after the user repository. Argument positions
     * follow GoodsManagePresenter's constructor, so inserting a dependency needs a matching edit
     * there.
     */
    private GoodsManagePresenter getGoodsManagePresenter() {
        return new GoodsManagePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Same four inputs, in the same order, as goods management, but a separate instance. Search
     * and management share no presenter state through this component.
     */
    private GoodsSearchPresenter getGoodsSearchPresenter() {
        return new GoodsSearchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }


    /**
     * Stock setting uses the application, scheduler, user and goods quartet, and a new instance is
     * made on each call.
     */
    private SetStockPresenter getSetStockPresenter() {
        return new SetStockPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));

    }


    /**
     * Five inputs, with the store repository placed before the goods repository. Swapping them
     * would not compile if the two repository types differ, which the distinct getters suggest, so
     * the order is fixed by the constructor signature.
     */
    private MultipleSelStorePresenter getMultipleSelStorePresenter() {
        return new MultipleSelStorePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Has no user repository. The order is application, scheduler, JSON handler, update, goods,
     * store. Giving this presenter user access means changing both this call and
     * AddOrEditGoodsPresenter's constructor.
     */
    private AddOrEditGoodsPresenter getAddOrEditGoodsPresenter() {
        return new AddOrEditGoodsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Account security uses only the baseline application, scheduler and user dependencies.
     */
    private AccountSecurityPresenter getAccountSecurityPresenter() {
        return new AccountSecurityPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Store settings take the store repository as the fourth argument, after the user repository.
     */
    private StoreSettingPresenter getStoreSettingPresenter() {
        return new StoreSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Takes neither a user nor a goods repository. The order is application, scheduler, JSON
     * handler, update repository.
     */
    private EditSaleAttributesPresenter getEditSaleAttributesPresenter() {
        return new EditSaleAttributesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()));
    }

    /**
     * Batch management is built on the goods repository, after the user repository.
     */
    private BatchManagePresenter getBatchManagePresenter() {
        return new BatchManagePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Sale-time setting uses the store repository, not the goods repository, as its fourth
     * argument.
     */
    private SaleTimeSettingPresenter getSaleTimeSettingPresenter() {
        return new SaleTimeSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Category management puts the JSON handler last, after the goods repository, unlike the goods
     * editor where the JSON handler comes third.
     */
    private CategoryManagePresenter getCategoryManagePresenter() {
        return new CategoryManagePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()));
    }

    /**
     * Update repository before goods repository. The back-category selector below uses exactly
     * this list in this order.
     */
    private AddOrEditCategoryPresenter getAddOrEditCategoryPresenter() {
        return new AddOrEditCategoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Time-limited top placement needs only the three baseline dependencies.
     */
    private SetTimeLimitTopPresenter getSetTimeLimitTopPresenter() {
        return new SetTimeLimitTopPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }


    /**
     * The bill detail presenter is the only one here that receives the bill repository, as its
     * fourth argument.
     */
    private BillDetailPresenter getBillDetailPresenter() {
        return new BillDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getBillRepository()));
    }

    /**
     * Despite the name, it gets no bill repository, only application, scheduler and user.
     */
    private BillOrderDetailPresenter getBillOrderDetailPresenter() {
        return new BillOrderDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Evaluation screen: application, scheduler, user, then store.
     */
    private EvaluatePresenter getEvaluatePresenter() {
        return new EvaluatePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }


    /**
     * Three baseline inputs. Its activity also receives the application repository as a separate
     * field in injectUNITestActivity, so the screen and its presenter each hold their own
     * reference.
     */
    private UNITestPresenter getUNITestPresenter() {
        return new UNITestPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Delivery range takes the store repository fourth.
     */
    private DeliveryRangePresenter getDeliveryRangePresenter() {
        return new DeliveryRangePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Location: application, scheduler, user, store, each checked for null as it is fetched.
     */
    private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Phone re-binding uses only the three baseline dependencies.
     */
    private ChangeBindPhonePresenter getChangeBindPhonePresenter() {
        return new ChangeBindPhonePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Phone binding gets the same three inputs as re-binding, in a separate instance.
     */
    private BindPhonePresenter getBindPhonePresenter() {
        return new BindPhonePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Login device list: application, scheduler, user repository.
     */
    private LoginDevicePresenter getLoginDevicePresenter() {
        return new LoginDevicePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Store decoration gets the store repository fourth. The poster, entry-time and display-window
     * presenters that follow share this shape.
     */
    private StoreDecorationPresenter getStoreDecorationPresenter() {
        return new StoreDecorationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }


    /**
     * The sign presenter puts the update repository after the store repository, making five
     * arguments.
     */
    private SignPresenter getSignPresenter() {
        return new SignPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()));
    }

    /**
     * The poster presenter has the same four-argument shape as store decoration.
     */
    private PosterPresenter getPosterPresenter() {
        return new PosterPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Poster entry time: application, scheduler, user and store repository.
     */
    private PosterEntryTimePresenter getPosterEntryTimePresenter() {
        return new PosterEntryTimePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Display window: the same four dependencies as the other decoration presenters, each freshly
     * fetched.
     */
    private DisplayWindowPresenter getDisplayWindowPresenter() {
        return new DisplayWindowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }


    /**
     * Six inputs: application, scheduler, user, JSON handler, update, store. The JSON handler sits
     * fourth here but third in the goods and price editors, so copying an argument list between
     * them is error-prone.
     */
    private StorePosterCreatPresenter getStorePosterCreatPresenter() {
        return new StorePosterCreatPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Write-off gets the store repository and no order repository, while the order-related
     * presenters below take the order repository.
     */
    private WriteOffPresenter getWriteOffPresenter() {
        return new WriteOffPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }


    /**
     * Adding goods to the store passes the store repository first, then the goods repository.
     */
    private StoreAddGoodsPresenter getStoreAddGoodsPresenter() {
        return new StoreAddGoodsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Supplies the ScanPresenter that injectScanActivity installs: application, scheduler, user
     * and store repository.
     */
    private ScanPresenter getSanPresenter() {
        return new ScanPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Goods selection takes the goods repository fourth, after the user repository.
     */
    private SelectStoreGoodsPresenter getSelectStoreGoodsPresenter() {
        return new SelectStoreGoodsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Code entry receives both the store and order repositories, in that order, after the baseline
     * three.
     */
    private EnterCodePresenter getEnterCodePresenter() {
        return new EnterCodePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }

    /**
     * The order repository comes before the user repository here, the reverse of the regression
     * and refund presenters. Argument order follows HistoryWriteOffPresenter's constructor, not a
     * shared pattern.
     */
    private HistoryWriteOffPresenter getHistoryWriteOffPresenter() {
        return new HistoryWriteOffPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Cancelling an order needs no user repository: only application, scheduler and order
     * repository.
     */
    private CancelOrderPresenter getCancelOrderPresenter() {
        return new CancelOrderPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }

    /**
     * Regression: application, scheduler, user, then order repository.
     */
    private RegressionPresenter getRegressionPresenter() {
        return new RegressionPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }

    /**
     * Weight adjustment has the same four arguments in the same order as regression, in a new
     * instance on each call.
     */
    private AdjustGoodsWeightPresenter getAdjustGoodsWeightPresenter() {
        return new AdjustGoodsWeightPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }

    /**
     * Goods history gets the store repository rather than the order repository.
     */
    private HistoryGoodsPresenter getHistoryGoodsPresenter() {
        return new HistoryGoodsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Confirming a write-off takes store then order, matching the code-entry presenter's order.
     */
    private ConfirmWriteOffPresenter getConfirmWriteOffPresenter() {
        return new ConfirmWriteOffPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }

    /**
     * Partial refund: user then order repository after the application repository and scheduler.
     */
    private SomeGoodsRefundPresenter getSomeGoodsRefundPresenter() {
        return new SomeGoodsRefundPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }


    /**
     * Same five inputs, in the same order, as category management, with the JSON handler last.
     */
    private DraggingCategoryPresenter getDraggingCategoryPresenter() {
        return new DraggingCategoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()));
    }

    /**
     * Same argument list as the category editor: update repository, then goods repository.
     */
    private SelBackCategoryPresenter getSelBackCategoryPresenter() {
        return new SelBackCategoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }


    /**
     * Attribute list: application, scheduler, user, goods.
     */
    private AttributesPresenter getAttributesPresenter() {
        return new AttributesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Attribute creation mirrors the attribute list's four dependencies in a separate instance.
     */
    private AddAttributesPresenter getAddAttributesPresenter() {
        return new AddAttributesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Barcode scanning gets the store repository, not the goods repository, despite living with
     * the goods attribute screens.
     */
    private ScanBarCodePresenter getScanBarCodePresenter() {
        return new ScanBarCodePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Related-store selection takes store then goods repository, like the multiple-store selector.
     */
    private SelectRelationStorePresenter getSelectRelationStorePresenter() {
        return new SelectRelationStorePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * No user repository. The order is application, scheduler, JSON handler, update, goods,
     * matching the goods editor except for the missing trailing store repository.
     */
    private AdjustGoodsPricesPresenter getAdjustGoodsPricesPresenter() {
        return new AdjustGoodsPricesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
    }

    /**
     * Collection code screen: application, scheduler, user, store.
     */
    private StoreCollectionCodePresenter getStoreCollectionCodePresenter() {
        return new StoreCollectionCodePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Order search passes the order repository before the store repository, the reverse of code
     * entry and write-off confirmation.
     */
    private SearchOrderPresenter getSearchOrderPresenter() {
        return new SearchOrderPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Delivery: user then order repository after the application repository and scheduler.
     */
    private OrderDeliveryPresenter getOrderDeliveryPresenter() {
        return new OrderDeliveryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()));
    }


    /**
     * Package info adds the JSON handler after the order repository, five arguments in all.
     */
    private PackageInforPresenter getPackageInforPresenter() {
        return new PackageInforPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()));
    }

    /**
     * Qualifications: the store repository, then the update repository, after the baseline three.
     */
    private StoreQualificationsPresenter getStoreQualificationsPresenter() {
        return new StoreQualificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()));
    }

    /**
     * Notices take goods before store. The profile, status, phone and return-address presenters
     * that follow repeat this five-argument list.
     */
    private StoreNoticesPresenter getStoreNoticesPresenter() {
        return new StoreNoticesPresenter(
                Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Store profile: application, scheduler, user, goods, store.
     */
    private StoreProfilePresenter getStoreProfilePresenter() {
        return new StoreProfilePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Store status: the same five dependencies as the profile presenter, in a fresh instance.
     */
    private StoreStatusPresenter getStoreStatusPresenter() {
        return new StoreStatusPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Store phone: application, scheduler, user, goods and store repository.
     */
    private StorePhonePresenter getStorePhonePresenter() {
        return new StorePhonePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Name and picture editing add the update repository after goods and store, six arguments in
     * all.
     */
    private StoreNamePicPresenter getStoreNamePicPresenter() {
        return new StoreNamePicPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()));
    }

    /**
     * Business hours add the JSON handler after goods and store, six arguments in all.
     */
    private StoreBusinessTimePresenter getStoreBusinessTimePresenter() {
        return new StoreBusinessTimePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()));
    }

    /**
     * Return address uses the same five-argument list as notices and profile.
     */
    private ReturnAddressPresenter getReturnAddressPresenter() {
        return new ReturnAddressPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * Business district passes the update repository before the store repository and takes no
     * goods repository.
     */
    private BusinessDistrictPresenter getBusinessDistrictPresenter() {
        return new BusinessDistrictPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()));
    }

    /**
     * The update screen's presenter gets the update repository fourth. Its activity also receives
     * the application repository as its own field.
     */
    private UpdatePresenter getUpdatePresenter() {
        return new UpdatePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateRepository()));
    }


    /**
     * Permissions use the baseline trio only. The activity also gets a direct application
     * repository field in injectPermissionsActivity.
     */
    private PermissionsPresenter getPermissionsPresenter() {
        return new PermissionsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
                Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Runs the activity-scoped bindings in dependency order. Each statement reads fields set by
     * the ones above it, so moving a line up would pass a still-null provider into a factory. Each
     * provider except the application repository bridge is wrapped in DoubleCheck.provider: the
     * first get() builds and caches the object, and later calls return that same object under a
     * lock.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final ApplicationComponent appComponent) {
        // The module's Activity, cached so LoadingView, ToastView and getActivity all refer to the
        // same object.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
        // LoadingView needs only the Activity. Nothing is constructed here; the factory holds the
        // provider until its first get().
        this.loadingViewProvider = DoubleCheck.provider(LoadingView_Factory.create(provideActivityProvider));
        // The module binds the ILoadingView interface to the concrete LoadingView. It receives the
        // LoadingView provider rather than an instance, so construction is still deferred.
        this.provideLoadingViewProvider = DoubleCheck.provider(ActivityModule_ProvideLoadingViewFactory.create(activityModuleParam, loadingViewProvider));
        // Left unwrapped by DoubleCheck, so each get() goes back to the ApplicationComponent and
        // fails with NullPointerException if it returns null.
        this.getApplicationRepositoryProvider = new ApplicationRepositoryProvider(appComponent);
        // ToastView depends on both the Activity and the application repository, and is built only
        // when first requested.
        this.toastViewProvider = DoubleCheck.provider(ToastView_Factory.create(provideActivityProvider, getApplicationRepositoryProvider));
        // The module binds the IToastView interface to the cached ToastView provider.
        this.provideToastViewProvider = DoubleCheck.provider(ActivityModule_ProvideToastViewFactory.create(activityModuleParam, toastViewProvider));
        // Set last because it consumes both view bindings. This cached provider is the one every
        // injectX later wraps with DoubleCheck.lazy.
        this.commonViewRepositoryProvider = DoubleCheck.provider(CommonViewRepository_Factory.create(provideLoadingViewProvider, provideToastViewProvider));
    }

    /**
     * Exposes the module's Activity to holders of the component. Repeated calls return the cached
     * instance.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Entry for SplashActivity. The private helper writes the presenter and the lazy common view
     * repository in place, so the returned reference is not needed.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    /**
     * Entry for MainActivity. Besides the presenter and view repository, the helper also sets
     * MainActivity's own application repository field.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * Entry for store selection, delegating to injectSelStoreActivity.
     */
    @Override
    public void inject(SelStoreActivity selStoreActivity) {
        injectSelStoreActivity(selStoreActivity);
    }

    /**
     * Entry for the login screen. It installs a fresh LoginPresenter on each call.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    /**
     * Entry for the registration screen, delegating to injectRegistActivity.
     */
    @Override
    public void inject(RegistActivity registActivity) {
        injectRegistActivity(registActivity);
    }

    /**
     * Entry for password recovery, delegating to injectForgetActivity.
     */
    @Override
    public void inject(ForgetActivity forgetActivity) {
        injectForgetActivity(forgetActivity);
    }

    /**
     * Entry for the first password-change step.
     */
    @Override
    public void inject(ChangePasswordOneActivity changePasswordOneActivity) {
        injectChangePasswordOneActivity(changePasswordOneActivity);
    }

    /**
     * Entry for the second password-change step, which gets an instance separate from the first
     * step's.
     */
    @Override
    public void inject(ChangePasswordTwoActivity changePasswordTwoActivity) {
        injectChangePasswordTwoActivity(changePasswordTwoActivity);
    }

    /**
     * Routes a SetPasswordActivity to injectSetPwdActivity.
     */
    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
        injectSetPwdActivity(setPasswordActivity);
    }

    /**
     * Entry for the share popup. It is not an activity, so it receives the popup base class's
     * fields rather than a presenter.
     */
    @Override
    public void inject(SharePopWindow sharePopWindow) {
        injectSharePopWindow(sharePopWindow);
    }

    /**
     * Entry for WebActivity, which gets an empty presenter plus a separate scheduler and
     * application repository.
     */
    @Override
    public void inject(WebActivity webActivity) {
        injectWebActivity(webActivity);
    }

    /**
     * Entry for goods management.
     */
    @Override
    public void inject(GoodsManageActivity goodsManageActivity) {
        injectGoodsManageActivity(goodsManageActivity);
    }

    /**
     * Entry for goods search.
     */
    @Override
    public void inject(GoodsSearchActivity goodsSearchActivity) {
        injectGoodsSearchActivity(goodsSearchActivity);
    }

    /**
     * Entry for stock setting.
     */
    @Override
    public void inject(SetStockActivity setStockActivity) {
        injectSetStockActivity(setStockActivity);
    }

    /**
     * Routes a MultipleSelStoreActivity to injectMuiltipleSelStoreActivity.
     */
    @Override
    public void inject(MultipleSelStoreActivity multipleSelStoreActivity) {
        injectMuiltipleSelStoreActivity(multipleSelStoreActivity);
    }

    /**
     * Entry for adding or editing goods.
     */
    @Override
    public void inject(AddOrEditGoodsActivity addOrEditGoodsActivity) {
        injectAddOrEditGoodsActivity(addOrEditGoodsActivity);
    }

    /**
     * Entry for account security.
     */
    @Override
    public void inject(AccountSecurityActivity accountSecurityActivity) {
        injectAccountSecurityActivity(accountSecurityActivity);
    }

    /**
     * Entry for store settings.
     */
    @Override
    public void inject(StoreSettingActivity storeSettingActivity) {
        injectStoreSettingActivity(storeSettingActivity);
    }

    /**
     * Entry for sale attribute editing.
     */
    @Override
    public void inject(EditSaleAttributesActivity editSaleAttributesActivity) {
        injectEditSaleAttributesActivity(editSaleAttributesActivity);
    }

    /**
     * Entry for batch management.
     */
    @Override
    public void inject(BatchManageActivity batchManageActivity) {
        injectBatchManageActivity(batchManageActivity);
    }

    /**
     * Entry for sale-time setting.
     */
    @Override
    public void inject(SaleTimeSettingActivity saleTimeSettingActivity) {
        injectSaleTimeSettingActivity(saleTimeSettingActivity);
    }

    /**
     * Entry for category management.
     */
    @Override
    public void inject(CategoryManageActivity categoryManageActivity) {
        injectCategoryManageActivity(categoryManageActivity);
    }

    /**
     * Entry for adding or editing a category.
     */
    @Override
    public void inject(AddOrEditCategoryActivity addOrEditCategoryActivity) {
        injectAddOrEditCategoryActivity(addOrEditCategoryActivity);
    }

    /**
     * Entry for time-limited top placement.
     */
    @Override
    public void inject(SetTimeLimitTopActivity setTimeLimitTopActivity) {
        injectSetTimeLimitTopActivity(setTimeLimitTopActivity);
    }

    /**
     * Entry for bill detail, the one screen whose presenter holds the bill repository.
     */
    @Override
    public void inject(BillDetailActivity billDetailActivity) {
        injectBillDetailActivity(billDetailActivity);
    }

    /**
     * Entry for bill order detail.
     */
    @Override
    public void inject(BillOrderDetailActivity billOrderDetailActivity) {
        injectBillOrderDetailActivity(billOrderDetailActivity);
    }

    /**
     * Entry for the evaluation screen.
     */
    @Override
    public void inject(EvaluateActivity evaluateActivity) {
        injectEvaluateActivity(evaluateActivity);
    }

    /**
     * Entry for UNITestActivity. The helper also writes a direct application repository field.
     */
    @Override
    public void inject(UNITestActivity uniTestActivity) {
        injectUNITestActivity(uniTestActivity);
    }

    /**
     * Entry for delivery range.
     */
    @Override
    public void inject(DeliveryRangeActivity deliveryRangeActivity) {
        injectDeliveryRangeActivity(deliveryRangeActivity);
    }

    /**
     * Entry for the location screen.
     */
    @Override
    public void inject(LocationActivity locationActivity) {
        injectLocationActivity(locationActivity);
    }

    /**
     * Entry for phone re-binding.
     */
    @Override
    public void inject(ChangeBindPhoneActivity changeBindPhoneActivity) {
        injectChangeBindPhoneActivity(changeBindPhoneActivity);
    }

    /**
     * Entry for phone binding.
     */
    @Override
    public void inject(BindPhoneActivity bindPhoneActivity) {
        injectBindPhoneActivity(bindPhoneActivity);
    }

    /**
     * Entry for the login device list.
     */
    @Override
    public void inject(LoginDeviceActivity loginDeviceActivity) {
        injectLoginDeviceActivity(loginDeviceActivity);
    }

    /**
     * Entry for store decoration.
     */
    @Override
    public void inject(StoreDecorationActivity storeDecorationActivity) {
        injectStoreDecorationActivity(storeDecorationActivity);
    }


    /**
     * Entry for the sign screen.
     */
    @Override
    public void inject(SignActivity signActivity) {
        injectSignActivity(signActivity);
    }

    /**
     * Entry for the poster screen.
     */
    @Override
    public void inject(PosterActivity posterActivity) {
        injectPosterActivity(posterActivity);
    }

    /**
     * Entry for poster entry time.
     */
    @Override
    public void inject(PosterEntryTimeActivity posterEntryTimeActivity) {
        injectPosterEntryTimeActivity(posterEntryTimeActivity);
    }

    /**
     * Entry for the display window.
     */
    @Override
    public void inject(DisplayWindowActivity displayWindowActivity) {
        injectDisplayWindowActivity(displayWindowActivity);
    }

    /**
     * Entry for poster creation.
     */
    @Override
    public void inject(StorePosterCreatActivity storePosterCreatActivity) {
        injectStorePosterCreatActivity(storePosterCreatActivity);
    }

    /**
     * Entry for write-off.
     */
    @Override
    public void inject(WriteOffActivity writeOffActivity) {
        injectWriteOffActivity(writeOffActivity);
    }

    /**
     * Entry for adding goods to the store.
     */
    @Override
    public void inject(StoreAddGoodsActivity storeAddGoodsActivity) {
        injectStoreAddGoodsActivity(storeAddGoodsActivity);
    }

    /**
     * Entry for the scan screen. Its presenter comes from getSanPresenter.
     */
    @Override
    public void inject(ScanActivity sanActivity) {
        injectScanActivity(sanActivity);
    }

    /**
     * Entry for store goods selection.
     */
    @Override
    public void inject(SelectStoreGoodsActivity selectStoreGoodsActivity) {
        injectSelectStoreGoodsActivity(selectStoreGoodsActivity);
    }

    /**
     * Entry for code entry.
     */
    @Override
    public void inject(EnterCodeActivity enterCodeActivity) {
        injectEnterCodeActivity(enterCodeActivity);
    }

    /**
     * Entry for write-off history.
     */
    @Override
    public void inject(HistoryWriteOffActivity historyWriteOffActivity) {
        injectHistoryWriteOffActivity(historyWriteOffActivity);
    }

    /**
     * Entry for order cancellation.
     */
    @Override
    public void inject(CancelOrderActivity cancelOrderActivity) {
        injectCancelOrderActivity(cancelOrderActivity);
    }

    /**
     * Entry for the regression screen.
     */
    @Override
    public void inject(RegressionActivity regressionActivity) {
        injectRegressionActivity(regressionActivity);
    }

    /**
     * Entry for AdjustGoodsWeightAcivity, whose class name is spelled that way throughout.
     */
    @Override
    public void inject(AdjustGoodsWeightAcivity adjustGoodsWeightAcivity) {
        injectAdjustGoodsWeightAcivity(adjustGoodsWeightAcivity);
    }

    /**
     * Entry for goods history.
     */
    @Override
    public void inject(HistoryGoodsActivity historyGoodsActivity) {
        injectHistoryGoodsActivity(historyGoodsActivity);
    }

    /**
     * Entry for write-off confirmation.
     */
    @Override
    public void inject(ConfirmWriteOffActivity confirmWriteOffActivity) {
        injectConfirmWriteOffActivity(confirmWriteOffActivity);
    }

    /**
     * Entry for partial goods refund.
     */
    @Override
    public void inject(SomeGoodsRefundActivity someGoodsRefundActivity) {
        injectSomeGoodsRefundActivity(someGoodsRefundActivity);
    }

    /**
     * Entry for category dragging.
     */
    @Override
    public void inject(DraggingCategoryActivity draggingCategoryActivity) {
        injectDraggingCategoryActivity(draggingCategoryActivity);
    }

    /**
     * Entry for back-category selection.
     */
    @Override
    public void inject(SelBackCategoryActivity selBackCategoryActivity) {
        injectSelBackCategoryActivity(selBackCategoryActivity);
    }

    /**
     * Entry for the attribute list.
     */
    @Override
    public void inject(AttributesActivity attributesActivity) {
        injectAttributesActivity(attributesActivity);
    }

    /**
     * Entry for adding attributes.
     */
    @Override
    public void inject(AddAttributesActivity addAttributesActivity) {
        injectAddAttributesActivity(addAttributesActivity);
    }

    /**
     * Entry for barcode scanning.
     */
    @Override
    public void inject(ScanBarCodeActivity scanBarCodeActivity) {
        injectScanBarCodeActivity(scanBarCodeActivity);
    }

    /**
     * Entry for related-store selection.
     */
    @Override
    public void inject(SelectRelationStoreActivity selectRelationStoreActivity) {
        injectSelectRelationStoreActivity(selectRelationStoreActivity);
    }

    /**
     * Entry for price adjustment.
     */
    @Override
    public void inject(AdjustGoodsPricesActivity adjustGoodsPricesActivity) {
        injectAdjustGoodsPricesActivity(adjustGoodsPricesActivity);
    }

    /**
     * Entry for the store collection code.
     */
    @Override
    public void inject(StoreCollectionCodeActivity storeCollectionCodeActivity) {
        injectStoreCollectionCodeActivity(storeCollectionCodeActivity);
    }

    /**
     * Entry for order search.
     */
    @Override
    public void inject(SearchOrderActivity searchOrderActivity) {
        injectSearchOrderActivity(searchOrderActivity);
    }

    /**
     * Entry for order delivery.
     */
    @Override
    public void inject(OrderDeliveryActivity orderDeliveryActivity) {
        injectOrderDeliveryActivity(orderDeliveryActivity);
    }

    /**
     * Entry for package info.
     */
    @Override
    public void inject(PackageInforActivity packageInforActivity) {
        injectPackageInforActivity(packageInforActivity);
    }

    /**
     * Routes a StoreQualificationsActivity to injectQualificationsActivity.
     */
    @Override
    public void inject(StoreQualificationsActivity storeQualificationsActivity) {
        injectQualificationsActivity(storeQualificationsActivity);
    }

    /**
     * Routes a StoreNoticesActivity to injectNoticesActivity.
     */
    @Override
    public void inject(StoreNoticesActivity storeNoticesActivity) {
        injectNoticesActivity(storeNoticesActivity);
    }

    /**
     * Entry for the store profile.
     */
    @Override
    public void inject(StoreProfileActivity storeProfileActivity) {
        injectStoreProfileActivity(storeProfileActivity);
    }

    /**
     * Entry for store status.
     */
    @Override
    public void inject(StoreStatusActivity storeStatusActivity) {
        injectStoreStatusActivity(storeStatusActivity);
    }

    /**
     * Entry for the store phone.
     */
    @Override
    public void inject(StorePhoneActivity storePhoneActivity) {
        injectStorePhoneActivity(storePhoneActivity);
    }

    /**
     * Entry for store name and picture.
     */
    @Override
    public void inject(StoreNamePicActivity storeNamePicActivity) {
        injectStoreNamePicActivity(storeNamePicActivity);
    }

    /**
     * Entry for business hours.
     */
    @Override
    public void inject(StoreBusinessTimeActivity storeBusinessTimeActivity) {
        injectStoreBusinessTimeActivity(storeBusinessTimeActivity);
    }

    /**
     * Entry for the return address.
     */
    @Override
    public void inject(ReturnAddressActivity returnAddressActivity) {
        injectReturnAddressActivity(returnAddressActivity);
    }

    /**
     * Entry for the business district.
     */
    @Override
    public void inject(BusinessDistrictActivity businessDistrictActivity) {
        injectBusinessDistrictActivity(businessDistrictActivity);
    }

    /**
     * Entry for UpdateActivity, which also gets an application repository field.
     */
    @Override
    public void inject(UpdateActivity updateActivity) {
        injectUpdateActivity(updateActivity);
    }

    /**
     * Entry for PermissionsActivity, which also gets an application repository field.
     */
    @Override
    public void inject(PermissionsActivity permissionsActivity) {
        injectPermissionsActivity(permissionsActivity);
    }

    /**
     * Writes two fields through the library base activity's injector: a presenter built now, and a
     * Lazy that builds the CommonViewRepository only on its first get(). Returns its argument for
     * chaining, though inject(SplashActivity) ignores the result. The other injectX methods below
     * follow this same two-step pattern.
     */
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(splashActivity, getSplashPresenter());
        // DoubleCheck.lazy returns commonViewRepositoryProvider itself because that provider is
        // already a DoubleCheck. So this Lazy is the same object handed to every other target, and
        // the loading and toast views inside it belong to this component's Activity.
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(splashActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return splashActivity;
    }


    /**
     * Same presenter and lazy repository as the common case, then a third field specific to
     * MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(mainActivity, getMainPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(mainActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        // MainActivity holds its own application repository reference alongside the one its
        // presenter received. The value is fetched and null-checked again here rather than shared
        // from the presenter call.
        MainActivity_MembersInjector.injectMApplicationRepository(mainActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
        return mainActivity;
    }

    /**
     * Installs a new store-selection presenter and the shared lazy view repository.
     */
    private SelStoreActivity injectSelStoreActivity(SelStoreActivity selStoreActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(selStoreActivity, getSelStorePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(selStoreActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return selStoreActivity;
    }


    /**
     * Login screen: presenter first, then the shared Lazy. The two writes are independent, so
     * their order does not matter.
     */
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(loginActivity, getLoginPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(loginActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return loginActivity;
    }

    /**
     * Registration gets its presenter and the shared view helpers.
     */
    private RegistActivity injectRegistActivity(RegistActivity registActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(registActivity, getRegistPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(registActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return registActivity;
    }

    /**
     * Password recovery: a fresh presenter and the shared lazy repository.
     */
    private ForgetActivity injectForgetActivity(ForgetActivity forgetActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(forgetActivity, getForgetPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(forgetActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return forgetActivity;
    }

    /**
     * First password-change step: presenter plus the shared lazy repository.
     */
    private ChangePasswordOneActivity injectChangePasswordOneActivity(ChangePasswordOneActivity changePasswordOneActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(changePasswordOneActivity, getChangePasswordOnePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(changePasswordOneActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return changePasswordOneActivity;
    }

    /**
     * Second password-change step: presenter plus the shared lazy repository.
     */
    private ChangePasswordTwoActivity injectChangePasswordTwoActivity(ChangePasswordTwoActivity changePasswordTwoActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(changePasswordTwoActivity, getChangePasswordTwoPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(changePasswordTwoActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return changePasswordTwoActivity;
    }

    /**
     * Pairs SetPasswordActivity with the presenter from getSetPwdPasswordPresenter.
     */
    private SetPasswordActivity injectSetPwdActivity(SetPasswordActivity setPasswordActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(setPasswordActivity, getSetPwdPasswordPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(setPasswordActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return setPasswordActivity;
    }


    /**
     * The popup gets no presenter. Instead the popup base class injector supplies the scheduler
     * provider and the same shared Lazy the activities receive, and the popup's own injector adds
     * the application repository.
     */
    private SharePopWindow injectSharePopWindow(SharePopWindow sharePopWindow) {
        // The scheduler provider is fetched and null-checked directly, since no presenter exists
        // to hold it.
        BasePopupWindow_MembersInjector.injectMSchedulerProvider(sharePopWindow, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
        BasePopupWindow_MembersInjector.injectMCommonViewRepositoryLazy(sharePopWindow, DoubleCheck.lazy(commonViewRepositoryProvider));
        // Field declared by SharePopWindow itself, set after the base class fields.
        SharePopWindow_MembersInjector.injectMApplicationRepository(sharePopWindow, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
        return sharePopWindow;
    }

    /**
     * WebActivity is built around an empty presenter, so the dependencies it uses arrive as
     * separate fields below.
     */
    private WebActivity injectWebActivity(WebActivity webActivity) {
        // LibraryEmptyPresenter is constructed with no arguments, which is why no repositories
        // pass through it.
        LibraryBaseActivity_MembersInjector.injectMPresenter(webActivity, new LibraryEmptyPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(webActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        // The LibraryEmptyActivity injector adds the scheduler provider that a presenter would
        // otherwise carry.
        LibraryEmptyActivity_MembersInjector.injectMSchedulerProvider(webActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
        // WebActivity's own field, written last, holds the application repository.
        WebActivity_MembersInjector.injectMApplicationRepository(webActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
        return webActivity;
    }

    /**
     * Goods management: a fresh presenter plus the shared lazy view repository.
     */
    private GoodsManageActivity injectGoodsManageActivity(GoodsManageActivity goodsManageActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(goodsManageActivity, getGoodsManagePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(goodsManageActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return goodsManageActivity;
    }

    /**
     * Goods search: its own presenter, sharing the view repository with every other target of this
     * component.
     */
    private GoodsSearchActivity injectGoodsSearchActivity(GoodsSearchActivity goodsSearchActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(goodsSearchActivity, getGoodsSearchPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(goodsSearchActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return goodsSearchActivity;
    }

    /**
     * Stock setting: presenter and shared Lazy.
     */
    private SetStockActivity injectSetStockActivity(SetStockActivity setStockActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(setStockActivity, getSetStockPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(setStockActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return setStockActivity;
    }

    /**
     * Multiple store selection, under the method name as spelled here, wired in the usual two
     * steps.
     */
    private MultipleSelStoreActivity injectMuiltipleSelStoreActivity(MultipleSelStoreActivity multipleSelStoreActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(multipleSelStoreActivity, getMultipleSelStorePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(multipleSelStoreActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return multipleSelStoreActivity;
    }


    /**
     * Goods editing: presenter built without a user repository, plus the shared view repository.
     */
    private AddOrEditGoodsActivity injectAddOrEditGoodsActivity(AddOrEditGoodsActivity addOrEditGoodsActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(addOrEditGoodsActivity, getAddOrEditGoodsPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(addOrEditGoodsActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return addOrEditGoodsActivity;
    }


    /**
     * Account security gets the standard two fields.
     */
    private AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(accountSecurityActivity, getAccountSecurityPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(accountSecurityActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return accountSecurityActivity;
    }

    /**
     * Store settings: presenter and shared Lazy.
     */
    private StoreSettingActivity injectStoreSettingActivity(StoreSettingActivity storeSettingActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeSettingActivity, getStoreSettingPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeSettingActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeSettingActivity;
    }

    /**
     * Sale attribute editing: presenter and shared Lazy.
     */
    private EditSaleAttributesActivity injectEditSaleAttributesActivity(EditSaleAttributesActivity editSaleAttributesActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(editSaleAttributesActivity, getEditSaleAttributesPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(editSaleAttributesActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return editSaleAttributesActivity;
    }

    /**
     * Batch management: presenter and shared Lazy.
     */
    private BatchManageActivity injectBatchManageActivity(BatchManageActivity batchManageActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(batchManageActivity, getBatchManagePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(batchManageActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return batchManageActivity;
    }

    /**
     * Sale-time setting: presenter and shared Lazy.
     */
    private SaleTimeSettingActivity injectSaleTimeSettingActivity(SaleTimeSettingActivity saleTimeSettingActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(saleTimeSettingActivity, getSaleTimeSettingPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(saleTimeSettingActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return saleTimeSettingActivity;
    }

    /**
     * Category management: presenter and shared Lazy.
     */
    private CategoryManageActivity injectCategoryManageActivity(CategoryManageActivity categoryManageActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(categoryManageActivity, getCategoryManagePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(categoryManageActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return categoryManageActivity;
    }

    /**
     * Category editor: presenter and shared Lazy.
     */
    private AddOrEditCategoryActivity injectAddOrEditCategoryActivity(AddOrEditCategoryActivity addOrEditCategoryActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(addOrEditCategoryActivity, getAddOrEditCategoryPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(addOrEditCategoryActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return addOrEditCategoryActivity;
    }

    /**
     * Time-limited top placement: presenter and shared Lazy.
     */
    private SetTimeLimitTopActivity injectSetTimeLimitTopActivity(SetTimeLimitTopActivity setTimeLimitTopActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(setTimeLimitTopActivity, getSetTimeLimitTopPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(setTimeLimitTopActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return setTimeLimitTopActivity;
    }

    /**
     * Bill detail: its presenter is the only one holding the bill repository.
     */
    private BillDetailActivity injectBillDetailActivity(BillDetailActivity billDetailActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(billDetailActivity, getBillDetailPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(billDetailActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return billDetailActivity;
    }

    /**
     * Bill order detail: presenter and shared Lazy.
     */
    private BillOrderDetailActivity injectBillOrderDetailActivity(BillOrderDetailActivity billOrderDetailActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(billOrderDetailActivity, getBillOrderDetailPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(billOrderDetailActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return billOrderDetailActivity;
    }

    /**
     * Evaluation: presenter and shared Lazy.
     */
    private EvaluateActivity injectEvaluateActivity(EvaluateActivity evaluateActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(evaluateActivity, getEvaluatePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(evaluateActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return evaluateActivity;
    }

    /**
     * Presenter and Lazy as usual, followed by a direct application repository field.
     */
    private UNITestActivity injectUNITestActivity(UNITestActivity uniTestActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(uniTestActivity, getUNITestPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(uniTestActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        // A second null-checked fetch of the application repository, written to the activity's own
        // field.
        UNITestActivity_MembersInjector.injectMApplicationRepository(uniTestActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
        return uniTestActivity;
    }

    /**
     * Delivery range: presenter and shared Lazy.
     */
    private DeliveryRangeActivity injectDeliveryRangeActivity(DeliveryRangeActivity deliveryRangeActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(deliveryRangeActivity, getDeliveryRangePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(deliveryRangeActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return deliveryRangeActivity;
    }

    /**
     * Location: presenter and shared Lazy.
     */
    private LocationActivity injectLocationActivity(LocationActivity locationActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(locationActivity, getLocationPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(locationActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return locationActivity;
    }

    /**
     * Phone re-binding: presenter and shared Lazy.
     */
    private ChangeBindPhoneActivity injectChangeBindPhoneActivity(ChangeBindPhoneActivity changeBindPhoneActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(changeBindPhoneActivity, getChangeBindPhonePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(changeBindPhoneActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return changeBindPhoneActivity;
    }

    /**
     * Phone binding: presenter and shared Lazy.
     */
    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(bindPhoneActivity, getBindPhonePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(bindPhoneActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return bindPhoneActivity;
    }

    /**
     * Login devices: presenter and shared Lazy.
     */
    private LoginDeviceActivity injectLoginDeviceActivity(LoginDeviceActivity loginDeviceActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(loginDeviceActivity, getLoginDevicePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(loginDeviceActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return loginDeviceActivity;
    }

    /**
     * Store decoration: presenter and shared Lazy.
     */
    private StoreDecorationActivity injectStoreDecorationActivity(StoreDecorationActivity storeDecorationActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeDecorationActivity, getStoreDecorationPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeDecorationActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeDecorationActivity;
    }

    /**
     * Sign: presenter with store and update access, and shared Lazy.
     */
    private SignActivity injectSignActivity(SignActivity signActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(signActivity, getSignPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(signActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return signActivity;
    }

    /**
     * Poster: presenter and shared Lazy.
     */
    private PosterActivity injectPosterActivity(PosterActivity posterActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(posterActivity, getPosterPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(posterActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return posterActivity;
    }

    /**
     * Poster entry time: presenter and shared Lazy.
     */
    private PosterEntryTimeActivity injectPosterEntryTimeActivity(PosterEntryTimeActivity posterEntryTimeActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(posterEntryTimeActivity, getPosterEntryTimePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(posterEntryTimeActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return posterEntryTimeActivity;
    }

    /**
     * Display window: presenter and shared Lazy.
     */
    private DisplayWindowActivity injectDisplayWindowActivity(DisplayWindowActivity displayWindowActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(displayWindowActivity, getDisplayWindowPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(displayWindowActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return displayWindowActivity;
    }

    /**
     * Poster creation: six-dependency presenter and shared Lazy.
     */
    private StorePosterCreatActivity injectStorePosterCreatActivity(StorePosterCreatActivity storePosterCreatActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storePosterCreatActivity, getStorePosterCreatPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storePosterCreatActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return storePosterCreatActivity;
    }


    /**
     * Write-off: presenter and shared Lazy.
     */
    private WriteOffActivity injectWriteOffActivity(WriteOffActivity writeOffActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(writeOffActivity, getWriteOffPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(writeOffActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return writeOffActivity;
    }

    /**
     * Store goods addition: presenter and shared Lazy.
     */
    private StoreAddGoodsActivity injectStoreAddGoodsActivity(StoreAddGoodsActivity storeAddGoodsActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeAddGoodsActivity, getStoreAddGoodsPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeAddGoodsActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeAddGoodsActivity;
    }

    /**
     * Scan screen: takes its presenter from getSanPresenter.
     */
    private ScanActivity injectScanActivity(ScanActivity scanActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(scanActivity, getSanPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(scanActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return scanActivity;
    }

    /**
     * Store goods selection: presenter and shared Lazy.
     */
    private SelectStoreGoodsActivity injectSelectStoreGoodsActivity(SelectStoreGoodsActivity selectStoreGoodsActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(selectStoreGoodsActivity, getSelectStoreGoodsPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(selectStoreGoodsActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return selectStoreGoodsActivity;
    }

    /**
     * Code entry: presenter with store and order access, plus shared Lazy.
     */
    private EnterCodeActivity injectEnterCodeActivity(EnterCodeActivity enterCodeActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(enterCodeActivity, getEnterCodePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(enterCodeActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return enterCodeActivity;
    }

    /**
     * Write-off history: presenter and shared Lazy.
     */
    private HistoryWriteOffActivity injectHistoryWriteOffActivity(HistoryWriteOffActivity historyWriteOffActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(historyWriteOffActivity, getHistoryWriteOffPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(historyWriteOffActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return historyWriteOffActivity;
    }

    /**
     * Cancellation: presenter without a user repository, plus shared Lazy.
     */
    private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(cancelOrderActivity, getCancelOrderPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(cancelOrderActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return cancelOrderActivity;
    }

    /**
     * Regression: presenter and shared Lazy.
     */
    private RegressionActivity injectRegressionActivity(RegressionActivity regressionActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(regressionActivity, getRegressionPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(regressionActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return regressionActivity;
    }

    /**
     * Weight adjustment: presenter and shared Lazy.
     */
    private AdjustGoodsWeightAcivity injectAdjustGoodsWeightAcivity(AdjustGoodsWeightAcivity adjustGoodsWeightAcivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(adjustGoodsWeightAcivity, getAdjustGoodsWeightPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(adjustGoodsWeightAcivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return adjustGoodsWeightAcivity;
    }

    /**
     * Goods history: presenter and shared Lazy.
     */
    private HistoryGoodsActivity injectHistoryGoodsActivity(HistoryGoodsActivity historyGoodsActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(historyGoodsActivity, getHistoryGoodsPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(historyGoodsActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return historyGoodsActivity;
    }


    /**
     * Write-off confirmation: presenter and shared Lazy.
     */
    private ConfirmWriteOffActivity injectConfirmWriteOffActivity(ConfirmWriteOffActivity confirmWriteOffActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(confirmWriteOffActivity, getConfirmWriteOffPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(confirmWriteOffActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return confirmWriteOffActivity;
    }

    /**
     * Partial refund: presenter and shared Lazy.
     */
    private SomeGoodsRefundActivity injectSomeGoodsRefundActivity(SomeGoodsRefundActivity someGoodsRefundActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(someGoodsRefundActivity, getSomeGoodsRefundPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(someGoodsRefundActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return someGoodsRefundActivity;
    }

    /**
     * Category dragging: presenter and shared Lazy.
     */
    private DraggingCategoryActivity injectDraggingCategoryActivity(DraggingCategoryActivity draggingCategoryActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(draggingCategoryActivity, getDraggingCategoryPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(draggingCategoryActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return draggingCategoryActivity;
    }

    /**
     * Back-category selection: presenter and shared Lazy.
     */
    private SelBackCategoryActivity injectSelBackCategoryActivity(SelBackCategoryActivity selBackCategoryActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(selBackCategoryActivity, getSelBackCategoryPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(selBackCategoryActivity, DoubleCheck.lazy(commonViewRepositoryProvider));
        return selBackCategoryActivity;
    }

    /**
     * Attribute list: presenter and shared Lazy.
     */
    private AttributesActivity injectAttributesActivity(AttributesActivity attributesActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(attributesActivity, getAttributesPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(attributesActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return attributesActivity;
    }

    /**
     * Attribute creation: presenter and shared Lazy.
     */
    private AddAttributesActivity injectAddAttributesActivity(AddAttributesActivity addAttributesActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(addAttributesActivity, getAddAttributesPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(addAttributesActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return addAttributesActivity;
    }

    /**
     * Barcode scanning: presenter with store access, plus shared Lazy.
     */
    private ScanBarCodeActivity injectScanBarCodeActivity(ScanBarCodeActivity scanBarCodeActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(scanBarCodeActivity, getScanBarCodePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(scanBarCodeActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return scanBarCodeActivity;
    }

    /**
     * Related-store selection: presenter and shared Lazy.
     */
    private SelectRelationStoreActivity injectSelectRelationStoreActivity(SelectRelationStoreActivity selectRelationStoreActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(selectRelationStoreActivity, getSelectRelationStorePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(selectRelationStoreActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return selectRelationStoreActivity;
    }

    /**
     * Price adjustment: presenter without user access, plus shared Lazy.
     */
    private AdjustGoodsPricesActivity injectAdjustGoodsPricesActivity(AdjustGoodsPricesActivity adjustGoodsPricesActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(adjustGoodsPricesActivity,
                getAdjustGoodsPricesPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(adjustGoodsPricesActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return adjustGoodsPricesActivity;
    }

    /**
     * Collection code: presenter and shared Lazy.
     */
    private StoreCollectionCodeActivity injectStoreCollectionCodeActivity(StoreCollectionCodeActivity storeCollectionCodeActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeCollectionCodeActivity,
                getStoreCollectionCodePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeCollectionCodeActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeCollectionCodeActivity;
    }

    /**
     * Order search: presenter and shared Lazy.
     */
    private SearchOrderActivity injectSearchOrderActivity(SearchOrderActivity searchOrderActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(searchOrderActivity,
                getSearchOrderPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(searchOrderActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return searchOrderActivity;
    }

    /**
     * Delivery: presenter and shared Lazy.
     */
    private OrderDeliveryActivity injectOrderDeliveryActivity(OrderDeliveryActivity orderDeliveryActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(orderDeliveryActivity,
                getOrderDeliveryPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(orderDeliveryActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return orderDeliveryActivity;
    }

    /**
     * Package info: presenter and shared Lazy.
     */
    private PackageInforActivity injectPackageInforActivity(PackageInforActivity packageInforActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(packageInforActivity,
                getPackageInforPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(packageInforActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return packageInforActivity;
    }

    /**
     * Serves StoreQualificationsActivity under a shorter method name.
     */
    private StoreQualificationsActivity injectQualificationsActivity(StoreQualificationsActivity storeQualificationsActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeQualificationsActivity,
                getStoreQualificationsPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeQualificationsActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeQualificationsActivity;
    }

    /**
     * Serves StoreNoticesActivity under a shorter method name.
     */
    private StoreNoticesActivity injectNoticesActivity(StoreNoticesActivity storeNoticesActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeNoticesActivity,
                getStoreNoticesPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeNoticesActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeNoticesActivity;
    }

    /**
     * Store profile: presenter and shared Lazy.
     */
    private StoreProfileActivity injectStoreProfileActivity(StoreProfileActivity storeProfileActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeProfileActivity,
                getStoreProfilePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeProfileActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeProfileActivity;
    }

    /**
     * Store status: presenter and shared Lazy.
     */
    private StoreStatusActivity injectStoreStatusActivity(StoreStatusActivity storeStatusActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeStatusActivity,
                getStoreStatusPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeStatusActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeStatusActivity;
    }

    /**
     * Store phone: presenter and shared Lazy.
     */
    private StorePhoneActivity injectStorePhoneActivity(StorePhoneActivity storePhoneActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storePhoneActivity,
                getStorePhonePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storePhoneActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storePhoneActivity;
    }

    /**
     * Name and picture: presenter and shared Lazy.
     */
    private StoreNamePicActivity injectStoreNamePicActivity(StoreNamePicActivity storeNamePicActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeNamePicActivity,
                getStoreNamePicPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeNamePicActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeNamePicActivity;
    }

    /**
     * Business hours: presenter and shared Lazy.
     */
    private StoreBusinessTimeActivity injectStoreBusinessTimeActivity(StoreBusinessTimeActivity storeBusinessTimeActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(storeBusinessTimeActivity,
                getStoreBusinessTimePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(storeBusinessTimeActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return storeBusinessTimeActivity;
    }

    /**
     * Return address: presenter and shared Lazy.
     */
    private ReturnAddressActivity injectReturnAddressActivity(ReturnAddressActivity returnAddressActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(returnAddressActivity,
                getReturnAddressPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(returnAddressActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return returnAddressActivity;
    }

    /**
     * Business district: presenter and shared Lazy.
     */
    private BusinessDistrictActivity injectBusinessDistrictActivity(BusinessDistrictActivity businessDistrictActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(businessDistrictActivity,
                getBusinessDistrictPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(businessDistrictActivity,
                DoubleCheck.lazy(commonViewRepositoryProvider));
        return businessDistrictActivity;
    }

    /**
     * Update screen: the usual two fields plus a direct application repository.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity updateActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(updateActivity, getUpdatePresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(updateActivity, DoubleCheck.lazy(commonViewRepositoryProvider));

        // UpdateActivity's own application repository field, fetched and null-checked separately
        // from the presenter's copy.
        UpdateActivity_MembersInjector.injectMApplicationRepository(updateActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
        return updateActivity;
    }

    /**
     * Permissions screen: the usual two fields plus a direct application repository.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity permissionsActivity) {
        LibraryBaseActivity_MembersInjector.injectMPresenter(permissionsActivity, getPermissionsPresenter());
        LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(permissionsActivity, DoubleCheck.lazy(commonViewRepositoryProvider));

        // PermissionsActivity's own application repository field, written after the base class
        // fields.
        PermissionsActivity_MembersInjector.injectMApplicationRepository(permissionsActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
        return permissionsActivity;
    }

    /**
     * Turns the component's getApplicationRepository into a Provider so that factories taking
     * Provider arguments, such as ToastView's, can use it. It keeps no cache: each get() queries
     * the component and throws NullPointerException on a null result.
     */
    private static class ApplicationRepositoryProvider implements Provider<IApplicationRepository> {
        private final ApplicationComponent applicationComponent;

        ApplicationRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public IApplicationRepository get() {
            // The null check runs on every get(), not once, because nothing is stored between
            // calls.
            return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository());
        }
    }

    /**
     * Collects the two required inputs before the component is built. The setters reject null at
     * once, and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        /**
         * Private, so a Builder can only come from DaggerActivityComponent.builder().
         */
        private Builder() {
        }


        /**
         * Stores the module after checkNotNull, which throws NullPointerException on null, and
         * returns this so the calls can be chained.
         */
        public Builder activityModule(ActivityModule activityModuleParam) {
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        /**
         * Stores the parent component after the same null check, and returns this for chaining.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
            return this;
        }

        /**
         * Verifies both inputs, then constructs the component, which runs initialize immediately.
         * A new component is created on each call.
         */
        public ActivityComponent build() {
            // Throws IllegalStateException naming ActivityModule if activityModule was never set.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // Throws IllegalStateException naming ApplicationComponent if applicationComponent was
            // never set.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerActivityComponent(activityModule, applicationComponent);
        }
    }
}
