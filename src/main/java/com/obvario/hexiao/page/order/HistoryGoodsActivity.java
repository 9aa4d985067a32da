/*
 * Screen that shows only a title bar. The base activity binds head and injects the presenter, and
 * then initEvent finds the back button and title text inside head. It makes back close the page
 * and sets the title from history_goods_str.
 */
package com.obvario.hexiao.page.order;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;

/**
 * 历史商品页面. No page in the app starts it; it shows only its title bar.
 */
public class HistoryGoodsActivity extends BaseActivity<HistoryGoodsPresenter> implements HistoryGoodsContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    RelativeLayout rl_big_back;
    TextView tv_name;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_goods;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * Looks up views inside head rather than the whole window, so head must already be bound when
     * initEvent runs.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.history_goods_str);
    }
}
