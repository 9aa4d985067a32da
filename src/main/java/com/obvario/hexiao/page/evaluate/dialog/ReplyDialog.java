/*
 * Inflates dialog_reply in the constructor, wiring cancel to dismiss and send to sendClick, and
 * gives the content a computed width. The dialog never closes itself after a valid send. With no
 * listener set, such a send does nothing at all.
 */
package com.obvario.hexiao.page.evaluate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.obvario.hexiao.R;

/**
 * Dialog for replying to a customer's evaluation (or to its follow-up): a text box with cancel and
 * send. Send with an empty text only shows a hint and keeps the dialog open; otherwise the trimmed
 * text goes to the listener, which closes the dialog.
 */
public class ReplyDialog extends Dialog {

    private EditText et_content;

    private ClickListener clickListener;

    public ReplyDialog(Context context) {
        super(context, R.style.Dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_reply, null);
        et_content = layout.findViewById(R.id.et_content);
        layout.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> sendClick());
        // The width goes in through the content's layout params; the height follows the content.
        setContentView(layout, new ViewGroup.LayoutParams(dialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void sendClick() {
        // Trimmed, so text made only of spaces counts as empty.
        String replyMsg = et_content.getText() == null ? "" : et_content.getText().toString().trim();
        if (TextUtils.isEmpty(replyMsg)) {
            Toast.makeText(getContext(), R.string.reply_hint_str, Toast.LENGTH_SHORT).show();
            return;
        }
        if (clickListener != null) {
            clickListener.sendClick(replyMsg);
        }
    }

    /**
     * 280dp, or the screen width less 40dp on very narrow screens (as the other dialogs).
     */
    private static int dialogWidth(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        // Density 3 on a 720 px screen: 280dp is 840 px and 720 - 120 = 600, so 600 px. On a 1080
        // px screen, 840 is below 960, so 840 px.
        return Math.min(Math.round(280 * density), screen - Math.round(40 * density));
    }

    public interface ClickListener {
        /**
         * @param replyMsg the reply, never empty
         */
        void sendClick(String replyMsg);
    }
}
