/*
 * A button that inflates an icon and a label into itself and fills them once from its styleable
 * attributes; nothing changes them after construction.
 */
package com.obvario.hexiao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;

/**
 * 含有图片和文字的按钮
 */

public class TextAndIconButton extends LinearLayout {
    private ImageView iconView;
    private TextView labelView;
    public TextAndIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextAndIconButton);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true places the inflated views inside this layout, so the lookups below
        // search this view.
        View contentView = inflater.inflate(R.layout.text_and_icon_button, this, true);
        iconView = (ImageView) contentView.findViewById(R.id.iconImageView);
        labelView = (TextView) contentView.findViewById(R.id.buttonNameTextView);

        // Styleable index 0 is the text, 1 the text color with white as default, and 2 the icon; a
        // missing text or icon yields null.
        int textColor = array.getColor(1, Color.WHITE);
        Drawable icon = array.getDrawable(2);
        String text = array.getString(0);

        iconView.setImageDrawable(icon);
        labelView.setTextColor(textColor);
        labelView.setText(text);
    }
}
