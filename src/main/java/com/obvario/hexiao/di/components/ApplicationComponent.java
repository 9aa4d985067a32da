/*
 * Builds the app-wide Dagger component from the providers of nine modules under @Singleton, so
 * singleton-scoped bindings are created once per component instance. Its getters are the only
 * bindings that a dependent component such as ActivityComponent can see, and inject fills the
 * application object itself.
 */
package com.obvario.hexiao.di.components;

import android.content.Context;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.baidu.IBaiduApi;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.uni.IUniApi;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.di.modules.ApplicationModule;
import com.obvario.hexiao.di.modules.BillModule;
import com.obvario.hexiao.di.modules.GoodsModule;
import com.obvario.hexiao.di.modules.HttpModule;
import com.obvario.hexiao.di.modules.OrderModule;
import com.obvario.hexiao.di.modules.StoreModule;
import com.obvario.hexiao.di.modules.UpdateModule;
import com.obvario.hexiao.di.modules.UserModule;
import com.obvario.hexiao.di.modules.UtilModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application级的注入器，注入各种单例类
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        HttpModule.class,
        UtilModule.class,
        UserModule.class,
        StoreModule.class,
        UpdateModule.class,
        GoodsModule.class,
        OrderModule.class,
        BillModule.class})
public interface ApplicationComponent {

    // Each provision method returns the binding for its type from the listed modules. Removing one
    // breaks code generation for any ActivityComponent target that injects that type, even when a
    // module still provides it.
    Context getContext();
    IUniApi getUniApi();
    IBaiduApi getBaiduApi();
    ISchedulerProvider getSchedulerProvider();
    IJsonHandler getJsonHandler();
    IApplicationRepository getApplicationRepository();
    UserRepository getUserRepository();
    StoreRepository getStoreRepository();
    UpdateRepository getUpdateRepository();
    GoodsRepository getGoodsRepository();
    OrderRepository getOrderRepository();
    BillRepository getBillRepository();
    // Sets the application's @Inject members from this component's bindings, and they stay null
    // until this call. The overload matches AndroidApplication exactly, so a subclass's extra
    // @Inject members would not be filled.
    void inject(AndroidApplication androidApplication);
}
