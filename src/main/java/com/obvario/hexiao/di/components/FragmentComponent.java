/*
 * Declares the FragmentScope component behind DaggerFragmentComponent, which takes shared objects
 * from ApplicationComponent and the Activity from FragmentModule.
 */
package com.obvario.hexiao.di.components;

import android.app.Activity;

import com.base.library.di.FragmentScope;
import com.obvario.hexiao.di.modules.FragmentModule;
import com.obvario.hexiao.page.bill.fragment.BillFragment;
import com.obvario.hexiao.page.main.fragment.ManagerFragment;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment;
import com.obvario.hexiao.page.order.fragment.LogisticsFragment;
import com.obvario.hexiao.page.order.fragment.OrderFragment;
import com.obvario.hexiao.page.store.decoration.posterlist.PosterListFragment;
import com.obvario.hexiao.page.user.fragment.MineFragment;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {FragmentModule.class}
)
public interface FragmentComponent {
    // Exposes the scoped Activity from FragmentModule to code that holds the component.
    Activity getActivity();

    // Each fragment type needs its own overload; a fragment class not listed here cannot be
    // injected through this component.
    void inject(OrderFragment orderFragment);

    void inject(ManagerFragment managerFragment);

    void inject(BillFragment billFragment);

    void inject(MineFragment mineFragment);

    void inject(ListOrderFragment listOrderFragment);

    void inject(PosterListFragment posterListFragment);

    void inject(LogisticsFragment logisticsFragment);
}
