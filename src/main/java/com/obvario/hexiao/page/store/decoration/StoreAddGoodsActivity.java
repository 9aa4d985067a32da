/*
 * Lets the user tick goods across store categories, select all loaded goods, and confirm the
 * selection. The activity only draws: it forwards every tap, adapter callback, refresh, load-more
 * and dialog confirmation to StoreAddGoodsPresenter. The presenter first hands over the category
 * list, then the goods of the current category, and finally the chosen goods through
 * goodsSelectDialogConfirm, which sets the result and closes the page. Refresh and load-more are
 * switched off in initEvent, and setGoodsView switches them on.
 */
package com.obvario.hexiao.page.store.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import com.obvario.hexiao.page.store.SelectStoreGoodsActivity;
import com.obvario.hexiao.page.store.adapter.StoreAddGoodsAdapter;
import com.obvario.hexiao.page.store.adapter.StoreGoodsCategoryAdapter;
import com.obvario.hexiao.view.CustomDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加海报商品：按店铺分类挑选商品（可跨分类、可全选已加载的商品），确定后把所选商品返回给海报页。
 * <p>
 * Started by StorePosterCreatActivity with requestCode {@link #REQUEST_CODE}; the result comes back
 * with resultCode {@link #RESULT_CODE} and the extra {@code "selectResultGoods"}
 * (a Serializable {@code ArrayList<GoodsBean>}). The search page (SelectStoreGoodsActivity) hands
 * its goods to the poster page directly through bus code 18 after sending code 19, which closes
 * this page as well.
 */
public class StoreAddGoodsActivity extends BaseActivity<StoreAddGoodsPresenter> implements StoreAddGoodsContract.View {

    /**
     * start uses REQUEST_CODE and goodsSelectDialogConfirm uses RESULT_CODE; both are 1001.
     */
    public static final int REQUEST_CODE = 1001;
    public static final int RESULT_CODE = 1001;

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by Butter Knife: initTitle finds these two inside head, so the ids are looked up
     * only within the title bar.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.tv_category_t)
    TextView tv_category_t;
    @BindView(R.id.tv_all_sel_num)
    TextView tv_all_sel_num;
    @BindView(R.id.iv_all_sel)
    ImageView iv_all_sel;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Both adapters stay null until the presenter first hands over data, which is why the refresh
     * methods check for null.
     */
    StoreGoodsCategoryAdapter categoryAdapter;
    StoreAddGoodsAdapter goodsAdapter;
    /**
     * Holds only the last dialog built, so showing one dialog replaces the reference to the other.
     */
    CustomDialog customDialog;

    /**
     * @param title     页面标题
     * @param goodsList 已经关联的商品，进入后显示为已选
     */
    public static void start(Activity activity, String title, List<GoodsBean> goodsList) {
        Intent intent = new Intent(activity, StoreAddGoodsActivity.class);
        Bundle b = new Bundle();
        b.putString("title", title);
        // The copy is an ArrayList because putSerializable needs a Serializable value, and a null
        // list becomes an empty one so getSelectGoodsList always finds a List.
        b.putSerializable("goodsList", goodsList == null ? new ArrayList<GoodsBean>() : new ArrayList<>(goodsList));
        intent.putExtras(b);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_add_goods;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();

        // The header and footer are set once here; setGoodsView only toggles whether they can be
        // used.
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        // Both stay off until the first goods page is shown: the presenter has no current category
        // before that.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);
        // Each pull goes to the presenter, which ends the animation through closeHeaderOrFooter.
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

        // Confirm starts disabled and faded until the presenter enables it.
        refreshBtmView(false);
    }

    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        // The presenter asks before leaving when goods are selected.
        rl_big_back.setOnClickListener(view -> mPresenter.backBtnClick());
        tv_name = (TextView) head.findViewById(R.id.tv_name);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone never leaves. The page closes
        // only through closeCurrentPage, after the presenter's check.
        mPresenter.backBtnClick();
    }

    @OnClick({R.id.ll_search, R.id.iv_all_sel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                mPresenter.searchGoodsClick();
                break;
            case R.id.iv_all_sel:
                mPresenter.allSelBtnClick();
                break;
            case R.id.tv_confirm:
                mPresenter.addGoodAllClick();
                break;
            default:
                break;
        }
    }

    @Override
    public String getPageTitle() {
        String title = getIntent().getStringExtra("title");
        // Falls back to the default title when the extra is missing or start was given a null
        // title.
        return title == null ? getString(R.string.store_add_goods_str) : title;
    }

    @Override
    public void setPageTitle(String title) {
        tv_name.setText(title);
    }

    /**
     * A fresh list: the presenter clears the list it is given once it has sorted the goods into
     * its categories, which must not touch the caller's list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GoodsBean> getSelectGoodsList() {
        List<GoodsBean> list = new ArrayList<>();
        // A missing extra is null, which fails instanceof, so the method returns an empty list
        // instead of throwing.
        Serializable data = getIntent().getSerializableExtra("goodsList");
        if (data instanceof List) {
            list.addAll((List<GoodsBean>) data);
        }
        return list;
    }

    @Override
    public void showClosePageDialog(int selectCount) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.batch_close_dialog_title_str));
        // selectCount fills the tip's format argument, so 3 selected goods puts 3 into the
        // message.
        builder.setMessage(String.format(getString(R.string.batch_close_dialog_tip_str), selectCount));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
            // Leaving this way sets no result, so the caller gets no selection extra from it.
            closeCurrentPage();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // A dialog fresh from create is not yet showing, so in effect only isFinishing decides,
        // and the dialog is not shown on a finishing activity.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void setGoodsCategoryView(List<GoodsCategoryBean> categoryList) {
        // A new layout manager and adapter are made on each call, so calling again replaces the
        // whole category list.
        rv_category.setLayoutManager(new LinearLayoutManager(mContext));
        categoryAdapter = new StoreGoodsCategoryAdapter(categoryList);
        categoryAdapter.setClickListener(new StoreGoodsCategoryAdapter.ClickListener() {
            @Override
            public void onClick(int postion, GoodsCategoryBean item) {
                // Taps on a category or one of its subcategories are passed on untouched.
                mPresenter.changeCategory(postion, item);
            }

            @Override
            public void onSecondClick(int postion, int secondPostion, GoodsCategoryBean item) {
                mPresenter.changeSecondCategory(postion, secondPostion, item);
            }
        });
        rv_category.setAdapter(categoryAdapter);
    }

    @Override
    public void refreshGoodsCategoryView() {
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setGoodsView(String name, int totalNum, List<GoodsBean> goodsList) {
        // A null name becomes an empty string so the text never reads null; name and totalNum fill
        // the two format arguments.
        tv_category_t.setText(getString(R.string.goods_num_str, name == null ? "" : name, totalNum));
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        // The presenter keeps appending to the same list on load-more and refreshes through
        // refreshGoodsView.
        goodsAdapter = new StoreAddGoodsAdapter(goodsList);
        goodsAdapter.setChangeCheckListener((isSel, postion, item) -> mPresenter.checkGoodsChange(isSel, postion, item));
        rv_goods.setAdapter(goodsAdapter);
        // Pull-to-refresh and load-more turn on here and stay on, because no method in this class
        // turns them off again.
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
    }

    @Override
    public void refreshGoodsView() {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelNumView(int selectedNum, int totalNum) {
        // Clamped so the counter never exceeds the total: 7 selected of 5 shows 5/5 with the
        // selected icon. 0/0 shows the unselected icon because a zero total is excluded.
        if (selectedNum > totalNum) {
            selectedNum = totalNum;
        }
        tv_all_sel_num.setText(selectedNum + "/" + totalNum);
        if (selectedNum == totalNum && totalNum != 0) {
            iv_all_sel.setImageResource(R.mipmap.selected);
        } else {
            iv_all_sel.setImageResource(R.mipmap.unselected);
        }
    }

    @Override
    public void refreshBtmView(boolean enableClick) {
        tv_confirm.setEnabled(enableClick);
        // A disabled button is also drawn at 60% opacity, so the state can be seen as well as
        // enforced.
        tv_confirm.setAlpha(enableClick ? 1f : 0.6f);
    }

    @Override
    public void changeCanLoadMoreView(boolean canLoadMore) {
        // The flag is inverted: false puts the footer into its no-more-data state.
        refresh_layout.setNoMoreData(!canLoadMore);
    }

    @Override
    public void closeHeaderOrFooter() {
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void showEmptyView() {
        // The goods list is left as it is; only the empty view is shown or hidden.
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void showGoodSelectDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.add_sel_goods_tip_str));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // The presenter is told first, and then the dialog is dismissed.
            mPresenter.goodsSelectDialogConfirmClick();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Returns the selection to StorePosterCreatActivity (request/result 1001, "selectResultGoods").
     */
    @Override
    public void goodsSelectDialogConfirm(List<GoodsBean> goodsList) {
        Intent data = new Intent();
        Bundle b = new Bundle();
        // Copied into an ArrayList so the extra is Serializable whatever List the presenter
        // passed.
        b.putSerializable("selectResultGoods", new ArrayList<>(goodsList));
        data.putExtras(b);
        // The result is set before the page closes, because a result set after finishing is no
        // longer delivered.
        setResult(RESULT_CODE, data);
        closeCurrentPage();
    }

    @Override
    public void openSearchGoodsPage() {
        // Opened without a request code, so nothing comes back through onActivityResult; see
        // onSearchGoodsSelected.
        SelectStoreGoodsActivity.start(mContext);
    }

    /**
     * Sent by the search page just before it hands its goods to the poster page (code 18): the
     * picker is left as well, so the user lands back on the poster.
     */
    @OnSubscribe(code = 19, threadType = ThreadType.UI)
    public void onSearchGoodsSelected() {
        // Closes without setResult, so this page returns no selection of its own.
        closeCurrentPage();
    }
}
