/*
 * Builds a prompt dialog whose text and buttons are set through chained setters that each return
 * the popup itself. Cancel dismisses by default, confirm does nothing until withConfirmClick
 * attaches a handler, and withKnownClick swaps both buttons for a single acknowledge button.
 * Tapping outside does not close it, and it scales in and out.
 */
package com.obvario.hexiao.features.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvario.hexiao.R;
import com.obvario.hexiao.widget.StateButton;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class PromptPopup extends BasePopupWindow {

    TextView mContentTV;

    StateButton mConfirmBtn;
    StateButton mCancelBtn;
    StateButton mKnownBtn;


    /**
     * Only cancel is handled here. A confirm click reaching this listener matches no case, so
     * confirm stays inert until withConfirmClick replaces the listener.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    PromptPopup.this.dismiss();
                    break;
            }
        }
    };


    public PromptPopup(Context context) {
        super(context);

        setOutSideDismiss(false);

        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_propmt);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }


    private void initView() {
        mContentTV = findViewById(R.id.tv_content);

        mConfirmBtn = findViewById(R.id.btn_confirm);
        mConfirmBtn.setOnClickListener(onClickListener);

        mCancelBtn = findViewById(R.id.btn_cancel);
        mCancelBtn.setOnClickListener(onClickListener);

        // The known button gets no listener until withKnownClick is called.
        mKnownBtn = findViewById(R.id.btn_known);
    }


    public PromptPopup setContent(@NonNull CharSequence content) {
        mContentTV.setText(content);
        return this;
    }

    public PromptPopup setCancelText(@NonNull CharSequence text) {
        mCancelBtn.setText(text);
        return this;
    }

    public PromptPopup setConfirmText(@NonNull CharSequence text) {
        mConfirmBtn.setText(text);
        return this;
    }


    /**
     * The popup stays open after the handler runs, so the caller must dismiss it.
     */
    public PromptPopup withConfirmClick(@NonNull final View.OnClickListener listener) {
        return withConfirmClick(listener, false);
    }


    /**
     * Replaces the default listener on confirm, and when autoDismiss is true the popup closes
     * after the handler returns.
     */
    public PromptPopup withConfirmClick(@NonNull final View.OnClickListener listener, boolean autoDismiss) {
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if (autoDismiss) dismiss();
            }
        });
        return this;
    }


    /**
     * Hides cancel and confirm and shows the known button. Its click calls the listener only when
     * one was given, but always dismisses.
     */
    public PromptPopup withKnownClick(@Nullable final View.OnClickListener listener) {
        mCancelBtn.setVisibility(View.GONE);
        mConfirmBtn.setVisibility(View.GONE);
        mKnownBtn.setVisibility(View.VISIBLE);

        findViewById(R.id.btn_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dismiss();
            }
        });

        return this;
    }


}
