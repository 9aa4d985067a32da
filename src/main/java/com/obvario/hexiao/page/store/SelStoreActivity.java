/*
 * Shows a pull-to-refresh, load-more list of stores for the user to pick one from. It is the View
 * side of SelStoreContract, and SelStorePresenter fetches the pages and decides what a pick leads
 * to. Callers enter through one of the three static starters, which tag the Intent with a page
 * type that the isFrom methods read back. The refresh gestures and the header's search text all go
 * to the presenter. When a request ends, the presenter answers through showStoresView or
 * showEmptyListView and then resetRefreshLayout. A tapped row goes to storesItemClick, and
 * navigation comes back through openMainPage, openMainPage2Order or openLoginPage.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.util.rxbus.RxBusUtil;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.adapter.SelStoreAdapter;
import com.obvario.hexiao.page.user.LoginActivity;

import java.util.List;

public class SelStoreActivity extends BaseActivity<SelStorePresenter> implements SelStoreContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * These header views are not bound by annotation; initTitle looks them up inside head, so they
     * stay null until it runs.
     */
    RelativeLayout rl_big_back;
    RelativeLayout rl_show_more;
    TextView tv_name;
    TextView tv_right_text;
    EditText et_input_search;
    @BindView(R.id.rv_stores)
    RecyclerView rv_stores;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    SelStoreAdapter adapter;
    /**
     * Set by start(), which also passes it in the Intent as the "pageType" extra; isFromXxxPage
     * reads the extra, so a second start does not change the origin of the first.
     */
    private static int formPageType;//是从哪个页面过来的，1是从登录页面过来的，2是从闪屏页面来的，3，我的中心页面过来的


    /**
     * Page type 1; the presenter hides the back button for this origin.
     */
    public static void startFromLogin(Context context) {
        start(context, 1);
    }

    public static void startFromSplashAct(Context context) {
        start(context, 2);
    }

    /**
     * Page type 3; after a pick the presenter sends a bus event instead of opening the main page.
     */
    public static void startFromMyHome(Context context) {
        start(context, 3);
    }

    private static void start(Context context, int formPageType1) {
        formPageType = formPageType1;
        Intent intent = new Intent(context, SelStoreActivity.class);
        intent.putExtra("pageType", formPageType1);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sel_store;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        // Both listeners only forward to the presenter, which stops the header or footer animation
        // through resetRefreshLayout when its request finishes.
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
        et_input_search = head.findViewById(R.id.et_input_search);
        rl_show_more = head.findViewById(R.id.rl_show_more);
        rl_show_more.setVisibility(View.VISIBLE);
        tv_right_text = head.findViewById(R.id.tv_right_text);
        // The right-hand header text acts as the search button: a search is a refresh from page 1,
        // which reads the keyword again through getStoreKeyWord.
        tv_right_text.setText("搜索");
        tv_right_text.setOnClickListener(view -> mPresenter.refresh());
    }

    @Override
    public void showStoresView(List<Store> stores) {
        rv_stores.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        // The adapter is built once, around the first list passed in. Later calls ignore the
        // argument and only notify, and the presenter always passes its single list, which it
        // clears and refills in place.
        if (adapter == null) {
            adapter = new SelStoreAdapter(stores);
            rv_stores.setLayoutManager(new LinearLayoutManager(this));
            rv_stores.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                mPresenter.storesItemClick((Store) adapter.getItem(position));
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        resetRefreshLayout();
    }

    @Override
    public String getStoreKeyWord() {
        // Trimmed, so a keyword of only spaces counts as empty and the presenter sends no name
        // filter.
        return et_input_search.getText().toString().trim();
    }

    @Override
    public void showEmptyListView() {
        rv_stores.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean isFromLoginPage() {
        // Defaults to 0 when the extra is absent, so all three isFrom checks are then false.
        return getIntent().getIntExtra("pageType", 0) == 1;
    }

    @Override
    public boolean isFromSplashPage() {
        return getIntent().getIntExtra("pageType", 0) == 2;
    }

    @Override
    public boolean isFromMyHomePage() {
        return getIntent().getIntExtra("pageType", 0) == 3;
    }


    @Override
    public void openMainPage() {
        MainActivity.start(SelStoreActivity.this);
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(mContext);
    }

    @Override
    public void resetRefreshLayout() {
        // Both are finished because this one method ends either a pull-to-refresh or a load-more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void hideBackView() {
        rl_big_back.setVisibility(View.GONE);
    }

    @Override
    public void openMainPage2Order() {
        // Sends bus code 31 for another screen to handle; the presenter closes this page right
        // after.
        RxBusUtil.send(31);
    }

    /**
     * Runs on the UI thread for bus code 770012; the presenter's flag makes the logout steps run
     * once.
     */
    @OnSubscribe(code = 770012, threadType = ThreadType.UI)
    public void onEventUnauthorized() {
        mPresenter.onEventUnauthorized();
    }
}
