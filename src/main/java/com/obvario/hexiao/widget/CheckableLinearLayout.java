package com.obvario.hexiao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;

/**
 * A LinearLayout that inflates an icon and a label into itself and acts as a Checkable, swapping
 * the icon between two styleable drawables. setChecked and toggle change the flag and refresh
 * drawable state. onCreateDrawableState then picks the icon and adds state_checked for drawables
 * keyed on it.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
   private boolean checked = false;
    private final ImageView iconView;
    private final TextView textView;
    private final Drawable checkedDrawable;
    private final Drawable uncheckedDrawable;
    private String text;
    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable indices 0, 1 and 2 are read below as the text, the checked drawable and the
        // unchecked drawable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckableLinearLayout);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the views are added to this layout and the returned view is this
        // layout itself.
        View contentView = inflater.inflate(R.layout.checkable_linearlayout, this,  true);
        iconView = (ImageView) contentView.findViewById(R.id.icon);
        textView = (TextView) contentView.findViewById(R.id.text);
        text = array.getString(0);
        checkedDrawable = array.getDrawable(1);
        uncheckedDrawable = array.getDrawable(2);
        iconView.setImageDrawable(uncheckedDrawable);
        setText(text);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(this.text);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change triggers refreshDrawableState, which leads back to
        // onCreateDrawableState to swap the icon.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            iconView.setImageDrawable(checkedDrawable);
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        } else {
            // The null check covers the super constructor calling this before iconView is
            // assigned. The checked branch cannot run then, because checked starts false.
            if (iconView != null) iconView.setImageDrawable(uncheckedDrawable);
        }
        return drawableState;
    }
}
