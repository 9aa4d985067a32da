/*
 * Connects StoreQualificationsActivity to its layout: the constructor fills three activity fields
 * by id and sends taps on the add row and the save button to the activity's single onClick. Two
 * private references keep the clicked views so unbind can detach their listeners after it nulls
 * the fields. unbind therefore needs the constructor to have run, and it may run only once.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

/**
 * Butter Knife binding for {@link StoreQualificationsActivity}: binds the title bar, the licence
 * list and the add row, and connects the add row and the save button to onClick.
 */
public class StoreQualificationsActivity_ViewBinding implements Unbinder {
  private StoreQualificationsActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity's own field is nulled
   * separately.
   */
  private View view_ll_add_qualifications;

  private View view_tv_save;

  public StoreQualificationsActivity_ViewBinding(StoreQualificationsActivity target) {
    // Binds against the window decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public StoreQualificationsActivity_ViewBinding(final StoreQualificationsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or has the wrong view type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_qualifications = Utils.findRequiredViewAsType(source, R.id.rv_qualifications, "field 'rv_qualifications'", RecyclerView.class);
    // One untyped lookup serves two purposes: castView checks the type into the activity field,
    // and the same instance is stored and given the listener, so the field and the listener always
    // refer to one view.
    view = Utils.findRequiredView(source, R.id.ll_add_qualifications, "field 'll_add_qualifications' and method 'onClick'");
    target.ll_add_qualifications = Utils.castView(view, R.id.ll_add_qualifications, "field 'll_add_qualifications'", LinearLayout.class);
    view_ll_add_qualifications = view;
    // The debouncing base class drops repeated taps that arrive in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_save has no activity field; this stored reference is the only handle to it that unbind
    // can use.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreQualificationsActivity target = this.target;
    // unbind may only be called once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_qualifications = null;
    target.ll_add_qualifications = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view_ll_add_qualifications.setOnClickListener(null);
    view_ll_add_qualifications = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}
