/*
 * Wires the StoreDecorationActivity fields and edit-button clicks to views found under a source
 * view, and undoes that wiring in unbind. The constructor looks up eight required views by id and
 * casts them to the field types. It then attaches debouncing listeners to the three edit views,
 * all forwarding to target.onClick. It keeps the target and the three clicked views so unbind can
 * later null the activity's references and detach the listeners; unbind may succeed only once.
 */
package com.obvario.hexiao.page.store.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreDecorationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    private StoreDecorationActivity target;

    /**
     * Held only so unbind can remove the click listener from the sign edit view; the next two
     * fields do the same for the poster and display-window edit views.
     */
    private View view2131297638;

    private View view2131297561;

    private View view2131297429;

    public StoreDecorationActivity_ViewBinding(StoreDecorationActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public StoreDecorationActivity_ViewBinding(final StoreDecorationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class; the
        // string names the field in that error.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
        target.rl_sign_ = Utils.findRequiredViewAsType(source, R.id.rl_sign_, "field 'rl_sign_'", RelativeLayout.class);
        target.iv_sign_bg = Utils.findRequiredViewAsType(source, R.id.iv_sign_bg, "field 'iv_sign_bg'", ImageView.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.iv_sign_logo = Utils.findRequiredViewAsType(source, R.id.iv_sign_logo, "field 'iv_sign_logo'", ImageView.class);
        target.iv_poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
        target.iv_display_window = Utils.findRequiredViewAsType(source, R.id.iv_display_window, "field 'iv_display_window'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_edit, "method 'onClick'");
        view2131297638 = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap opens only one
        // edit page; the clicked view is passed on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_poster_edit, "method 'onClick'");
        view2131297561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_display_window_edit, "method 'onClick'");
        view2131297429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreDecorationActivity target = this.target;
        // A second unbind call fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.iv_sign = null;
        target.rl_sign_ = null;
        target.iv_sign_bg = null;
        target.tv_store_name = null;
        target.iv_sign_logo = null;
        target.iv_poster = null;
        target.iv_display_window = null;

        // Listeners are removed so the views no longer point at the anonymous listeners that hold
        // target.
        view2131297638.setOnClickListener(null);
        view2131297638 = null;
        view2131297561.setOnClickListener(null);
        view2131297561 = null;
        view2131297429.setOnClickListener(null);
        view2131297429 = null;
    }
}
