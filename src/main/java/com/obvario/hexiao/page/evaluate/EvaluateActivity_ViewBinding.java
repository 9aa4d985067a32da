/*
 * Connects EvaluateActivity's annotated fields to views found under a root view, and routes five
 * clickable ids to its onClick method. The constructor must run after the activity's layout is
 * inflated, because every lookup is required and fails if a view is missing. Each clickable view
 * is also kept in a private field, so unbind can detach its listener. unbind then clears both the
 * activity's fields and those references, and it can be called only once.
 */
package com.obvario.hexiao.page.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private EvaluateActivity target;

  /**
   * These references let unbind remove listeners even after the activity's fields are cleared.
   * Four of the views have no activity field at all.
   */
  private View viewEvaluateTypeClose;

  private View viewReplyType;

  private View viewSatisfiedType;

  private View viewContentType;

  private View viewDateType;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string is used only in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.iv_store_pic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'iv_store_pic'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rb_star'", RatingBar.class);
    target.tv_good_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_good_evaluate, "field 'tv_good_evaluate'", TextView.class);
    target.tv_common_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_common_evaluate, "field 'tv_common_evaluate'", TextView.class);
    target.tv_bad_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_bad_evaluate, "field 'tv_bad_evaluate'", TextView.class);
    target.ll_evaluate_type = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_type, "field 'll_evaluate_type'", LinearLayout.class);
    target.iv_reply_type = Utils.findRequiredViewAsType(source, R.id.iv_reply_type, "field 'iv_reply_type'", ImageView.class);
    target.iv_satisfied_type = Utils.findRequiredViewAsType(source, R.id.iv_satisfied_type, "field 'iv_satisfied_type'", ImageView.class);
    target.iv_content_type = Utils.findRequiredViewAsType(source, R.id.iv_content_type, "field 'iv_content_type'", ImageView.class);
    target.iv_date_type = Utils.findRequiredViewAsType(source, R.id.iv_date_type, "field 'iv_date_type'", ImageView.class);
    target.tv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tv_evaluate_num'", TextView.class);
    target.ll_evaluate_type_ = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_type_, "field 'll_evaluate_type_'", LinearLayout.class);
    target.rv_evaluate_type = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_type, "field 'rv_evaluate_type'", RecyclerView.class);
    // This view is both stored in an activity field and given a click listener, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.view_evaluate_type_close, "field 'view_evaluate_type_close' and method 'onClick'");
    target.view_evaluate_type_close = view;
    viewEvaluateTypeClose = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, which
    // prevents double dispatch to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_evaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rv_evaluate'", RecyclerView.class);
    target.ll_evaluate_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_empty_view, "field 'll_evaluate_empty_view'", LinearLayout.class);
    // The four filter headers get only a click listener, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_reply_type, "method 'onClick'");
    viewReplyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_satisfied_type, "method 'onClick'");
    viewSatisfiedType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_type, "method 'onClick'");
    viewContentType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_type, "method 'onClick'");
    viewDateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // Guards against a second unbind after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of these fields will
    // see null.
    target.head = null;
    target.iv_store_pic = null;
    target.tv_store_name = null;
    target.tv_star = null;
    target.rb_star = null;
    target.tv_good_evaluate = null;
    target.tv_common_evaluate = null;
    target.tv_bad_evaluate = null;
    target.ll_evaluate_type = null;
    target.iv_reply_type = null;
    target.iv_satisfied_type = null;
    target.iv_content_type = null;
    target.iv_date_type = null;
    target.tv_evaluate_num = null;
    target.ll_evaluate_type_ = null;
    target.rv_evaluate_type = null;
    target.view_evaluate_type_close = null;
    target.refresh_layout = null;
    target.rv_evaluate = null;
    target.ll_evaluate_empty_view = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewEvaluateTypeClose.setOnClickListener(null);
    viewEvaluateTypeClose = null;
    viewReplyType.setOnClickListener(null);
    viewReplyType = null;
    viewSatisfiedType.setOnClickListener(null);
    viewSatisfiedType = null;
    viewContentType.setOnClickListener(null);
    viewContentType = null;
    viewDateType.setOnClickListener(null);
    viewDateType = null;
  }
}
