/*
 * Binds StoreNamePicActivity's views and its two click targets. The constructor resolves five
 * views from the source tree into the activity's fields and routes taps on tv_save_ and
 * rl_add_image to the same target.onClick; unbind clears the fields and both listeners and may run
 * only once. rl_big_back and tv_name are not bound here.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

public class StoreNamePicActivity_ViewBinding implements Unbinder {
    private StoreNamePicActivity target;

    /**
     * Both click views are kept so unbind can detach their listeners, which hold a reference to
     * the activity.
     */
    private View tvSaveView;
    private View rlAddImageView;

    public StoreNamePicActivity_ViewBinding(StoreNamePicActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreNamePicActivity_ViewBinding(final StoreNamePicActivity target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
        target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
        target.et_input_name = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'et_input_name'", EditText.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        View view;
        // A missing id throws at bind time; each debouncing listener ignores a tap that comes
        // right after another.
        view = Utils.findRequiredView(source, R.id.tv_save_, "method 'onClick'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_image, "method 'onClick'");
        rlAddImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreNamePicActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.ll_name = null;
        target.rl_pic = null;
        target.et_input_name = null;
        target.iv_pic = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        rlAddImageView.setOnClickListener(null);
        rlAddImageView = null;
    }
}
