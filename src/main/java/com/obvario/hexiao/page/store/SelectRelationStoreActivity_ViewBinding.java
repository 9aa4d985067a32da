/*
 * Looks up the views of SelectRelationStoreActivity by id and stores them in its fields. Clicks on
 * the clear icon and on the submit button both go to the activity's single onClick, which tells
 * them apart by view id. unbind reverses both steps and may run only once; the target field
 * records whether it has run.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

/**
 * ButterKnife binding that fills the annotated fields of SelectRelationStoreActivity and routes the
 * clicks on iv_clear and tv_submit_store to onClick.
 */
public class SelectRelationStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses a null value to detect a second call.
   */
  private SelectRelationStoreActivity target;

  /**
   * Kept only so unbind can take the click listener off this view after the activity's fields have
   * been cleared.
   */
  private View ivClearView;

  private View tvSubmitStoreView;

  public SelectRelationStoreActivity_ViewBinding(SelectRelationStoreActivity target) {
    // Binds against the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRelationStoreActivity_ViewBinding(final SelectRelationStoreActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.rv_stores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rv_stores'", RecyclerView.class);
    // Looked up as a plain View first, because the same instance serves both the field cast and
    // the click listener; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.et_input_search = Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'et_input_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_store, "field 'tv_submit_store' and method 'onClick'");
    target.tv_submit_store = Utils.castView(view, R.id.tv_submit_store, "field 'tv_submit_store'", TextView.class);
    tvSubmitStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRelationStoreActivity target = this.target;
    // A second unbind throws here instead of running on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.rv_stores = null;
    target.iv_clear = null;
    target.ll_empty = null;
    target.refresh_layout = null;
    target.et_input_search = null;
    target.tv_submit_store = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSubmitStoreView.setOnClickListener(null);
    tvSubmitStoreView = null;
  }
}
