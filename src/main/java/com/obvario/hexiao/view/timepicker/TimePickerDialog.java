/*
 * Shows a bottom-anchored dialog for picking a start and an end time, each as an hour wheel and a
 * minute wheel, with a fixed middle wheel between them showing the "至" separator. Scroll listeners
 * on the four value wheels copy the centered item into start_h, start_m, end_h and end_m. Confirm
 * passes two "HH:mm" strings to the listener and closes the dialog; cancel only closes it. The
 * lists are built in the constructor, and onCreate binds them to the wheels.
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

public class TimePickerDialog extends Dialog {

    Context mContext;

    /**
     * All four start at "00", matching initial position 0 on each value wheel, so an untouched
     * dialog reports "00:00" for both times.
     */
    private String start_h = "00";
    private String start_m = "00";
    private String end_h = "00";
    private String end_m = "00";

    /**
     * hList backs both hour wheels and mList backs both minute wheels; each list index equals the
     * number it shows.
     */
    List<String> hList = new ArrayList<>();
    List<String> mid_info = new ArrayList<>();
    List<String> mList = new ArrayList<>();

    public TimePickerDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        initData();
    }


    private void initData() {
        hList.clear();
        mid_info.clear();
        mList.clear();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hList.add("0" + i);
            } else {
                hList.add(i + "");
            }
        }
        // The separator list holds one item, so its wheel has nothing to scroll to; it has no
        // listener, and its value is never read.
        mid_info.add("至");
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mList.add("0" + i);
            } else {
                mList.add(i + "");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.time_picker_dialog, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        ViewGroup.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(lp.width, lp.height);
        // Despite the name, wp_s is the start-hour wheel, the id it is looked up by.
        LoopView wp_s = (LoopView) view.findViewById(R.id.wp_start_h);
        wp_s.setItems(hList);

        initLoopView(wp_s);

        wp_s.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                start_h = hList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                start_h = hList.get(i);
            }
        });

        LoopView wp_m = (LoopView) view.findViewById(R.id.wp_start_m);
        wp_m.setItems(mList);

        initLoopView(wp_m);

        wp_m.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                start_m = mList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                start_m = mList.get(i);
            }
        });

        LoopView wp_mid = (LoopView) view.findViewById(R.id.wp_mid_info);
        wp_mid.setItems(mid_info);
        // Styled with grey center text and no initial position or typeface, so the separator looks
        // different from the selectable wheels.
        initCommonLoopView(wp_mid);

        LoopView wp_e = (LoopView) view.findViewById(R.id.wp_end_h);
        // The end-hour wheel reuses hList; sharing works because the shown code only reads the
        // lists after initData.
        wp_e.setItems(hList);
        initLoopView(wp_e);
        // As with the start wheels, both callbacks store the item at the first int argument, so
        // end_h follows the wheel while scrolling and after it stops.
        wp_e.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                end_h = hList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                end_h = hList.get(i);
            }
        });

        LoopView wp_me = (LoopView) view.findViewById(R.id.wp_end_m);
        wp_me.setItems(mList);
        initLoopView(wp_me);
        wp_me.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int i, int i1, int i2, int i3) {
                end_m = mList.get(i);
            }

            @Override
            public void onItemScrolling(LoopView loopView, int i, int i1, int i2) {
                end_m = mList.get(i);
            }
        });


        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view1 -> {
            dismiss();
        });

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(view1 -> {
            if (getTimePickerListener() != null) {
                // Example: start wheels at 8 and 30 and end wheels at 17 and 0 send
                // change("08:30", "17:00"). With no listener set, the dialog still closes.
                getTimePickerListener().change(start_h + ":" + start_m, end_h + ":" + end_m);
            }
            dismiss();

        });

    }

    /**
     * Center text uses the same grey as the outer text, so the separator never looks selected.
     */
    private void  initCommonLoopView(LoopView loopView){
        loopView.setCenterTextColor(mContext.getResources().getColor(R.color.color_999999));
        loopView.setDividerColor(mContext.getResources().getColor(R.color.color_cccccc));
        loopView.setOuterTextColor(mContext.getResources().getColor(R.color.color_999999));
    }
    /**
     * Value wheels get red bold center text and start at position 0, which must stay in step with
     * the "00" field defaults.
     */
    private void initLoopView(LoopView loopView) {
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

    public TimePickerListener timePickerListener;

    /**
     * Receives the start and end times as separate "HH:mm" strings, in that order.
     */
    public interface TimePickerListener {
        void change(String start_time, String end_time);
    }

}
