/*
 * Screen for editing the store's short description, acting as the view half of a presenter pair.
 * It reads the store detail from its launch intent and shows the description in an editable field
 * with a running character counter. Every text change is pushed to the presenter, which validates
 * and saves the description when the save button is tapped.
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

public class StoreProfileActivity extends BaseActivity<StoreProfilePresenter> implements StoreProfileContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    /** 返回键 */
    RelativeLayout rl_big_back;
    /**标题*/
    TextView tv_name;
    @BindView(R.id.ed_shop_profile)
    EditText ed_shop_profile;
    @BindView(R.id.tv_num_max)
    TextView tv_num_max;


    /**
     * Uses the same extra key that getIntentData reads, so the two keys must change together.
     */
    public static void start(Context context, StoreDetailResult store) {
        Intent starter = new Intent(context, StoreProfileActivity.class);
        starter.putExtra("StoreDetail", store);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        ed_shop_profile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 100, so 12 characters read
                // "12/100"; this code only displays the 100 and does not enforce it.
                tv_num_max.setText(ed_shop_profile.getText().length() + "/" + "100");
                // Every change is written straight into the presenter's store detail, so a save
                // reads the latest text without querying the field.
                mPresenter.profileTextChange(s.toString());
            }
        });
    }

    private void initTitle() {
        // Only head is bound, so its back button and title are found inside it by id.
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.str_title_shop_profile);
        //返回事件
        rl_big_back.setOnClickListener((v) -> {
            closeCurrentPage();
        });
    }

    /**
     * Only the save button is bound here; back is handled by the listener set in initTitle.
     */
    @OnClick(R.id.rl_save_shopprofile) public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_save_shopprofile:
                mPresenter.saveStoreProfileClick();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_profile;
    }

    @Override
    public StoreDetailResult getIntentData() {
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
    }

    @Override
    public void setProfileView(StoreDetailResult result) {
        // A null or empty description shows as an empty field; setText also fires the watcher when
        // it is already registered, which updates the counter and the presenter.
        if(!TextUtils.isEmpty(result.getShortDesc())){
            ed_shop_profile.setText(result.getShortDesc());
        }else {
            ed_shop_profile.setText("");
        }
    }

}
