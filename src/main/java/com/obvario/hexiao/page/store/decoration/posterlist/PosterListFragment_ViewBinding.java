/*
 * Looks up the fragment's three bound views in the given layout and assigns them to its fields.
 * Binding fails at once if any id is missing or has another view type. unbind nulls those fields
 * and its own target, so a second unbind throws IllegalStateException.
 */
package com.obvario.hexiao.page.store.decoration.posterlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class PosterListFragment_ViewBinding implements Unbinder {
  private PosterListFragment target;

  public PosterListFragment_ViewBinding(PosterListFragment target, View source) {
    this.target = target;

    // The quoted field names appear only in the error message when a lookup fails.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_poster = Utils.findRequiredViewAsType(source, R.id.rv_poster, "field 'rv_poster'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_poster_empty_view, "field 'll_empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosterListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rv_poster = null;
    target.ll_empty_view = null;
  }
}
