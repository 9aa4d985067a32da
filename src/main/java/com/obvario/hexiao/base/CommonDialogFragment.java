/*
 * Shows a reusable confirm dialog whose texts and layout mode travel in the fragment arguments,
 * while its four click callbacks are held in plain fields. Builder collects the values, writes the
 * texts and the single-button flag into a Bundle under the KEY_ constants, and attaches the
 * listeners through the chaining setters before returning the fragment. onCreate reads the Bundle
 * back and fills defaults from string resources. initEvent then pushes those values into the bound
 * views and picks either the two-button row or the single button. Each click in onViewClicked runs
 * the matching listener, if there is one, and then calls closeCurrentPage.
 */
package com.obvario.hexiao.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;

/**
 * 公共弹窗 框架
 */
public class CommonDialogFragment extends EmptyDialogFragment {

    /**
     * Called from onViewClicked when the close icon is tapped, before closeCurrentPage; the close
     * icon has no label, so this is its only hook.
     */
    public interface OnBtnCloseClickListener {
        /**
         * 关闭按钮点击回调
         */
        void onClick();
    }

    public interface OnBtnCancelClickListener {

        /**
         * 取消按钮点击回调
         */
        void onClick();

    }

    public interface OnBtnConfirmClickListener {

        /**
         * 确认按钮点击回调
         */
        void onClick();

    }

    public interface OnBtnSingleConfirmClickListener {

        /**
         * 单一确认按钮点击回调
         */
        void onClick();

    }

    /**
     * Argument keys shared by Builder.build, which writes them, and onCreate, which reads them; a
     * key written under one name and read under another silently falls back to the default.
     */
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_SUB_MESSAGE = "KEY_SUB_MESSAGE";
    private static final String KEY_LEFT_BUTTON_TEXT = "KEY_LEFT_BUTTON_TEXT";
    private static final String KEY_RIGHT_BUTTON_TEXT = "KEY_RIGHT_BUTTON_TEXT";
    private static final String KEY_SINGLE_BUTTON_TEXT = "KEY_SINGLE_BUTTON_TEXT";
    private static final String KEY_SHOW_SINGLE_CONFIRM_BUTTON = "KEY_SHOW_SINGLE_CONFIRM_BUTTON";

    /**
     * Fields filled by CommonDialogFragment_ViewBinding from the dialog_common layout; they must
     * keep these ids and non-private access because that class assigns them directly.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_sub_message)
    TextView mTvSubMessage;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_single_confirm)
    TextView mTvSingleConfirm;
    @BindView(R.id.ll_normal_button)
    LinearLayout mLlNormalButton;

    /**
     * Display values copied out of the arguments in onCreate; if the fragment has no arguments
     * they stay null and the single-button flag stays false.
     */
    private String mTitle;
    private String mMessage;
    private String mSubMessage;
    private String mLeftButtonText;
    private String mRightButtonText;
    private String mSingleButtonText;
    private boolean isShowSingleConfirmButton = false;

