/*
 * Builds its look in code at construction. init checks the layout attributes and, where none was
 * given, installs a StateListDrawable of rounded GradientDrawables and a ColorStateList for the
 * text. The pressed shade is derived from the normal colour by darker(), so no separate pressed
 * colour resource is needed.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.obvario.hexiao.R;

/**
 * Button whose look follows its state: a rounded theme-coloured background with white text,
 * darker while pressed, and light grey with dark grey text while disabled. A background or text
 * colour set in the layout is kept instead.
 */
public class StateButton extends AppCompatButton {

    /**
     * Namespace of the platform attributes, used to tell whether the layout tag set
     * android:background or android:textColor.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public StateButton(Context context) {
        super(context);
        init(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only attributes written on the tag itself count; a background that comes from a style or
        // theme is still replaced.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackground(stateBackground(context));
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            int disabledText = ContextCompat.getColor(context, R.color.color_666666);
            // The disabled entry must come first, because the empty state set matches every state.
            setTextColor(new ColorStateList(
                    new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                    new int[]{disabledText, Color.WHITE}));
        }
    }

    private static StateListDrawable stateBackground(Context context) {
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        int normal = ContextCompat.getColor(context, R.color.color_FF4050);
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so disabled beats pressed and the
        // empty catch-all goes last.
        background.addState(new int[]{-android.R.attr.state_enabled},
                rounded(ContextCompat.getColor(context, R.color.color_dddddd), radius));
        background.addState(new int[]{android.R.attr.state_pressed},
                rounded(darker(normal), radius));
        background.addState(new int[]{}, rounded(normal, radius));
        return background;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static int darker(int color) {
        // Each channel is scaled to 80% with integer division, so 255 becomes 204 and 64 becomes
        // 51; alpha is always set to opaque.
        return Color.rgb(Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}
