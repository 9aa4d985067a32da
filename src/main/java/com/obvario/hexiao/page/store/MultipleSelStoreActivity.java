/*
 * Store-picker screen that turns user actions into presenter calls and shows what the presenter
 * sends back through the View methods. Pull-down and the keyboard's search action both call
 * refresh, pull-up calls loadMore, a row tap calls storesItemClick and the submit button calls
 * submitClick. The presenter reads the search text and the goods list back through getStoreKeyWord
 * and getGoodsList. The goods list arrives as a Serializable Intent extra and is available only
 * after getIntentData has run. An event-bus message with code 770012 is forwarded to the
 * presenter's unauthorized handler.
 */
package com.obvario.hexiao.page.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.adapter.MultipleSelStoreAdapter;
import com.obvario.hexiao.page.user.LoginActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Store picker with pull-to-refresh, load-more and keyword search; the source page is passed in
 * the Intent as the "pageType" extra.
 */
public class MultipleSelStoreActivity extends BaseActivity<MultipleSelStorePresenter>
        implements MultipleSelStoreContract.View {
    /**
     * Static, so it is shared by every instance and overwritten by each launch; isFromSetStockPage
     * reads the Intent extra, not this field.
     */
    private static int formPageType;
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by ButterKnife; initTitle looks these views up inside the head layout.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_stores)
    RecyclerView rv_stores;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.et_input_search)
    EditText et_input_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * Created on the first showStoresView call and reused afterwards.
     */
    MultipleSelStoreAdapter adapter;
    /**
     * Null until getIntentData runs. It stays null when the page is opened through
     * startActivityForResultPage, which sends no goods list.
     */
    List<GoodsStockBean> goodsStockBeanList;

    public static void start(Context context, int pageType, List<GoodsStockBean> goosId) {
        formPageType = pageType;
        Intent intent = new Intent(context, MultipleSelStoreActivity.class);
        intent.putExtra("pageType", pageType);
        // The list is cast to Serializable, so callers must pass a Serializable List
        // implementation such as ArrayList, or the cast throws ClassCastException.
        intent.putExtra("goosList", (Serializable) goosId);
        context.startActivity(intent);
    }

    public static void startActivityForResultPage(Activity pro, int pageType, int resultCode) {
        formPageType = pageType;
        Intent intent = new Intent(pro, MultipleSelStoreActivity.class);
        intent.putExtra("pageType", pageType);
        // The value named resultCode is passed as the request code, and that code comes back to
        // the calling activity's onActivityResult.
        pro.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mult_sel_store;
    }

    @Override
    protected void initEvent() {
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));//设置下拉刷新头部
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));//设置上拉底部
        //下拉刷新
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        //上拉加载
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

        //输入法中的搜索监听
        et_input_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads the list. Returning false leaves the event
                // unconsumed, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.refresh();
                }
                return false;
            }
        });

        //设置显示按钮
        et_input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the untrimmed text, so a field holding only spaces still shows the clear
                // button.
                if (!TextUtils.isEmpty(et_input_search.getText().toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    //标题布局
    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText("选择店铺");
    }

    @OnClick({R.id.tv_submit, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                mPresenter.submitClick();
                break;
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which hides the clear button; the list
                // is not reloaded until the next refresh.
                et_input_search.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void showStoresView(List<Store> stores) {
        rv_stores.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        // The adapter keeps the first list it is given, and later calls only notify it. New data
        // therefore shows up only if the presenter changes that same list object rather than
        // passing a new one.
        if (adapter == null) {
            adapter = new MultipleSelStoreAdapter(stores);
            rv_stores.setLayoutManager(new LinearLayoutManager(this));
            rv_stores.setAdapter(adapter);
            //网络数据列表点击
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The item is taken from the adapter by position and passed on together with that
                // position.
                Store storeslist = (Store) adapter.getItem(position);
                mPresenter.storesItemClick(storeslist,position);
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        // Stops both the refresh and the load-more indicators, whichever one started the load.
        resetRefreshLayout();
    }

    @Override
    public String getStoreKeyWord() {
        // Trimmed, so leading or trailing spaces do not change the query.
        return et_input_search.getText().toString().trim();
    }

    @Override
    public void showEmptyListView() {
        // Unlike showStoresView, this does not stop the refresh indicators itself.
        rv_stores.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isFromSetStockPage() {
        // Only pageType 1 counts; a missing extra defaults to 0 and gives false.
        return getIntent().getIntExtra("pageType", 0) == 1;
    }

    @Override
    public void openMainPage() {
        MainActivity.start(this);
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(mContext);
    }

    @Override
    public void refreshStoreView() {
        // Does nothing until the first list has created the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void resetRefreshLayout() {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public List<GoodsStockBean> getGoodsList() {
        return goodsStockBeanList;
    }

    @Override
    public void getIntentData() {
        // Unchecked cast of the "goosList" extra; the result is null when the extra is absent.
        goodsStockBeanList = (List<GoodsStockBean>) getIntent().getSerializableExtra("goosList");
    }

    /**
     * Runs on the UI thread and hands the event straight to the presenter.
     */
    @OnSubscribe(code = 770012, threadType = ThreadType.UI)
    public void onEventUnauthorized() {
        mPresenter.onEventUnauthorized();
    }
}
