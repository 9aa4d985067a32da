/*
 * Builds a horizontal row of outlined order-action buttons. setOrderInfo stores the order, clears
 * the code list and the current children, then creates one button for each entry of mTypes and
 * tags it with its operation code. It walks the list from last to first, so the list order and the
 * on-screen order are reversed. onClick reads a button's tag back and either runs the action at
 * once or first shows a two-choice AlertController. In that case it acts only when the second
 * choice, position 1, is picked.
 */
package com.obvario.hexiao.entityshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melteno.library.dialog.AlertController;
import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.util.SizeUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.order.model.OrderInfo;

import java.util.ArrayList;

public class OrderButtonContainer extends LinearLayout implements View.OnClickListener {
    /**
     * Operation codes run consecutively from 0 to 10. Each one is used as a button tag and as a
     * case label in titleForOperation and onClick.
     */
    public static final int PAY = 0;
    public static final int CANCEL = 1;
    public static final int CONFIRM = 2;
    public static final int COMMENT = 3;
    public static final int ADDITIONAL_COMMENT = 4;
    public static final int AFTER_SALES_DETAIL = 5;
    public static final int DELIVERY_QUERY = 6;
    public static final int LOGISTICS = 7;
    public static final int APPLY_REFUND = 8;
    public static final int APPLY_AFTER_SALES = 9;
    public static final int DELETE = 10;

    private OrderInfo mOrderInfo;
    /**
     * Codes to show for the current order. setOrderInfo clears it at the start of every call.
     */
    private ArrayList<Integer> mTypes = new ArrayList<Integer>();

    /**
     * The other two constructors delegate here, so every construction path sets HORIZONTAL
     * orientation.
     */
    public OrderButtonContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
    }

    public OrderButtonContainer(Context context) {
        this(context, null);
    }

    public OrderButtonContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        mOrderInfo = orderInfo;

        // Clearing both the list and the children first means a repeated call with the same order
        // rebuilds the buttons instead of adding duplicates.
        mTypes.clear();
        removeAllViews();

        for (int i = PAY; i <= DELETE; i++) {
        }

        // Goes backwards through the list. For example, mTypes [CANCEL, PAY] adds PAY first, which
        // becomes the leftmost child, then CANCEL. The button from index 0 is added last and is
        // therefore rightmost. It gets a zero right margin, so the 15dp gaps fall only between
        // buttons.
        for (int i = mTypes.size() - 1; i >= 0; i--) {
            int op = mTypes.get(i);

            TextView button = getTextView();
            button.setText(titleForOperation(op));

            // This cast relies on getTextView having given the button a CornerBorderDrawable that
            // getBackground returns.
            CornerBorderDrawable drawable = (CornerBorderDrawable) button.getBackground();

            // PAY, CONFIRM and COMMENT get theme_red_color for both border and text. Every other
            // code keeps yjg_black. The resource id is turned into a colour value only after the
            // switch.
            int color = R.color.yjg_black;
            switch (op) {
                case PAY:
                case CONFIRM:
                case COMMENT:
                    color = R.color.theme_red_color;
                    break;
            }
            color = ContextCompat.getColor(getContext(), color);

            drawable.setBorderColor(color);
            // The boxed code stored here is what onClick unboxes to dispatch.
            button.setTag(op);
            button.setTextColor(color);
            ((LayoutParams) button.getLayoutParams()).rightMargin =
                    (i == 0 ? 0 : SizeUtil.pxFormDip(15, getContext()));
        }
    }

    /**
     * Creates the button, styles it and adds it to this container at a fixed 65x23dp. The caller
     * receives a view that is already attached, so its LayoutParams are the LinearLayout ones set
     * here.
     */
    private TextView getTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(13);
        textView.setGravity(Gravity.CENTER);
        CornerBorderDrawable drawable = new CornerBorderDrawable();
        drawable.setBorderWidth(SizeUtil.pxFormDip(.5f, getContext()));
        drawable.setCornerRadius(SizeUtil.pxFormDip(3, getContext()));

        // setOrderInfo later reads this drawable back through getBackground to set its border
        // colour.
        drawable.attachView(textView);

        textView.setOnClickListener(this);

        LayoutParams lp = new LayoutParams(SizeUtil.pxFormDip(65, getContext()), SizeUtil.pxFormDip(23, getContext()));

        addView(textView, lp);

        return textView;
    }

    /**
     * Maps an operation code to its button title. A code outside 0..10 yields the empty string.
     */
    private String titleForOperation(int op) {
        String title = "";
        switch (op) {
            case PAY:
                return "立即支付";
            case CANCEL:
                return "取消订单";
            case CONFIRM:
                return "确认收货";
            case COMMENT:
                return "立即评价";
            case ADDITIONAL_COMMENT:
                return "追加评价";
            case AFTER_SALES_DETAIL:
                return "退款详情";
            case DELIVERY_QUERY:
                return "配送查询";
            case LOGISTICS:
                return "查询物流";
            case APPLY_REFUND:
                return "申请退款";
            case APPLY_AFTER_SALES:
                return "申请售后";
            case DELETE:
                return "删除订单";
        }

        return title;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in setOrderInfo.
        int op = (int) v.getTag();

        switch (op) {
            case PAY:
                payOrder();
                break;
            // CANCEL, CONFIRM and DELETE follow the same pattern: build a two-button alert, mark
            // position 1 as destructive, and run the action only when position 1 is clicked.
            case CANCEL: {
                AlertController controller = AlertController.buildAlert(getContext(), "取消订单后，本单享有的优惠将\n一并取消，请确认是否继续？", "否", "是");
                controller.setDestructivePosition(1);
                controller.setOnItemClickListener(new AlertController.OnItemClickListener() {
                    @Override
                    public void onItemClick(AlertController dialog, int position) {
                        if (position == 1) {
                            cancelOrder();
                        }
                    }
                });
                controller.show();
                break;
            }
            case CONFIRM: {
                AlertController controller = AlertController.buildAlert(getContext(), "确认是否已收到货？", "否", "是");
                controller.setDestructivePosition(1);
                controller.setOnItemClickListener(new AlertController.OnItemClickListener() {
                    @Override
                    public void onItemClick(AlertController dialog, int position) {
                        if (position == 1) {
                            confirmOrder();
                        }
                    }
                });
                controller.show();
                break;
            }
            // Codes without a case here, such as ADDITIONAL_COMMENT or APPLY_REFUND, leave the
            // switch with no action.
            case COMMENT:
                comment();
                break;
            case DELIVERY_QUERY:
                seeDelivery();
                break;
            case LOGISTICS:
                seeLogistics();
                break;
            case DELETE: {
                AlertController controller = AlertController.buildAlert(getContext(), "订单删除后，将无法恢复，\n确定删除订单？", "取消", "确定");
                controller.setDestructivePosition(1);
                controller.setOnItemClickListener(new AlertController.OnItemClickListener() {
                    @Override
                    public void onItemClick(AlertController dialog, int position) {
                        if (position == 1) {
                            deleteOrder();
                        }
                    }
                });
                controller.show();
                break;
            }
        }
    }

    private void onOperationComplete(int op) {
    }

    private void payOrder() {
    }

    private void cancelOrder() {
    }

    private void confirmOrder() {
    }

    private void comment() {
    }

    private void seeLogistics() {

    }

    private void seeDelivery() {

    }

    private void deleteOrder() {
    }

    private void loadRedBag(final String logId, final int fee) {
    }

    private void showRedBagDialog(String message) {
    }
}