    /**
     * Set by the setters below or by Builder.build; a null listener only skips the callback, and
     * the dialog still closes.
     */
    private OnBtnCloseClickListener mOnBtnCloseClickListener;
    private OnBtnCancelClickListener mOnBtnCancelClickListener;
    private OnBtnConfirmClickListener mOnBtnConfirmClickListener;
    private OnBtnSingleConfirmClickListener mOnBtnSingleConfirmClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            // Bundle.getString returns the default when the key is absent or holds null, so new
            // Builder(msg) shows R.string.remind here; an empty string, by contrast, is kept and
            // shows as a blank title.
            mTitle = extras.getString(KEY_TITLE, getString(R.string.remind));
            mMessage = extras.getString(KEY_MESSAGE, "");
            mSubMessage = extras.getString(KEY_SUB_MESSAGE, "");
            // The button labels use the same fallback: unset left, right and single texts become
            // R.string.cancel, R.string.confirm and R.string.i_know.
            mLeftButtonText = extras.getString(KEY_LEFT_BUTTON_TEXT, getString(R.string.cancel));
            mRightButtonText = extras.getString(KEY_RIGHT_BUTTON_TEXT, getString(R.string.confirm));
            mSingleButtonText = extras.getString(KEY_SINGLE_BUTTON_TEXT, getString(R.string.i_know));
            isShowSingleConfirmButton = extras.getBoolean(KEY_SHOW_SINGLE_CONFIRM_BUTTON, false);
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every id bound in CommonDialogFragment_ViewBinding, including
        // iv_close and ll_normal_button.
        return R.layout.dialog_common;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEvent() {
        // Uses the values onCreate stored, so the texts shown are those from the arguments or
        // their defaults.
        mTvTitle.setText(mTitle);
        mTvMessage.setText(mMessage);
        // TextUtils.isEmpty treats null and "" alike, so the sub-message line is removed from the
        // layout (GONE, not INVISIBLE) unless the Builder set non-empty text.
        if (!TextUtils.isEmpty(mSubMessage)) {
            mTvSubMessage.setVisibility(View.VISIBLE);
            mTvSubMessage.setText(mSubMessage);
        } else {
            mTvSubMessage.setVisibility(View.GONE);
        }
        mTvCancel.setText(mLeftButtonText);
        mTvConfirm.setText(mRightButtonText);
        // Labels are set on every button whatever the mode; the flag below decides which of them
        // the user sees.
        mTvSingleConfirm.setText(mSingleButtonText);

        // With the flag true, the cancel/confirm row is hidden and only the single button shows.
        // With it false, as in the Builder default, the row shows and the single button is hidden,
        // so the two are never visible together.
        if (isShowSingleConfirmButton) {
            mLlNormalButton.setVisibility(View.GONE);
            mTvSingleConfirm.setVisibility(View.VISIBLE);
        } else {
            mLlNormalButton.setVisibility(View.VISIBLE);
            mTvSingleConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all four clickable views; the binding class routes each click here, and
     * the switch tells them apart by view id.
     */
    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_single_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The listener runs before closeCurrentPage, so the callback sees the dialog still
                // open; every case below keeps the same order.
                if (mOnBtnCloseClickListener != null) {
                    mOnBtnCloseClickListener.onClick();
                }
                closeCurrentPage();
                break;
            case R.id.tv_cancel:
                if (mOnBtnCancelClickListener != null) {
                    mOnBtnCancelClickListener.onClick();
                }
                closeCurrentPage();
                break;
            case R.id.tv_confirm:
                if (mOnBtnConfirmClickListener != null) {
                    mOnBtnConfirmClickListener.onClick();
                }
                closeCurrentPage();
                break;

            case R.id.tv_single_confirm:
                if (mOnBtnSingleConfirmClickListener != null) {
                    mOnBtnSingleConfirmClickListener.onClick();
                }
                closeCurrentPage();
                break;
            default:
                break;
        }
    }


    /**
     * The setters return this so Builder.build can chain them and end with setArguments; passing
     * null clears a listener.
     */
    public CommonDialogFragment setOnBtnCloseClickListener(OnBtnCloseClickListener onCommButtonClickListener) {
        this.mOnBtnCloseClickListener = onCommButtonClickListener;
        return this;
    }

    public CommonDialogFragment setOnBtnCancelClickListener(OnBtnCancelClickListener onBtnCancelClickListener) {
        this.mOnBtnCancelClickListener = onBtnCancelClickListener;
        return this;
    }

    public CommonDialogFragment setOnBtnConfirmClickListener(OnBtnConfirmClickListener onBtnConfirmClickListener) {
        this.mOnBtnConfirmClickListener = onBtnConfirmClickListener;
        return this;
    }

    public CommonDialogFragment setOnBtnSingleConfirmClickListener(OnBtnSingleConfirmClickListener onBtnSingleConfirmClickListener) {
        this.mOnBtnSingleConfirmClickListener = onBtnSingleConfirmClickListener;
        return this;
    }

    /**
     * Collects dialog options, but nothing is applied until build; each build makes a new fragment
     * from the current values, so one Builder can produce several dialogs.
     */
    public static class Builder {

        private String title;
        private String message;
        private String mSubMessage;
        private String mLeftButtonText;
        private String mRightButtonText;
        private String mSingleButtonText;
        private boolean isShowSingleConfirmButton = false;
        /**
         * Defaults to true; only the three-argument constructor or setCancelable changes it.
         */
        private boolean cancelable = true;

