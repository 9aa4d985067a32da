package com.obvario.hexiao.features.popup;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obvario.hexiao.R;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Input for a search box that takes no typing of its own: a field at the bottom of the screen
 * whose text is written into the box given by {@link #withEditText}. Search (the button or the
 * keyboard's search key) closes the popup and calls the search listener.
 */
public class InputKeyboardPopup extends BasePopupWindow {

    EditText mInputET;
    EditText mTargetET;
    OnSearchListener mOnSearchListener;

    public InputKeyboardPopup(Context context) {
        super(context);
        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);

        mInputET = findViewById(R.id.et_input);
        mInputET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mTargetET != null) {
                    mTargetET.setText(s.toString());
                }
            }
        });
        mInputET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.btn_search).setOnClickListener(v -> search());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_input_keyboard);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300);
    }

    /**
     * The field starts with the box's text.
     */
    public InputKeyboardPopup withEditText(EditText editText) {
        mTargetET = editText;
        mInputET.setText(editText.getText());
        mInputET.setSelection(mInputET.getText().length());
        return this;
    }

    public InputKeyboardPopup setOnSearchListener(OnSearchListener onSearchListener) {
        mOnSearchListener = onSearchListener;
        return this;
    }

    private void search() {
        dismiss();
        if (mOnSearchListener != null) {
            mOnSearchListener.onSearch();
        }
    }

    public interface OnSearchListener {
        void onSearch();
    }
}
