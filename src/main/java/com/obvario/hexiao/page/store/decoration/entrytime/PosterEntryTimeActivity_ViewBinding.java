/*
 * Butter Knife binder for PosterEntryTimeActivity. The constructor finds each bound view in the
 * given root and assigns it to the activity field. It also attaches a debouncing click listener to
 * each of the four click ids, and every listener forwards to target.onClick. Clicked views are
 * also stored here so unbind can detach their listeners, and two of them exist only here because
 * they have no field on the activity. unbind clears every field and listener, and it can run only
 * once.
 */
package com.obvario.hexiao.page.store.decoration.entrytime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class PosterEntryTimeActivity_ViewBinding implements Unbinder {
  private PosterEntryTimeActivity target;

  /**
   * Each of these fields holds one clicked view so that its listener can be removed in unbind.
   */
  private View view2131296731;

  private View view2131297395;

  private View view2131297007;

  private View view2131297003;

  public PosterEntryTimeActivity_ViewBinding(PosterEntryTimeActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PosterEntryTimeActivity_ViewBinding(final PosterEntryTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_poster_days = Utils.findRequiredViewAsType(source, R.id.rv_poster_days, "field 'rv_poster_days'", RecyclerView.class);
    target.rv_poster_times = Utils.findRequiredViewAsType(source, R.id.rv_poster_times, "field 'rv_poster_times'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once, cast for the field,
    // stored, and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_poster_time, "field 'll_add_poster_time' and method 'onClick'");
    target.ll_add_poster_time = Utils.castView(view, R.id.ll_add_poster_time, "field 'll_add_poster_time'", LinearLayout.class);
    view2131296731 = view;
    // DebouncingOnClickListener lets one click through and ignores further taps until that click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_poster_time = Utils.findRequiredViewAsType(source, R.id.tv_add_poster_time, "field 'tv_add_poster_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_all_day_poster = Utils.findRequiredViewAsType(source, R.id.iv_all_day_poster, "field 'iv_all_day_poster'", ImageView.class);
    target.iv_appoint_time_poster = Utils.findRequiredViewAsType(source, R.id.iv_appoint_time_poster, "field 'iv_appoint_time_poster'", ImageView.class);
    target.ll_appoint_time_poster = Utils.findRequiredViewAsType(source, R.id.ll_appoint_time_poster, "field 'll_appoint_time_poster'", LinearLayout.class);
    // These ids have no field on the activity. Only the view is kept, for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.rl_all_day_poster, "method 'onClick'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_time_poster, "method 'onClick'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterEntryTimeActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_poster_days = null;
    target.rv_poster_times = null;
    target.ll_add_poster_time = null;
    target.tv_add_poster_time = null;
    target.tv_confirm = null;
    target.iv_all_day_poster = null;
    target.iv_appoint_time_poster = null;
    target.ll_appoint_time_poster = null;

    // Listeners are removed so that the views stop referring to the activity.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
  }
}