        private OnBtnCloseClickListener mOnBtnCloseClickListener;
        private OnBtnCancelClickListener mOnBtnCancelClickListener;
        private OnBtnConfirmClickListener mOnBtnConfirmClickListener;
        private OnBtnSingleConfirmClickListener mOnBtnSingleConfirmClickListener;

        /**
         * 带参数
         */
        public Builder(String title, String message, boolean cancelable) {
            this.title = title;
            this.message = message;
            this.cancelable = cancelable;
        }

        /**
         * 默认参数
         */
        public Builder(String title, String message) {
            // Passes the given title on; a null title falls back to its default unless setTitle
            // is called.
            this(title, message, true);
        }

        /**
         * 默认标题
         */
        public Builder(String message) {
            this(null, message);
        }


        /**
         * Texts left unset stay null and onCreate substitutes its defaults; an unset sub-message
         * becomes empty and so stays hidden.
         */
        public Builder setSubMessage(String subMessage) {
            mSubMessage = subMessage;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            mLeftButtonText = leftButtonText;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            mRightButtonText = rightButtonText;
            return this;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            mSingleButtonText = singleButtonText;
            return this;
        }

        /**
         * When true, initEvent shows only the single button, so the cancel/confirm labels and
         * listeners have no visible button to trigger them.
         */
        public Builder setShowSingleConfirmButton(boolean showSingleConfirmButton) {
            isShowSingleConfirmButton = showSingleConfirmButton;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnBtnCloseClickListener(OnBtnCloseClickListener onCommButtonClickListener) {
            this.mOnBtnCloseClickListener = onCommButtonClickListener;
            return this;
        }

        public Builder setOnBtnCancelClickListener(OnBtnCancelClickListener onBtnCancelClickListener) {
            this.mOnBtnCancelClickListener = onBtnCancelClickListener;
            return this;
        }

        public Builder setOnBtnConfirmClickListener(OnBtnConfirmClickListener onBtnConfirmClickListener) {
            this.mOnBtnConfirmClickListener = onBtnConfirmClickListener;
            return this;
        }

        public Builder setOnBtnSingleConfirmClickListener(OnBtnSingleConfirmClickListener onBtnSingleConfirmClickListener) {
            this.mOnBtnSingleConfirmClickListener = onBtnSingleConfirmClickListener;
            return this;
        }


        /**
         * 生成弹框实例 CommonDialogFragment
         */
        public CommonDialogFragment build() {
            // Only the strings and the flag go into the Bundle; the listeners and cancelable are
            // applied straight to the new instance.
            Bundle mBundle = new Bundle();
            //将数据放入Bundle
            mBundle.putString(KEY_TITLE, title);
            mBundle.putString(KEY_MESSAGE, message);
            mBundle.putString(KEY_SUB_MESSAGE, mSubMessage);
            mBundle.putString(KEY_LEFT_BUTTON_TEXT, mLeftButtonText);
            mBundle.putString(KEY_RIGHT_BUTTON_TEXT, mRightButtonText);
            mBundle.putString(KEY_SINGLE_BUTTON_TEXT, mSingleButtonText);
            mBundle.putBoolean(KEY_SHOW_SINGLE_CONFIRM_BUTTON, isShowSingleConfirmButton);

            CommonDialogFragment dialogFragment = new CommonDialogFragment();
            // DialogFragment.setCancelable controls dismissal by back press and outside touch; it
            // is set on the instance rather than passed through the Bundle.
            dialogFragment.setCancelable(cancelable);
            // setArguments closes the chain because the listener setters return the fragment while
            // setArguments returns nothing; it runs before the fragment is shown, as Fragment
            // requires.
            dialogFragment
                    .setOnBtnCancelClickListener(mOnBtnCancelClickListener)
                    .setOnBtnCloseClickListener(mOnBtnCloseClickListener)
                    .setOnBtnConfirmClickListener(mOnBtnConfirmClickListener)
                    .setOnBtnSingleConfirmClickListener(mOnBtnSingleConfirmClickListener)
                    .setArguments(mBundle);
            return dialogFragment;
        }

    }
}
