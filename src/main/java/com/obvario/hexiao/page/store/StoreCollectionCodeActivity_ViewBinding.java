/*
 * Binds StoreCollectionCodeActivity's views and its save-code click. The constructor looks up four
 * views in the source tree, stores them in the activity's fields, and routes taps on tv_save_code
 * to target.onClick; unbind reverses all of this and may run only once.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreCollectionCodeActivity_ViewBinding implements Unbinder {
    private StoreCollectionCodeActivity target;

    /**
     * Kept so unbind can detach the click listener, which holds a reference to the activity.
     */
    private View tvSaveCodeView;

    public StoreCollectionCodeActivity_ViewBinding(StoreCollectionCodeActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreCollectionCodeActivity_ViewBinding(final StoreCollectionCodeActivity target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.iv_store_code = Utils.findRequiredViewAsType(source, R.id.iv_store_code, "field 'iv_store_code'", ImageView.class);
        target.rl_store_code = Utils.findRequiredViewAsType(source, R.id.rl_store_code, "field 'rl_store_code'", RelativeLayout.class);
        View view;
        // Throws if the layout lacks tv_save_code; the debouncing listener drops a tap that
        // follows too quickly after another.
        view = Utils.findRequiredView(source, R.id.tv_save_code, "method 'onClick'");
        tvSaveCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreCollectionCodeActivity target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tv_store_name = null;
        target.iv_store_code = null;
        target.rl_store_code = null;

        tvSaveCodeView.setOnClickListener(null);
        tvSaveCodeView = null;
    }
}
