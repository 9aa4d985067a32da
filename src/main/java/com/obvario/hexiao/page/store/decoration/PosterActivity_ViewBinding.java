/*
 * Binds the header, tab layout and pager fields of PosterActivity, and routes clicks on the
 * create-poster view to its onClick. unbind undoes all of this. The clicked view is kept in
 * view7f090201 so that unbind can remove its listener, and the fields are set to null so the
 * activity stops referring to the views.
 */
package com.obvario.hexiao.page.store.decoration;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvario.hexiao.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  private View view7f090201;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the source has no view of the required type with
    // that id.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.tab_poster = Utils.findRequiredViewAsType(source, R.id.poster_status_tab, "field 'tab_poster'", SlidingTabLayout.class);
    target.viewPager_poster = Utils.findRequiredViewAsType(source, R.id.vp_posterlist, "field 'viewPager_poster'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_create_poster, "method 'onClick'");
    view7f090201 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClick only once.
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
    PosterActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tab_poster = null;
    target.viewPager_poster = null;

    // Removing the listener stops the view from calling into the released activity.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
