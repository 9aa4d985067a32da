/*
 * Shows the goods of a refund and their total in a centered dialog whose mode comes from pageType.
 * Mode 0 shows confirm and cancel buttons, labels confirm "退差价" and totals each item's apply
 * amount through AmountUtil. Mode 1, like any other value, shows only a close control and totals
 * each item's returned apply amount as doubles, and values other than 0 and 1 get a different
 * total label. The confirm tap is forwarded to ConfirmClickListener, and the full constructor
 * saves the list and the mode into the arguments Bundle that onCreate reads back.
 */
package com.obvario.hexiao.page.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.AmountUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.page.order.adapter.RefundConfirmationDialogAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RefundConfirmationDialog extends DialogFragment {

    Context mContext;
    List<OrderRegressionBean> orderRegressionBeanList;
    RecyclerView rl_refund_goods;
    RefundConfirmationDialogAdapter refundConfirmationDialogAdapter;

    TextView tv_refund_price, tv_refund_explain, tv_return_allamount, tv_refund_confirm;
    LinearLayout ll_refund_dialog_btn;
    RelativeLayout rl_close_dialog;
    /**
     * Starts at 0 and initView only ever adds to it, so it holds the list's sum only while
     * initView runs once per instance.
     */
    double allReturnAmount;
    //0 订单结算退差页面. 1 售后申请
    int pageType;

    /**
     * The system recreates the dialog through this constructor; onCreate then takes the goods and
     * the page type back from the arguments. The confirm listener is not kept.
     */
    public RefundConfirmationDialog() {
    }

    /**
     * The list is cast to Serializable for the Bundle; a list type that does not implement it
     * throws ClassCastException.
     */
    public RefundConfirmationDialog(Context mContext, List<OrderRegressionBean> orderRegressionBeanList, int pageType) {
        this.mContext = mContext;
        this.orderRegressionBeanList = orderRegressionBeanList;
        this.pageType = pageType;
        Bundle args = new Bundle();
        args.putSerializable("orderRegressionBeanList", (Serializable) orderRegressionBeanList);
        args.putInt("pageType", pageType);
        setArguments(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as with the
        // bare constructor.
        orderRegressionBeanList = (List<OrderRegressionBean>) requireArguments().getSerializable("orderRegressionBeanList");
        pageType = requireArguments().getInt("pageType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.refund_confirmation_dialog, container, false);

        TextView tv_refund_cancel = view.findViewById(R.id.tv_refund_cancel);
        tv_refund_cancel.setOnClickListener(v -> {
            dismiss();
        });

        tv_return_allamount = view.findViewById(R.id.tv_return_allamount);
        tv_refund_price = view.findViewById(R.id.tv_refund_price);
        ll_refund_dialog_btn = view.findViewById(R.id.ll_refund_dialog_btn);
        rl_close_dialog = view.findViewById(R.id.rl_close_dialog);
        rl_close_dialog.setOnClickListener(v -> {
            dismiss();
        });
        tv_refund_confirm = view.findViewById(R.id.tv_refund_confirm);
        tv_refund_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after the dialog is shown;
                // with none set, the tap does nothing.
                if (getConfirmClickListener() != null) {
                    getConfirmClickListener().confirmClick();
                }
            }
        });
        rl_refund_goods = view.findViewById(R.id.rl_refund_goods);
        if (pageType == 0) {
            tv_refund_confirm.setText("退差价");
        }
        // initView needs pageType and every view found above already in place.
        initView();
        return view;
    }


    private void initView() {
        if (pageType == 0) {
            //收银结算
            ll_refund_dialog_btn.setVisibility(View.VISIBLE);
            rl_close_dialog.setVisibility(View.GONE);
            tv_return_allamount.setText("共退差价：");
            // The list must be non-null; an empty list leaves the total at 0, which is shown as
            // "0.0".
            for (int i = 0; i < orderRegressionBeanList.size(); i++) {
                // Each step turns the running double into a BigDecimal, passes it with the item's
                // apply amount to AmountUtil.addition and converts the result back to double.
                allReturnAmount = AmountUtil.addition(new BigDecimal(allReturnAmount), orderRegressionBeanList.get(i).getApplyReturnAmount()).doubleValue();
            }
        } else if (pageType == 1) {
            //售后服务开始
            ll_refund_dialog_btn.setVisibility(View.GONE);
            rl_close_dialog.setVisibility(View.VISIBLE);
            tv_return_allamount.setText("共退差价：");
            for (int i = 0; i < orderRegressionBeanList.size(); i++) {
                // A plain double sum: returned amounts of 10 and 5.5 give 15.5.
                allReturnAmount += orderRegressionBeanList.get(i).getReturnedApplyReturnAmount();
            }
        } else {
            ll_refund_dialog_btn.setVisibility(View.GONE);
            rl_close_dialog.setVisibility(View.VISIBLE);
            // Values other than 0 and 1 reuse mode 1's layout and sum, and only change the label
            // to "共退款".
            tv_return_allamount.setText("共退款：");
            for (int i = 0; i < orderRegressionBeanList.size(); i++) {
                allReturnAmount += orderRegressionBeanList.get(i).getReturnedApplyReturnAmount();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rl_refund_goods.setLayoutManager(linearLayoutManager);
        refundConfirmationDialogAdapter = new RefundConfirmationDialogAdapter(orderRegressionBeanList, pageType);
        rl_refund_goods.setAdapter(refundConfirmationDialogAdapter);
        refundConfirmationDialogAdapter.notifyDataSetChanged();
        // String concatenation uses Double.toString, so a total of 20 shows as "20.0" and 15.5
        // shows as "15.5".
        tv_refund_price.setText(allReturnAmount + "");


    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogTheme);    //设置窗口弹出动画
        //设置对话框大小
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the gravity and the height change, and the width stays as the window already has
        // it; the height is two thirds of the screen, which is 1600 pixels on a 2400-pixel screen.
        params.gravity = Gravity.CENTER;
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6666667f);
        window.setAttributes(params);
    }

    public ConfirmClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public RefundConfirmationDialog setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    /**
     * Only valid once onCreateView has run; before that, tv_refund_confirm is null and this throws
     * NullPointerException.
     */
    public void setConfirmText(String text) {
        tv_refund_confirm.setText(text);
    }

    public ConfirmClickListener confirmClickListener;

    public interface ConfirmClickListener {
        void confirmClick();
    }

}
