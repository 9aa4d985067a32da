/*
 * Connects MainActivity to its layout: each required view is found by id, checked for its type and
 * stored on the activity. Each tab view also gets a debouncing listener that calls onClick with
 * the tapped view. The tab views are kept in this binder as well, so that unbind can remove their
 * listeners after clearing the activity's fields. Binding must come after the layout is set, and
 * unbind may run only once.
 */
package com.obvario.hexiao.page.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;
import com.obvario.hexiao.view.NoScrollViewPager;

/**
 * Binds the page pager and the four tab buttons, and routes tab clicks to MainActivity.onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvTabOrderView;

  private View tvTabManagerView;

  private View tvTabBillView;

  private View tvTabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", NoScrollViewPager.class);
    // One lookup serves both the field and the click: the view is found once, and castView then
    // checks that it is a TextView; a missing id or a wrong type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tv_tab_order, "field 'tv_tab_order' and method 'onClick'");
    target.tv_tab_order = Utils.castView(view, R.id.tv_tab_order, "field 'tv_tab_order'", TextView.class);
    tvTabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_manager, "field 'tv_tab_manager' and method 'onClick'");
    target.tv_tab_manager = Utils.castView(view, R.id.tv_tab_manager, "field 'tv_tab_manager'", TextView.class);
    tvTabManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_bill, "field 'tv_tab_bill' and method 'onClick'");
    target.tv_tab_bill = Utils.castView(view, R.id.tv_tab_bill, "field 'tv_tab_bill'", TextView.class);
    tvTabBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tv_tab_mine' and method 'onClick'");
    target.tv_tab_mine = Utils.castView(view, R.id.tv_tab_mine, "field 'tv_tab_mine'", TextView.class);
    tvTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_main = null;
    target.tv_tab_order = null;
    target.tv_tab_manager = null;
    target.tv_tab_bill = null;
    target.tv_tab_mine = null;

    tvTabOrderView.setOnClickListener(null);
    tvTabOrderView = null;
    tvTabManagerView.setOnClickListener(null);
    tvTabManagerView = null;
    tvTabBillView.setOnClickListener(null);
    tvTabBillView = null;
    tvTabMineView.setOnClickListener(null);
    tvTabMineView = null;
  }
}
