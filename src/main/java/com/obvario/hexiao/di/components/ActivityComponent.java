/*
 * Declares the Dagger component that injects the app's pages, most of them activities. Dagger
 * generates its implementation, and the generated builder must be given an ApplicationComponent
 * because that component is a dependency; build() throws if it was not set. Bindings come from
 * ActivityModule and from the types ApplicationComponent exposes through its provision methods. A
 * type bound in an application module but not exposed there cannot be injected here. The
 * @ActivityScope has to differ from the dependency's @Singleton scope, which Dagger requires of a
 * scoped component that depends on a scoped component.
 */
package com.obvario.hexiao.di.components;

import android.app.Activity;

import com.base.library.di.ActivityScope;
import com.obvario.hexiao.di.modules.ActivityModule;
import com.obvario.hexiao.page.UNITestActivity;
import com.obvario.hexiao.page.bill.BillDetailActivity;
import com.obvario.hexiao.page.bill.BillOrderDetailActivity;
import com.obvario.hexiao.page.category.AddOrEditCategoryActivity;
import com.obvario.hexiao.page.category.CategoryManageActivity;
import com.obvario.hexiao.page.category.DraggingCategoryActivity;
import com.obvario.hexiao.page.category.SelBackCategoryActivity;
import com.obvario.hexiao.page.category.SetTimeLimitTopActivity;
import com.obvario.hexiao.page.evaluate.EvaluateActivity;
import com.obvario.hexiao.page.goods.AddOrEditGoodsActivity;
import com.obvario.hexiao.page.goods.AdjustGoodsPricesActivity;
import com.obvario.hexiao.page.goods.BatchManageActivity;
import com.obvario.hexiao.page.goods.GoodsManageActivity;
import com.obvario.hexiao.page.goods.GoodsSearchActivity;
import com.obvario.hexiao.page.goods.attribute.AddAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.AttributesActivity;
import com.obvario.hexiao.page.goods.attribute.EditSaleAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodeActivity;
import com.obvario.hexiao.page.goods.saletime.SaleTimeSettingActivity;
import com.obvario.hexiao.page.goods.stock.SetStockActivity;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.order.AdjustGoodsWeightAcivity;
import com.obvario.hexiao.page.order.CancelOrderActivity;
import com.obvario.hexiao.page.order.ConfirmWriteOffActivity;
import com.obvario.hexiao.page.order.EnterCodeActivity;
import com.obvario.hexiao.page.order.HistoryGoodsActivity;
import com.obvario.hexiao.page.order.HistoryWriteOffActivity;
import com.obvario.hexiao.page.order.LocationActivity;
import com.obvario.hexiao.page.order.OrderDeliveryActivity;
import com.obvario.hexiao.page.order.PackageInforActivity;
import com.obvario.hexiao.page.order.RegressionActivity;
import com.obvario.hexiao.page.order.ScanActivity;
import com.obvario.hexiao.page.order.SearchOrderActivity;
import com.obvario.hexiao.page.order.SomeGoodsRefundActivity;
import com.obvario.hexiao.page.order.WriteOffActivity;
import com.obvario.hexiao.page.permissions.PermissionsActivity;
import com.obvario.hexiao.page.share.SharePopWindow;
import com.obvario.hexiao.page.splash.SplashActivity;
import com.obvario.hexiao.page.store.BusinessDistrictActivity;
import com.obvario.hexiao.page.store.DeliveryRangeActivity;
import com.obvario.hexiao.page.store.MultipleSelStoreActivity;
import com.obvario.hexiao.page.store.ReturnAddressActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.store.SelectRelationStoreActivity;
import com.obvario.hexiao.page.store.SelectStoreGoodsActivity;
import com.obvario.hexiao.page.store.StoreBusinessTimeActivity;
import com.obvario.hexiao.page.store.StoreCollectionCodeActivity;
import com.obvario.hexiao.page.store.StoreNamePicActivity;
import com.obvario.hexiao.page.store.StoreNoticesActivity;
import com.obvario.hexiao.page.store.StorePhoneActivity;
import com.obvario.hexiao.page.store.StoreProfileActivity;
import com.obvario.hexiao.page.store.StoreQualificationsActivity;
import com.obvario.hexiao.page.store.StoreSettingActivity;
import com.obvario.hexiao.page.store.StoreStatusActivity;
import com.obvario.hexiao.page.store.decoration.DisplayWindowActivity;
import com.obvario.hexiao.page.store.decoration.PosterActivity;
import com.obvario.hexiao.page.store.decoration.SignActivity;
import com.obvario.hexiao.page.store.decoration.StoreAddGoodsActivity;
import com.obvario.hexiao.page.store.decoration.StoreDecorationActivity;
import com.obvario.hexiao.page.store.decoration.createposter.StorePosterCreatActivity;
import com.obvario.hexiao.page.store.decoration.entrytime.PosterEntryTimeActivity;
import com.obvario.hexiao.page.update.UpdateActivity;
import com.obvario.hexiao.page.user.AccountSecurityActivity;
import com.obvario.hexiao.page.user.BindPhoneActivity;
import com.obvario.hexiao.page.user.ChangeBindPhoneActivity;
import com.obvario.hexiao.page.user.ChangePasswordOneActivity;
import com.obvario.hexiao.page.user.ChangePasswordTwoActivity;
import com.obvario.hexiao.page.user.ForgetActivity;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.page.user.RegistActivity;
import com.obvario.hexiao.page.user.SetPasswordActivity;
import com.obvario.hexiao.page.user.logindevice.LoginDeviceActivity;
import com.obvario.hexiao.page.web.WebActivity;

