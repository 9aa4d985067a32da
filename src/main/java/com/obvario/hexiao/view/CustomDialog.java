/*
 * Builds modal dialogs from the texts and listeners stored in Builder. create() inflates
 * dialog_custom, fills the title (plain or HTML) and the message, hides empty parts, then wires
 * the buttons and sets a width that is capped on narrow screens. The static helpers fromHtml,
 * dialogWidth and bindButtons are package-visible, so CustomEditDialog builds its buttons and
 * width the same way. Builder setters may be called in any order before create(), and a later call
 * to the same setter overwrites the earlier value. Nothing set after create() reaches a dialog
 * that is already built, because create() reads the fields only once.
 */
package com.obvario.hexiao.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvario.hexiao.R;

/**
 * Confirmation dialog with a title, an optional message and up to two buttons, built through
 * {@link Builder} (same pattern as PrivacyDialog).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects texts and listeners; create() builds the dialog from them.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * Title given as HTML (font colours are kept), shown instead of {@link #title} when
         * {@link #mshowH5Title} is true.
         */
        private String h5title;
        /**
         * False by default, so the plain title is used unless setMshowH5Title(true) is called.
         */
        private boolean mshowH5Title = false;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The resource is resolved through context at once, so an unknown id fails here rather
         * than in create().
         */
        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Text under the title; the message line is hidden when none is set.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setH5title(String h5title) {
            this.h5title = h5title;
            return this;
        }

        /**
         * true shows the HTML title from setH5title instead of the plain title.
         */
        public Builder setMshowH5Title(boolean mshowH5Title) {
            this.mshowH5Title = mshowH5Title;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            return setPositiveButton(context.getString(positiveButtonText), listener);
        }

        /**
         * Confirm button; its listener gets DialogInterface.BUTTON_POSITIVE. Without a listener
         * the button just closes the dialog. A null text hides the button.
         */
        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            return setNegativeButton(context.getString(negativeButtonText), listener);
        }

        /**
         * Cancel button; its listener gets DialogInterface.BUTTON_NEGATIVE. Without a listener
         * the button just closes the dialog. A null text hides the button.
         */
        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds the dialog (not shown yet).
         */
        public CustomDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // Inflated without a parent, so the root's layout_width and layout_height are ignored;
            // the size comes from the LayoutParams passed to setContentView below.
            View layout = inflater.inflate(R.layout.dialog_custom, null);

            TextView tvTitle = layout.findViewById(R.id.tv_title);
            // The HTML title wins only when the flag is on and h5title is non-null; with the flag
            // on but no h5title, the plain title is shown instead.
            if (mshowH5Title && h5title != null) {
                tvTitle.setText(fromHtml(h5title));
            } else {
                tvTitle.setText(title);
            }
            // Visibility is taken from the text actually set, so a null title, an empty string or
            // HTML that renders to nothing all hide the title line.
            tvTitle.setVisibility(TextUtils.isEmpty(tvTitle.getText()) ? View.GONE : View.VISIBLE);

            TextView tvMessage = layout.findViewById(R.id.tv_message);
            if (TextUtils.isEmpty(message)) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
            }

            bindButtons(dialog, layout, positiveButtonText, positiveButtonClickListener,
                    negativeButtonText, negativeButtonClickListener);
            // Width is the capped value from dialogWidth; height wraps the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(dialogWidth(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }

    /**
     * The suppression covers the one-argument Html.fromHtml, which runs only below API 24 (N).
     * From N on, the two-argument form with FROM_HTML_MODE_LEGACY is used, which keeps the older
     * parsing of block elements.
     */
    @SuppressWarnings("deprecation")
    static CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * 280dp, or the screen width less 40dp on very narrow screens.
     */
    static int dialogWidth(Context context) {
        // Worked example: density 3 and a 1080 px wide screen give min(840, 1080 - 120) = 840 px;
        // density 2 and a 560 px screen give min(560, 560 - 80) = 480 px, which leaves a 20dp
        // margin on each side.
        float density = context.getResources().getDisplayMetrics().density;
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        int width = Math.round(280 * density);
        return Math.min(width, screen - Math.round(40 * density));
    }

    /**
     * Sets up tv_cancel / tv_confirm (and the line between them) of a dialog layout: a button
     * with null text is hidden, a button without listener dismisses the dialog.
     */
    static void bindButtons(Dialog dialog, View layout,
                            String positiveText, DialogInterface.OnClickListener positiveListener,
                            String negativeText, DialogInterface.OnClickListener negativeListener) {
        TextView tvConfirm = layout.findViewById(R.id.tv_confirm);
        TextView tvCancel = layout.findViewById(R.id.tv_cancel);
        // The divider is optional: in a layout without view_line the visibility step is skipped.
        View line = layout.findViewById(R.id.view_line);
        bindButton(dialog, tvConfirm, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        bindButton(dialog, tvCancel, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        if (line != null) {
            // The divider is shown only when both buttons are, that is when both texts are
            // non-null.
            line.setVisibility(positiveText != null && negativeText != null ? View.VISIBLE : View.GONE);
        }
    }

    private static void bindButton(Dialog dialog, TextView button, String text,
                                   DialogInterface.OnClickListener listener, int which) {
        // Only null hides the button; an empty string still shows an empty, clickable button.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // With a listener the dialog is not dismissed automatically; it stays open unless the
        // listener itself calls dismiss().
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            } else {
                dialog.dismiss();
            }
        });
    }
}
