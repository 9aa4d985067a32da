/*
 * Looks up each view by id, stores it in the activity's fields and sets click listeners. It keeps
 * each clicked view in its own field so unbind can detach the listener later. Every lookup is
 * required and fails with an exception naming the field when the id is missing or the view has the
 * wrong type. unbind then nulls every reference and may be called only once.
 */
package com.obvario.hexiao.page.category;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

/**
 * Binds the views of AddOrEditCategoryActivity and routes the clicks on the picture tiles, the
 * status and time-limit rows and the save button to onClick through debouncing listeners.
 */
public class AddOrEditCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AddOrEditCategoryActivity target;

  /**
   * This field and the four below are held only so unbind can clear the listeners.
   */
  private View rlAddImageView;

  private View ivDelView;

  private View rlCategoryStatusView;

  private View rlTimeLimitTopView;

  private View tvSaveView;

  public AddOrEditCategoryActivity_ViewBinding(AddOrEditCategoryActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditCategoryActivity_ViewBinding(final AddOrEditCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // quoting the description in its message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_category_name = Utils.findRequiredViewAsType(source, R.id.et_category_name, "field 'et_category_name'", EditText.class);
    target.ll_category_parent = Utils.findRequiredViewAsType(source, R.id.ll_category_parent, "field 'll_category_parent'", LinearLayout.class);
    target.tv_parent_name = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tv_parent_name'", TextView.class);
    target.rl_show_image = Utils.findRequiredViewAsType(source, R.id.rl_show_image, "field 'rl_show_image'", RelativeLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // rl_add_image is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_add_image, "field 'rl_add_image' and method 'onClick'");
    target.rl_add_image = Utils.castView(view, R.id.rl_add_image, "field 'rl_add_image'", RelativeLayout.class);
    rlAddImageView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a quick double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_category_status = Utils.findRequiredViewAsType(source, R.id.tv_category_status, "field 'tv_category_status'", TextView.class);
    // iv_del has no field in the activity; only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_category_status, "method 'onClick'");
    rlCategoryStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_limit_top, "method 'onClick'");
    rlTimeLimitTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditCategoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later use of them throws
    // NullPointerException.
    target.head = null;
    target.et_category_name = null;
    target.ll_category_parent = null;
    target.tv_parent_name = null;
    target.rl_show_image = null;
    target.iv_pic = null;
    target.rl_add_image = null;
    target.tv_category_status = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    rlAddImageView.setOnClickListener(null);
    rlAddImageView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    rlCategoryStatusView.setOnClickListener(null);
    rlCategoryStatusView = null;
    rlTimeLimitTopView.setOnClickListener(null);
    rlTimeLimitTopView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
