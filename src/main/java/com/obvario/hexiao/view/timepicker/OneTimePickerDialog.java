/*
 * Shows a bottom-anchored dialog with three scrolling wheels for hour (00–23), minute and second
 * (00–59). Each wheel's scroll listener copies the centered item into a field. The confirm button
 * joins the three fields into an "HH:mm:ss" string for the listener and then closes the dialog.
 * Cancel only closes it. The item lists are filled in the constructor, before onCreate hands them
 * to the wheels.
 */
package com.obvario.hexiao.view.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemScrollListener;
import com.obvario.hexiao.R;

import java.util.ArrayList;
import java.util.List;

public class OneTimePickerDialog extends Dialog {

    Context mContext;

    /**
     * These start at "00" to match initial position 0 set in initLoopView, so confirming without
     * scrolling reports "00:00:00".
     */
    private String time_h = "00";
    private String time_m = "00";
    private String time_s = "00";

    /**
     * A list's index equals the number it shows, so wheel index i maps directly to the two-digit
     * text for i.
     */
    List<String> hList = new ArrayList<>();
    List<String> mList = new ArrayList<>();
    List<String> sList = new ArrayList<>();

    public OneTimePickerDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        initData();
    }


    /**
     * Clearing first keeps the lists at exactly 24 and 60 entries even if this runs twice.
     */
    private void initData() {
        hList.clear();
        mList.clear();
        sList.clear();
        for (int i = 0; i < 24; i++) {
            // Single digits get a leading zero, so 7 becomes "07" while 12 stays "12".
            if (i < 10) {
                hList.add("0" + i);
            } else {
                hList.add(i + "");
            }
        }

        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mList.add("0" + i);
                sList.add("0" + i);
            } else {
                mList.add(i + "");
                sList.add(i + "");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.one_time_picker_dialog, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog a strip along the
        // bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        ViewGroup.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(lp.width, lp.height);
        LoopView wp_h = (LoopView) view.findViewById(R.id.wp_h);
        wp_h.setItems(hList);

        initLoopView(wp_h);

        // Both callbacks write the same field, so the value follows the wheel while it moves and
        // after it settles; the first int argument is used as the index into hList.
        wp_h.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                time_h = hList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                time_h = hList.get(i);
            }
        });

        LoopView wp_m = (LoopView) view.findViewById(R.id.wp_m);
        wp_m.setItems(mList);

        initLoopView(wp_m);

        wp_m.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                time_m = mList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                time_m = mList.get(i);

            }
        });


        LoopView wp_s = (LoopView) view.findViewById(R.id.wp_s);
        wp_s.setItems(sList);
        initLoopView(wp_s);
        wp_s.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                time_s = sList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                time_s = sList.get(i);
            }
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view1 -> {
            dismiss();
        });

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        // Example: wheels at 9, 5 and 30 send "09:05:30". With no listener set, the dialog still
        // closes.
        tv_confirm.setOnClickListener(view1 -> {
            if (getTimePickerListener() != null) {
                getTimePickerListener().change(time_h + ":" + time_m + ":" + time_s);
            }
            dismiss();

        });

    }

    /**
     * Red bold center text and start position 0; the start position must stay 0 while the time
     * fields default to "00".
     */
    private void  initLoopView(LoopView loopView){
        loopView.setCenterTextColor(mContext.getResources().getColor(R.color.color_FF4050));
        loopView.setDividerColor(mContext.getResources().getColor(R.color.color_cccccc));
        loopView.setOuterTextColor(mContext.getResources().getColor(R.color.color_999999));
        loopView.setInitPosition(0);
        loopView.setTypeface(Typeface.DEFAULT_BOLD);
    }
    public TimePickerListener getTimePickerListener() {
        return timePickerListener;
    }

    public void setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
    }

    /**
     * The getter is read at the moment of the tap, so a listener set any time before confirming is
     * used.
     */
    public TimePickerListener timePickerListener;

    public interface TimePickerListener {
        void change(String time);
    }
}
