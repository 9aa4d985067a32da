/*
 * Connects the activity's fields and its click handler to views in the layout. The constructor
 * looks up head and rv_info by id and fails if either is missing or of the wrong type. It also
 * attaches a click listener on tv_confirm that calls the activity's onClick. unbind() clears those
 * references and the listener, and it may succeed only once.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class EditSaleAttributesActivity_ViewBinding implements Unbinder {
    private EditSaleAttributesActivity target;
    private View tvConfirmView;

    /**
     * The window's decor view is used as the root for the lookups, so this must run after the
     * content view has been set.
     */
    public EditSaleAttributesActivity_ViewBinding(EditSaleAttributesActivity editSaleAttributesActivity) {
        this(editSaleAttributesActivity, editSaleAttributesActivity.getWindow().getDecorView());
    }

    public EditSaleAttributesActivity_ViewBinding(final EditSaleAttributesActivity editSaleAttributesActivity, View view) {
        this.target = editSaleAttributesActivity;
        editSaleAttributesActivity.head = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.head, "field 'head'", RelativeLayout.class);
        editSaleAttributesActivity.rv_info = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onClick'");
        this.tvConfirmView = findRequiredView;
        // The debouncing listener drops rapid repeated taps before they reach onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editSaleAttributesActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EditSaleAttributesActivity editSaleAttributesActivity = this.target;
        // target is set to null first, so a second unbind call finds it empty and throws.
        if (editSaleAttributesActivity != null) {
            this.target = null;
            editSaleAttributesActivity.head = null;
            editSaleAttributesActivity.rv_info = null;
            this.tvConfirmView.setOnClickListener(null);
            this.tvConfirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
