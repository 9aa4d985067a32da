/*
 * Screen for editing up to three store contact phone numbers, acting as the view half of a
 * presenter pair. It reads the store detail from its launch intent and builds a list in which each
 * row edits one number. Every edit, delete, add and save action goes to the presenter, which owns
 * the list and tells the screen when to redraw or when to dim the add row. The back button and
 * title are looked up inside the bound header rather than bound directly.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.util.FullyLinearLayoutManager;

import java.util.List;

public class StorePhoneActivity extends BaseActivity<StorePhonePresenter> implements StorePhoneContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    /** 返回键 */
    RelativeLayout rl_big_back;
    /**标题*/
    TextView tv_name;
    @BindView(R.id.rv_phones)
    RecyclerView rv_phones;

    @BindView(R.id.ll_add_)
    LinearLayout ll_add_;

    PhoneAdapter adapter;

    /**
     * The store detail travels as a Serializable extra under the same key that getIntentData
     * reads, so the two keys must change together.
     */
    public static void start(Context context, StoreDetailResult store) {
        Intent starter = new Intent(context, StorePhoneActivity.class);
        starter.putExtra("StoreDetail", store);
        context.startActivity(starter);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public StoreDetailResult getIntentData() {
        // Returns null if the activity was opened without that extra, and the presenter reads
        // fields from the result, so open this screen through start.
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
    }

    @Override
    public void setPhonesView(List<String> phones) {
        // The adapter is given the presenter's own list, which the presenter keeps editing in
        // place before it calls refreshPhonesView.
        rv_phones.setLayoutManager(new FullyLinearLayoutManager(mContext));
        adapter = new PhoneAdapter(phones);
        adapter.setListener(new PhoneAdapter.Listener() {
            @Override
            public void delClick(int pos) {
                mPresenter.delClick(pos);
            }

            @Override
            public void textChange(int pos, String content) {
                mPresenter.textChange(pos,content);
            }
        });
        rv_phones.setAdapter(adapter);
    }

    @Override
    public void refreshPhonesView() {
        // The adapter exists only after setPhonesView has run, so a refresh requested before that
        // is ignored.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddViewStatus(boolean isShow) {
        // At the cap the add row is only dimmed to 0.6 alpha and stays clickable; the size check
        // in the presenter's addClick is what blocks a fourth entry.
        if(isShow){
            ll_add_.setAlpha((float) 1);
        }else {
            ll_add_.setAlpha((float) 0.6);
        }
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        // Only head itself is bound, so its children are found by id here, and this needs head to
        // be bound first.
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText("店铺联系电话");
        //返回事件
        rl_big_back.setOnClickListener((v) -> {
            closeCurrentPage();
        });
    }

    /**
     * Both bound clicks arrive here and are dispatched on view id; the presenter gathers and
     * validates the entered numbers on save.
     */
    @OnClick({R.id.ll_add_, R.id.rl_save_store_phone}) public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_add_://添加联系方式入口
                mPresenter.addClick();
                break;
            case R.id.rl_save_store_phone:
                mPresenter.saveClick();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_phone;
    }

    /**
     * Row adapter for the phone list: each row shows a numbered label, an editable number and a
     * delete button, and reports edits and deletes through Listener by adapter position.
     */
    private static class PhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Listener listener;

        public PhoneAdapter(List<String> data) {
            super(R.layout.phone_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_title_ = (TextView)helper.getView(R.id.tv_title_);
            EditText et_phone = (EditText) helper.getView(R.id.et_phone);
            TextView tv_del = (TextView) helper.getView(R.id.tv_del);

            // The label is the fixed text plus the 1-based position, so the row at position 0 is
            // numbered 1, and the rows renumber after a delete because the presenter redraws the
            // whole list.
            tv_title_.setText("电话"+(helper.getAdapterPosition()+1));
            // Blank entries, such as rows the presenter has just added, show as an empty field.
            if(!TextUtils.isEmpty(item)){
                et_phone.setText(item);
            }else {
                et_phone.setText("");
            }
            et_phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(getListener() != null){
                        // The position is read when the edit happens, not captured at bind time,
                        // so it follows the row after earlier rows are removed; the presenter
                        // ignores -1 (RecyclerView.NO_POSITION).
                        getListener().textChange(helper.getAdapterPosition(),s.toString());
                    }
                }
            });
            tv_del.setOnClickListener((v) -> {
                if(getListener() != null){
                    // The position is likewise read at tap time; an out-of-range or -1 position is
                    // rejected by the presenter's delClick.
                    getListener().delClick(helper.getAdapterPosition());
                }
            });
        }

        public Listener getListener() {
            return listener;
        }

        /**
         * Callback contract from the adapter to the activity; positions are adapter positions and
         * may be -1 for a detached row.
         */
        public interface Listener {
            void delClick(int pos);
            void textChange(int pos,String content);
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }
    }

}
