/*
 * Binds GoodsManageActivity's annotated view fields by looking up each id under a root view and
 * casting it to the field's type, then clears them on unbind. Only the nine annotated fields are
 * handled; the title views found in initTitle are not touched.
 */
package com.obvario.hexiao.page.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
    private GoodsManageActivity target;

    public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
        // Uses the window's decor view as the search root, so every id is found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsManageActivity_ViewBinding(GoodsManageActivity target, View source) {
        this.target = target;

        // A required lookup fails at bind time, naming the field, if the id is missing or the view
        // has the wrong type.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
        // No type is given because the field is a plain View.
        target.view_status_line = Utils.findRequiredView(source, R.id.view_status_line, "field 'view_status_line'");
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.tv_category_t_num = Utils.findRequiredViewAsType(source, R.id.tv_category_t_num, "field 'tv_category_t_num'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.rv_btm_btns = Utils.findRequiredViewAsType(source, R.id.rv_btm_btns, "field 'rv_btm_btns'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsManageActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.head = null;
        target.rv_status = null;
        target.view_status_line = null;
        target.rv_category = null;
        target.tv_category_t_num = null;
        target.refresh_layout = null;
        target.rv_goods = null;
        target.rv_btm_btns = null;
        target.ll_empty = null;
    }
}
