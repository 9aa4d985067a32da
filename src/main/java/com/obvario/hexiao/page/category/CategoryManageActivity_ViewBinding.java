/*
 * Connects CategoryManageActivity's annotated fields and its tv_add click handler to the views in
 * its layout, and clears them again on unbind. The constructor looks up each required view by id,
 * failing if one is missing or of the wrong type. unbind nulls every field and removes the click
 * listener, and may run only once.
 */
package com.obvario.hexiao.page.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class CategoryManageActivity_ViewBinding implements Unbinder {
    private CategoryManageActivity target;

    private View tvAddView;

    public CategoryManageActivity_ViewBinding(CategoryManageActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow()
                .getDecorView());
    }

    public CategoryManageActivity_ViewBinding(final CategoryManageActivity target, View source) {
        this.target = target;
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
        tvAddView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryManageActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.rv_category = null;
        target.rl_add = null;
        target.ll_empty = null;

        // Removing the listener stops the view from keeping a reference to the activity.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
