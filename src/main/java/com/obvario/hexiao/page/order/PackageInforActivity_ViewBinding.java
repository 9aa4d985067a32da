/*
 * Binds the views of the package information screen to PackageInforActivity's fields and sends
 * clicks on the logistics row, the scan button and the confirm button to the activity's onClick.
 * The constructor looks up each id under the source view and casts it to the declared type;
 * ButterKnife's required lookups throw when an id is missing or has the wrong type. The three
 * clickable views are also kept in private fields so that unbind can take their listeners off.
 * unbind clears every field it set and can run only once per binding.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class PackageInforActivity_ViewBinding implements Unbinder {
  private PackageInforActivity target;

  /**
   * Holds the same view as ll_package_logistics so that unbind can remove its listener after the
   * activity's field has been set to null.
   */
  private View view7f09022d;

  private View view7f090556;

  private View view7f090473;

  /**
   * Searches for ids in the window's decor view, so the activity's content must be set before this
   * binding is built.
   */
  public PackageInforActivity_ViewBinding(PackageInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackageInforActivity_ViewBinding(final PackageInforActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tv_receiving_name = Utils.findRequiredViewAsType(source, R.id.tv_receiving_name, "field 'tv_receiving_name'", TextView.class);
    target.tv_receiving_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiving_phone, "field 'tv_receiving_phone'", TextView.class);
    target.tv_receiving_adress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_adress, "field 'tv_receiving_adress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_package_logistics, "field 'll_package_logistics' and method 'onClick'");
    target.ll_package_logistics = Utils.castView(view, R.id.ll_package_logistics, "field 'll_package_logistics'", LinearLayout.class);
    view7f09022d = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being dispatched, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_package_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_package_logisticscode, "field 'tv_package_logisticscode'", TextView.class);
    target.ed_nbar = Utils.findRequiredViewAsType(source, R.id.ed_nbar, "field 'ed_nbar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tv_scan' and method 'onClick'");
    target.tv_scan = Utils.castView(view, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PackageInforActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running the
    // clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tv_receiving_name = null;
    target.tv_receiving_phone = null;
    target.tv_receiving_adress = null;
    target.ll_package_logistics = null;
    target.tv_package_logisticscode = null;
    target.ed_nbar = null;
    target.tv_scan = null;
    target.tv_confirm = null;

    // The anonymous listeners capture target, so they are detached here to stop the views from
    // keeping a reference to the activity.
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
