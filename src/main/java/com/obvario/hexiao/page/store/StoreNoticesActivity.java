/*
 * Screen for editing a store's notice text. start puts the store detail in the intent under the
 * key StoreDetail, getIntentData reads it back for the presenter, and setNoticeView fills the edit
 * box from its desc. Each text change updates a length counter against 300 and forwards the full
 * text to the presenter. The save button hands off to the presenter's save.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

public class StoreNoticesActivity extends BaseActivity<StoreNoticesPresenter> implements StoreNoticesContract.View{

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * These two views are not bound by annotation; initTitle looks them up inside head, so they
     * are null until it runs.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.ed_shop_notice)
    EditText ed_shop_notice;
    @BindView(R.id.tv_num_max)
    TextView tv_num_max;

    /**
     * 开启当前页面
     * @param context 上下文
     * @param result 详情数据
     */
    public static void start(Context context, StoreDetailResult result) {
        Intent intent = new Intent(context, StoreNoticesActivity.class);
        // The detail is read back with getSerializableExtra in getIntentData, so this key must
        // match the one used there.
        intent.putExtra("StoreDetail",result);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();

        ed_shop_notice.addTextChangedListener(new TextWatcher() {
            //输入文本之前的状态
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
            //输入文本中的状态
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
            //输入文本之后的状态
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 300; for example, 12 characters gives "12/300". It
                // only displays the count.
                tv_num_max.setText(  ed_shop_notice.getText().length()+"/300");

                // Every edit is pushed to the presenter, so its detail holds the latest text when
                // save is pressed.
                mPresenter.noticeTextChange(editable.toString());
            }
        });
    }

    /** 初始化标题 */
    private void initTitle() {
        // Both views sit inside the head layout, so they are looked up from head rather than from
        // the whole window.
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.str_title_shop_notice);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    @OnClick({R.id.rl_save_shopnotice})
    public void onClick(View v) {
        // Only the save button is routed here.
        switch (v.getId()) {
            case R.id.rl_save_shopnotice:
                mPresenter.saveShopNoticeClick();
                break;
        }
    }

    @Override
    public StoreDetailResult getIntentData() {
        // Returns null when the activity was opened without the StoreDetail extra.
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
    }

    @Override
    public void setNoticeView(StoreDetailResult result) {
        // An empty desc clears the box, so it never shows text left over from before.
        if(!TextUtils.isEmpty(result.getDesc())){
            ed_shop_notice.setText(result.getDesc());
        }else {
            ed_shop_notice.setText("");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_notices;
    }
}