import dagger.Component;

/**
项目Activity级的注入点接口类,依赖ApplicationComponent,
接口里每个方法的参数都是需要注入的页面
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class , modules = ActivityModule.class)
public interface ActivityComponent {

    //Activity
    Activity getActivity();
    void inject(UNITestActivity activity);

    void inject(BillDetailActivity target);

    void inject(BillOrderDetailActivity target);

    void inject(AddOrEditCategoryActivity target);

    void inject(CategoryManageActivity target);

    void inject(DraggingCategoryActivity target);

    void inject(SelBackCategoryActivity target);

    void inject(SetTimeLimitTopActivity target);

    void inject(EvaluateActivity target);

    void inject(AddOrEditGoodsActivity target);

    void inject(AdjustGoodsPricesActivity target);

    void inject(BatchManageActivity target);

    void inject(GoodsManageActivity target);

    void inject(GoodsSearchActivity target);

    void inject(AddAttributesActivity target);

    void inject(AttributesActivity target);

    void inject(EditSaleAttributesActivity target);

    void inject(ScanBarCodeActivity target);

    void inject(SaleTimeSettingActivity target);

    void inject(SetStockActivity target);

    void inject(MainActivity target);

    void inject(AdjustGoodsWeightAcivity target);

    void inject(CancelOrderActivity target);

    void inject(ConfirmWriteOffActivity target);

    void inject(EnterCodeActivity target);

    void inject(HistoryGoodsActivity target);

    void inject(HistoryWriteOffActivity target);

    void inject(LocationActivity target);

    void inject(OrderDeliveryActivity target);

    void inject(PackageInforActivity target);

    void inject(RegressionActivity target);

    void inject(ScanActivity target);

    void inject(SearchOrderActivity target);

    void inject(SomeGoodsRefundActivity target);

    void inject(WriteOffActivity target);

    void inject(PermissionsActivity target);

    /**
     * The parameter does not have to be an Activity, because members injection works on any class
     * type. This target is filled through the same generated code as the pages around it.
     */
    void inject(SharePopWindow target);

    void inject(SplashActivity target);

    void inject(BusinessDistrictActivity target);

    void inject(DeliveryRangeActivity target);

    void inject(MultipleSelStoreActivity target);

    void inject(ReturnAddressActivity target);

    void inject(SelStoreActivity target);

    void inject(SelectRelationStoreActivity target);

    void inject(SelectStoreGoodsActivity target);

    void inject(StoreBusinessTimeActivity target);

    void inject(StoreCollectionCodeActivity target);

    void inject(StoreNamePicActivity target);

    void inject(StoreNoticesActivity target);

    void inject(StorePhoneActivity target);

    void inject(StoreProfileActivity target);

    void inject(StoreQualificationsActivity target);

    void inject(StoreSettingActivity target);

    void inject(StoreStatusActivity target);

    void inject(DisplayWindowActivity target);

    void inject(PosterActivity target);

    void inject(SignActivity target);

    void inject(StoreAddGoodsActivity target);

    void inject(StoreDecorationActivity target);

    void inject(StorePosterCreatActivity target);

    void inject(PosterEntryTimeActivity target);

    /**
     * Unscoped bindings are created anew for each injection, so two fields of the same unscoped
     * type in one target hold separate objects.
     */
    void inject(UpdateActivity target);

    void inject(AccountSecurityActivity target);

    void inject(BindPhoneActivity target);

    void inject(ChangeBindPhoneActivity target);

    void inject(ChangePasswordOneActivity target);

    void inject(ChangePasswordTwoActivity target);

    void inject(ForgetActivity target);

    /**
     * Because the parameter types are concrete, the generated code refers to every listed class
     * directly. Renaming, moving or deleting one of these pages means changing its line here as
     * well.
     */
    void inject(LoginActivity target);

    void inject(RegistActivity target);

    void inject(SetPasswordActivity target);

    void inject(LoginDeviceActivity target);

    /**
     * Injection only fills members and does not keep the target, so the component does not control
     * when the pages it fills are created or destroyed.
     */
    void inject(WebActivity target);
}
