/*
 * Looks up the four views HistoryWriteOffActivity uses by id and assigns them to its fields, then
 * sets them back to null on unbind. findRequiredViewAsType fails with the field name in its
 * message when an id is missing from the layout or the view has another type. A broken layout
 * therefore shows up as soon as the page opens.
 */
package com.obvario.hexiao.page.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class HistoryWriteOffActivity_ViewBinding implements Unbinder {
  private HistoryWriteOffActivity target;

  public HistoryWriteOffActivity_ViewBinding(HistoryWriteOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryWriteOffActivity_ViewBinding(HistoryWriteOffActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_write_off = Utils.findRequiredViewAsType(source, R.id.rv_write_off, "field 'rv_write_off'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryWriteOffActivity target = this.target;
    // Blocks a second unbind; target is nulled first, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.ll_empty = null;
    target.refresh_layout = null;
    target.rv_write_off = null;
  }
}
