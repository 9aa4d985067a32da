/*
 * Binds the activity's four annotated view fields to views found in the layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. Unbind drops the
 * target and may be called only once.
 */
package com.obvario.hexiao.page.user.logindevice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;

public class LoginDeviceActivity_ViewBinding implements Unbinder {
    private LoginDeviceActivity target;

    public LoginDeviceActivity_ViewBinding(LoginDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginDeviceActivity_ViewBinding(LoginDeviceActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the view is missing or has another
        // type, so layout ids and field types must match.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LoginDeviceActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tv_device_num = null;
        target.refresh_layout = null;
        target.rv_device = null;
    }
}
