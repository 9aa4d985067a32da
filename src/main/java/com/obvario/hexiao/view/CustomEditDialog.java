/*
 * Builder keeps the title and button texts. create() inflates dialog_custom_edit, stores its
 * EditText in the builder, and reuses CustomDialog's button wiring and width rule. getContent()
 * therefore reads the live field of the dialog this builder last created, so callers must keep the
 * builder, not just the dialog, to read the input.
 */
package com.obvario.hexiao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvario.hexiao.R;

/**
 * Dialog asking for one line of text (e.g. a new attribute value), built through
 * {@link Builder}. The typed text is read with {@link Builder#getContent()}, usually in the
 * confirm listener; the dialog stays open until a listener dismisses it, so a listener can refuse
 * empty input.
 */
public class CustomEditDialog extends Dialog {

    public CustomEditDialog(Context context) {
        super(context);
    }

    public CustomEditDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Set by create(); calling create() again replaces it, and getContent() then reads the
         * newer dialog's field.
         */
        private EditText etInput;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The resource is resolved at once. With only this int overload, a button can be hidden
         * only by never setting it, which leaves its text null.
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = context.getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = context.getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Text in the field with surrounding spaces removed; "" before create() or when empty.
         */
        public String getContent() {
            // Covers getContent() being called before create() has set etInput.
            if (etInput == null || etInput.getText() == null) {
                return "";
            }
            return etInput.getText().toString().trim();
        }

        /**
         * Builds the dialog (not shown yet).
         */
        public CustomEditDialog create() {
            final CustomEditDialog dialog = new CustomEditDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_edit, null);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            // Unlike CustomDialog, only null hides the title; an empty string leaves an empty
            // title line visible.
            tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
            etInput = layout.findViewById(R.id.et_input);
            CustomDialog.bindButtons(dialog, layout, positiveButtonText, positiveButtonClickListener,
                    negativeButtonText, negativeButtonClickListener);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(CustomDialog.dialogWidth(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
