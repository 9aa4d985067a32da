/*
 * Screen where the user types a verification code. ButterKnife binds the header, input, clear icon
 * and confirm button. A text watcher keeps the confirm button and the clear icon in step with the
 * input, and clicks go to the presenter. Once the presenter finds an order for the code, it calls
 * openConsumeWriteOffPage or openSelfWriteOffPage, which start ConfirmWriteOffActivity in the
 * matching mode with the current text.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;

/**
 * 页面名称: 录入核销码页面
 */

public class EnterCodeActivity extends BaseActivity<EnterCodePresenter> implements EnterCodeContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_x_code)
    ImageView iv_x_code;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * initTitle finds these inside head; ButterKnife does not bind them.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * 启动自身界面
     *
     * @param context
     */
    public static void start(Context context) {
        // Plain intent with no extras; the code is typed on this page.
        context.startActivity(new Intent(context, EnterCodeActivity.class));
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // initTitle reads head, so the view binding must already be done when initEvent runs.
        initTitle();

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter reads the text back through getCode to set the button state. The
                // clear icon shows only while TextUtil.isEmpty reports the text as non-empty.
                mPresenter.canClickConfirmBtn();
                if (!TextUtil.isEmpty(et_code.getText().toString())) {
                    iv_x_code.setVisibility(View.VISIBLE);
                } else {
                    iv_x_code.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * 初始化标题
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.enter_code_str);
    }

    @Override
    public String getCode() {
        return et_code.getText().toString();
    }

    @Override
    public void enableConfirmView(boolean isEnable) {
        // Each state swaps the background drawable and sets clickable and enabled together, so a
        // disabled button ignores taps.
        if (isEnable) {
            tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
            tv_confirm.setClickable(true);
            tv_confirm.setEnabled(true);
        } else {
            tv_confirm.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
            tv_confirm.setClickable(false);
            tv_confirm.setEnabled(false);
        }
    }

    @Override
    public void openConsumeWriteOffPage() {
        // The field is read again here, so the page gets the text present when the lookup returns,
        // not necessarily the text that was looked up.
        ConfirmWriteOffActivity.startConsumeWriteOff(mContext, getCode());
    }

    @Override
    public void openSelfWriteOffPage() {
        ConfirmWriteOffActivity.startSelfWriteOff(mContext, getCode());
    }

    @OnClick({R.id.tv_confirm, R.id.iv_x_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                mPresenter.confirmClick();
                break;
            case R.id.iv_x_code:
                // setText fires the watcher, which disables confirm and already hides the icon;
                // hiding it here repeats that step.
                et_code.setText("");
                iv_x_code.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_enter_code;
    }
}
