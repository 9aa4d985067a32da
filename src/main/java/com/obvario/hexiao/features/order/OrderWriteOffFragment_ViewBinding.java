/*
 * Connects OrderWriteOffFragment to its inflated layout. The constructor looks up each required
 * view, fills the four view fields, and attaches debounced click listeners that forward to the
 * fragment's onClick for the check, back and scan views. Those three views are kept so unbind can
 * detach their listeners. unbind works once: it clears the fragment's fields, removes the
 * listeners and drops the references.
 */
package com.obvario.hexiao.features.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;
import com.obvario.hexiao.widget.StateButton;

public class OrderWriteOffFragment_ViewBinding implements Unbinder {
    private OrderWriteOffFragment target;

    private View checkCodeView;
    private View goBackView;
    private View scanView;

    @UiThread
    public OrderWriteOffFragment_ViewBinding(OrderWriteOffFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout, and the quoted text names
        // the field or method in that error.
        target.mConsumeCodeET = Utils.findRequiredViewAsType(source, R.id.et_consume_code, "field 'mConsumeCodeET'", EditText.class);
        // The check button is both a field and a click target, so one lookup feeds both the cast
        // and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_check_code, "field 'mCheckCodeBtn' and method 'onClick'");
        target.mCheckCodeBtn = Utils.castView(view, R.id.btn_check_code, "field 'mCheckCodeBtn'", StateButton.class);
        checkCodeView = view;
        // Debouncing drops a second tap that arrives in quick succession, so one press gives one
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOrderListRV = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mOrderListRV'", RecyclerView.class);
        target.mWriteOffTicketBtn = Utils.findRequiredViewAsType(source, R.id.btn_write_off, "field 'mWriteOffTicketBtn'", StateButton.class);
        // Back and scan are only click targets, so their views are kept for unbinding but no field
        // is set.
        view = Utils.findRequiredView(source, R.id.iv_goback, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderWriteOffFragment target = this.target;
        // target is cleared first, so a second call fails here instead of working on views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConsumeCodeET = null;
        target.mCheckCodeBtn = null;
        target.mOrderListRV = null;
        target.mWriteOffTicketBtn = null;

        // Listeners are removed before the references go, so the views no longer hold listeners
        // that capture the fragment.
        checkCodeView.setOnClickListener(null);
        checkCodeView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
