/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): AlertController. */
package com.melteno.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

/**
 * A message with one or two buttons (alert), or a title over a list of choices and a cancel
 * button (action sheet). The listener gets the index of what was tapped: buttons and choices count
 * from 0 in the order given, the action sheet's cancel button comes after its choices.
 */
public class AlertController {
    private final AlertDialog.Builder mBuilder;
    private final int mButtonCount;
    private OnItemClickListener mOnItemClickListener;
    private int mDestructivePosition = -1;

    private AlertController(Context context, int buttonCount) {
        mBuilder = new AlertDialog.Builder(context);
        mButtonCount = buttonCount;
    }

    public static AlertController buildAlert(Context context, String message, String... buttons) {
        final AlertController controller = new AlertController(context, buttons.length);
        controller.mBuilder.setMessage(message);
        if (buttons.length > 1) {
            controller.mBuilder.setNegativeButton(buttons[0], controller.clickListener(0));
        }
        if (buttons.length > 0) {
            controller.mBuilder.setPositiveButton(buttons[buttons.length - 1], controller.clickListener(buttons.length - 1));
        }
        return controller;
    }

    public static AlertController buildActionSheet(Context context, String title, String... items) {
        final AlertController controller = new AlertController(context, 0);
        controller.mBuilder.setTitle(title);
        controller.mBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                controller.notifyClick(which);
            }
        });
        controller.mBuilder.setNegativeButton("取消", controller.clickListener(items.length));
        return controller;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Shows the alert button at this index in red. */
    public void setDestructivePosition(int position) {
        mDestructivePosition = position;
    }

    public void show() {
        final AlertDialog dialog = mBuilder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (mDestructivePosition >= 0 && mDestructivePosition < mButtonCount) {
                    Button button = dialog.getButton(mDestructivePosition == mButtonCount - 1
                            ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
                    button.setTextColor(Color.RED);
                }
            }
        });
        dialog.show();
    }

    private DialogInterface.OnClickListener clickListener(final int position) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notifyClick(position);
            }
        };
    }

    private void notifyClick(int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AlertController controller, int position);
    }
}
