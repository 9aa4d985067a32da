/*
 * Builds a dialog that shows a fixed privacy-notice message with a red, clickable agreement title
 * and optional confirm and cancel buttons. Callers set button texts, listeners and the title-click
 * listener on the Builder, then call create, which inflates the layout, hides any button whose
 * text was never set and wires each listener to receive the dialog and a DialogInterface button
 * constant. Nothing appears on screen until the caller shows the returned dialog.
 */
package com.obvario.hexiao.view.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvario.hexiao.R;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
    }

    public PrivacyDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects texts and listeners; only create reads them, so every setter must be called before
     * create for its value to take effect.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Invoked when the red agreement title in the message is tapped.
         */
        private OnClickListener redTextClickListener;
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRedTextClickButton(DialogInterface.OnClickListener listener) {
            this.redTextClickListener = listener;
            return this;
        }
        /**
         * Set the positive button resource and its listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            // getText returns a CharSequence, so this cast holds only when the string resource
            // carries no styling spans.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and its listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public PrivacyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the app's Dialog theme instead of the platform default.
            final PrivacyDialog dialog = new PrivacyDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_privacy, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.btn_confirm)).setText(positiveButtonText);
                // Without a listener the button is still shown but a tap does nothing, and the
                // dialog is not dismissed on its own; the listener receives BUTTON_POSITIVE, which
                // is -1.
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.btn_confirm)
                            .setOnClickListener(
                                    v -> positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.btn_confirm).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.btn_cancel))
                        .setText(negativeButtonText);
                // The cancel listener receives BUTTON_NEGATIVE, which is -2, so one listener can
                // tell the two buttons apart.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.btn_cancel)
                            .setOnClickListener(
                                    v -> negativeButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE));
                }
            } else {
                // Hidden when no cancel text was set, matching how the confirm button is handled.
                layout.findViewById(R.id.btn_cancel).setVisibility(
                        View.GONE);
            }
            // 设置提示语
            TextView text = layout.findViewById(R.id.message);
            // The message text is fixed, so the span range below works only while the title sits
            // at the same character positions.
            SpannableStringBuilder style=new SpannableStringBuilder("亲爱的商家,感谢您一直以来的支持！为了更好地保护您的权益，同时遵守相关监管要求，我们更新了《悦家优选商家版隐私协议》，特向您说明如下：");
            // characters 45..58 are the 《...》 agreement title, shown red and clickable
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4050")),45,58, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A tap on the title passes -3, the value of DialogInterface.BUTTON_NEUTRAL, so it
            // does not collide with the two button codes.
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (redTextClickListener != null) {
                        redTextClickListener.onClick(dialog,
                                -3);
                    }
                }

                // Overrides the default link look so the title keeps the same red and loses the
                // link underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF4050"));
                    ds.setUnderlineText(false);
                }
            },45,58, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setText(style);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
