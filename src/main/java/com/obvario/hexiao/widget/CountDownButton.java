/*
 * A button that counts down once per second after startTimer is called, then returns to its
 * starting label and colour. startTimer disables the button, loads curSeconds and schedules a
 * java.util.Timer. The timer's thread posts message 1 to a Handler, which changes the text on the
 * thread that created the view. Calling startTimer while a countdown is running cancels the old
 * timer first.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.melteno.library.util.SizeUtil;
import com.obvario.hexiao.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时器
 */
public class CountDownButton extends AppCompatButton {

    /**
     * Default length of a countdown in seconds.
     */
    int secondsToCountDown = 60;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("获取\n短信验证码");
        setTextColor(ContextCompat.getColor(context, R.color.theme_green_color));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setMinWidth(SizeUtil.pxFormDip(60, context));
        setGravity(Gravity.CENTER);
        setMinHeight(0);
        int padding = SizeUtil.pxFormDip(5, context);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Takes effect on the next startTimer call, which copies this value into curSeconds.
     */
    public void setSecondsToCountDown(int secondsToCountDown) {
        this.secondsToCountDown = secondsToCountDown;
    }

    Timer timer;
    TimerTask timerTask;
    int curSeconds;

    /**
     * With 3 seconds the button shows 3s, 2s and then 1s. After showing 1s, curSeconds drops to 0,
     * so on that same tick the timer stops and the button is re-enabled.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setText(curSeconds + "s后\n重新获取");
                curSeconds--;
                if (curSeconds <= 0) {
                    stopTimer();
                    setEnabled(true);
                    setText("获取\n短信验证码");
                    setTextColor(ContextCompat.getColor(getContext(), R.color.theme_green_color));
                }
            }
        }
    };

    public void startTimer() {
        if (timer != null) {
            stopTimer();
        }
        // A cancelled Timer cannot be scheduled again, so each start creates a fresh one.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };

        setEnabled(false);
        curSeconds = secondsToCountDown;
        setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
        // A delay of 0 makes the first tick fire at once, so the full count appears immediately.
        timer.schedule(timerTask, 0, 1000);

    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

}
