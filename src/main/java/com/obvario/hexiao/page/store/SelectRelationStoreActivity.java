/*
 * Shows a searchable, refreshable list of stores from which several can be chosen and submitted,
 * for the goods ids passed in at start. It is the View for SelectRelationStorePresenter: search,
 * row taps, submit and back all go to the presenter. The presenter calls back to fill the list,
 * redraw it after selection changes, and enable or disable the submit button. The goods ids travel
 * as a Serializable Intent extra and are read back through getIntentData and goodsIds.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.store.adapter.MultipleSelStoreAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectRelationStoreActivity extends BaseActivity<SelectRelationStorePresenter> implements SelectRelationStoreContract.View {


    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Looked up from head in initTitle, not bound by annotation.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.rv_stores)
    RecyclerView rv_stores;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.et_input_search)
    EditText et_input_search;
    MultipleSelStoreAdapter adapter;
    @BindView(R.id.tv_submit_store)
    TextView tv_submit_store;
    /**
     * Starts as an empty list, but getIntentData replaces it with the extra, which is null when
     * the Intent carries none.
     */
    List<Long> goodsMpids = new ArrayList<>();

    public static void start(Context context, List<Long> queryMpids) {
        Intent intent = new Intent(context, SelectRelationStoreActivity.class);
        // The cast throws ClassCastException if the list passed in does not implement
        // Serializable.
        intent.putExtra("mpIdList", (Serializable) queryMpids);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_relation_stores;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        et_input_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Editor action id 3 starts a search as a refresh; returning false still lets the
                // editor's default handling run.
                if (actionId == 3) {
                    mPresenter.refresh();
                }
                return false;
            }
        });
        et_input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text; clearing it in onClick fires
                // this watcher again and hides the icon.
                if (!TextUtils.isEmpty(et_input_search.getText().toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        // Back goes through the presenter rather than closing the page directly.
        rl_big_back.setOnClickListener(view -> {
            mPresenter.backBtnClick();
        });
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText("选择关联店铺");
    }

    @OnClick({R.id.iv_clear, R.id.tv_submit_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_store:
                mPresenter.submitClick();
                break;
            case R.id.iv_clear:
                et_input_search.setText("");
                break;
        }
    }

    @Override
    public void showStoresView(List<Store> stores) {
        rv_stores.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        // Built once around the first list. Later calls and refreshStoreView only notify, so
        // updates show only in the list the presenter passed first.
        if (adapter == null) {
            adapter = new MultipleSelStoreAdapter(stores);
            rv_stores.setLayoutManager(new LinearLayoutManager(this));
            rv_stores.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                mPresenter.storesItemClick((Store) adapter.getItem(position), position);
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        resetRefreshLayout();
    }

    @Override
    public String getStoreKeyWord() {
        // Unlike the single-store picker, the keyword is not trimmed.
        return et_input_search.getText().toString();
    }

    @Override
    public void showEmptyListView() {
        rv_stores.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetRefreshLayout() {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void refreshStoreView() {
        // Does nothing until the first showStoresView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getIntentData() {
        goodsMpids = (List<Long>) getIntent().getSerializableExtra("mpIdList");
    }

    @Override
    public List<Long> goodsIds() {
        return goodsMpids;
    }

    @Override
    public void refreshSubmintStatus(boolean b) {
        // Besides the colour change, clickable false stops touches from reaching the submit click.
        if (b) {
            tv_submit_store.setClickable(true);
            tv_submit_store.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
        } else {
            tv_submit_store.setClickable(false);
            tv_submit_store.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
        }
    }


}
