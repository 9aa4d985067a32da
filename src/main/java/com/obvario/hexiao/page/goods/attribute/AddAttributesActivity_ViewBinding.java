/*
 * Binds the activity's annotated fields to views found under a root view and wires the save and
 * add buttons to the activity's onClick. The one-argument constructor uses the window's decor view
 * as root, so the layout must already be set when it runs. unbind clears the fields and detaches
 * both listeners, and it may be called only once.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class AddAttributesActivity_ViewBinding implements Unbinder {
  private AddAttributesActivity target;

  private View view7f090553;

  private View view7f0901d8;

  public AddAttributesActivity_ViewBinding(AddAttributesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAttributesActivity_ViewBinding(final AddAttributesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, and the error message names
    // the field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_content_title = Utils.findRequiredViewAsType(source, R.id.et_content_title, "field 'et_content_title'", EditText.class);
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.et_content_value = Utils.findRequiredViewAsType(source, R.id.et_content_value, "field 'et_content_value'", EditText.class);
    target.rv_attr_items = Utils.findRequiredViewAsType(source, R.id.rv_attr_items, "field 'rv_attr_items'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view7f090553 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not call saveBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_, "method 'onClick'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAttributesActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_content_title = null;
    target.tv_content_title = null;
    target.et_content_value = null;
    target.rv_attr_items = null;

    // Removing the listeners drops their references to the activity.
    view7f090553.setOnClickListener(null);
    view7f090553 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
  }
}
