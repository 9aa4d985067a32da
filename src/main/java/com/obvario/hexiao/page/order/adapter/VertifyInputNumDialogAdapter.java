/*
 * Builds a numeric keypad where each data string is one key and the adapter position decides the
 * key's role. Position 9 is blank, position 11 is a delete button, and every other position shows
 * its string. Key taps report the position and the string to OnKeyboardClickListener, and delete
 * taps report only the position.
 */
package com.obvario.hexiao.page.order.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;

import java.util.List;

public class VertifyInputNumDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Null until setOnKeyboardClickListener is called; taps are dropped while it is null.
     */
    private OnKeyboardClickListener listener;

    public VertifyInputNumDialogAdapter(List<String> data) {
        super(R.layout.item_keyboardview, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        final TextView tv_key = (TextView) helper.getView(R.id.tv_key);
        RelativeLayout rl_delect = (RelativeLayout) helper.getView(R.id.rl_delect);

        tv_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 9 is the blank slot, and this check keeps its key view from reporting a
                // tap.
                if (listener != null && helper.getAdapterPosition() != 9) {
                    listener.onKeyClick(helper.getAdapterPosition(), item);
                }
            }
        });
        rl_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(helper.getAdapterPosition());
                }
            }
        });
        //调整键盘key
        if (helper.getAdapterPosition() == 9) {
            rl_delect.setVisibility(View.GONE);
            tv_key.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == 11) {
            rl_delect.setVisibility(View.VISIBLE);
            tv_key.setVisibility(View.GONE);
        } else {
            rl_delect.setVisibility(View.GONE);
            tv_key.setVisibility(View.VISIBLE);
            // The label is only written for visible keys; the blank and delete slots keep whatever
            // text the view holds.
            tv_key.setText(item);
        }
    }

    /**
     * set listeners
     */
    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardClickListener {
        /**
         * Called with the tapped key's adapter position and its data string.
         */
        void onKeyClick(int position, String value);

        void onDeleteClick(int position);
    }
}
