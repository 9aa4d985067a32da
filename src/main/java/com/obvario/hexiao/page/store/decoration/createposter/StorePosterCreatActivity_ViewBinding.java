/*
 * Connects StorePosterCreatActivity's @BindView fields and its @OnClick handler to views found
 * under a root view, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each clickable view gets a DebouncingOnClickListener that forwards to
 * target.onClick, and each is kept in its own field so unbind can remove the listener.
 * ll_entry_time gets only a click handler and no activity field. unbind may run only once: it
 * clears target first and throws on any later call.
 */
package com.obvario.hexiao.page.store.decoration.createposter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dcloud.android.widget.RoundAngleImageView;
import com.obvario.hexiao.R;

public class StorePosterCreatActivity_ViewBinding implements Unbinder {
    /**
     * A null value here marks the bindings as already released.
     */
    private StorePosterCreatActivity target;

    /**
     * These fields hold the clicked views only so unbind can detach their listeners. Each field
     * holds the view for one id.
     */
    private View view7f09030f;
    private View view7f090170;
    private View view7f0901dd;
    private View view7f090202;
    private View view7f090218;
    private View view7f090219;
    private View view7f09020a;

    public StorePosterCreatActivity_ViewBinding(StorePosterCreatActivity target) {
        // Because it searches the decor view, every bound id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public StorePosterCreatActivity_ViewBinding(final StorePosterCreatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a layout that drops one of these ids fails at bind time.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        View view;
        // A view that is both a field and a click target is found once, cast into the field,
        // stored for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.rl_no_posterpic, "field 'rl_upload_pic' and method 'onClick'");
        target.rl_upload_pic = Utils.castView(view, R.id.rl_no_posterpic, "field 'rl_upload_pic'", RelativeLayout.class);
        view7f09030f = view;
        // DebouncingOnClickListener stops rapid repeat taps from all reaching onClick, and every
        // clickable view here forwards to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_create_info, "field 'iv_poster_pic' and method 'onClick'");
        target.iv_poster_pic = Utils.castView(view, R.id.iv_create_info, "field 'iv_poster_pic'", RoundAngleImageView.class);
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ed_title = Utils.findRequiredViewAsType(source, R.id.et_poster_title, "field 'ed_title'", EditText.class);
        target.tv_star_time = Utils.findRequiredViewAsType(source, R.id.tv_poster_starttime, "field 'tv_star_time'", TextView.class);
        target.tv_poster_endtime = Utils.findRequiredViewAsType(source, R.id.tv_poster_endtime, "field 'tv_poster_endtime'", TextView.class);
        target.tv_poster_entrytime = Utils.findRequiredViewAsType(source, R.id.tv_poster_entrytime, "field 'tv_poster_entrytime'", TextView.class);
        target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_poster_product, "field 'rl_product'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_product, "field 'll_addproduct' and method 'onClick'");
        target.ll_addproduct = Utils.castView(view, R.id.ll_add_product, "field 'll_addproduct'", LinearLayout.class);
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_added_goods = Utils.findRequiredViewAsType(source, R.id.tv_added_count, "field 'tv_added_goods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_create_posterinfo, "field 'll_update' and method 'onClick'");
        target.ll_update = Utils.castView(view, R.id.ll_create_posterinfo, "field 'll_update'", LinearLayout.class);
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_input_endtime, "field 'clickEndTime' and method 'onClick'");
        target.clickEndTime = Utils.castView(view, R.id.ll_input_endtime, "field 'clickEndTime'", LinearLayout.class);
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_input_starttime, "field 'clickStartTime' and method 'onClick'");
        target.clickStartTime = Utils.castView(view, R.id.ll_input_starttime, "field 'clickStartTime'", LinearLayout.class);
        view7f090219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_weekdays = Utils.findRequiredViewAsType(source, R.id.tv_poster_entrytimeday, "field 'tv_weekdays'", TextView.class);
        // This view is looked up only to attach the click. The activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_entry_time, "method 'onClick'");
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StorePosterCreatActivity target = this.target;
        // A second unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what lets the check above catch a repeat call.
        this.target = null;

        // After unbinding, the activity holds no references to these views.
        target.head = null;
        target.rl_upload_pic = null;
        target.iv_poster_pic = null;
        target.ed_title = null;
        target.tv_star_time = null;
        target.tv_poster_endtime = null;
        target.tv_poster_entrytime = null;
        target.rl_product = null;
        target.ll_addproduct = null;
        target.tv_added_goods = null;
        target.ll_update = null;
        target.clickEndTime = null;
        target.clickStartTime = null;
        target.tv_weekdays = null;

        // The anonymous listeners capture target, so removing them breaks the link from these
        // views back to the activity.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f090219.setOnClickListener(null);
        view7f090219 = null;
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
    }
}
