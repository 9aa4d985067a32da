/*
 * A screen that shows only a title bar. start launches it from any Context. Once head is bound,
 * initEvent finds the back button and the title inside it, sets the title text, and makes the back
 * button close the page.
 */
package com.obvario.hexiao.page.store.decoration;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;

public class DisplayWindowActivity extends BaseActivity<DisplayWindowPresenter> implements DisplayWindowContract.View {
    /**
     * Opens this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DisplayWindowActivity.class));
    }
    @BindView(R.id.head) RelativeLayout       head;
    RelativeLayout rl_big_back;
    TextView tv_name;
    @Override protected void initInjector() {
        getActivityComponent().inject(this);
    }
    @Override protected void initEvent() {
        initTitle();

    }
    /**
     * Looks up rl_big_back and tv_name inside head, so head must already be bound when initEvent
     * calls this.
     */
    private void initTitle(){
        rl_big_back= head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.store_display_window_str);
    }

    @OnClick({ })
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override protected void onResume() {
        super.onResume();

    }
    @Override protected int getLayoutResId() {
        return R.layout.activity_store_displaywindow;
    }
}
