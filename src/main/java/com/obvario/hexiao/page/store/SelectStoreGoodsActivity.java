/*
 * Search page for picking goods. The user types a keyword in the title bar, searches with the
 * keyboard's search key or the right-hand text, ticks goods in the list and confirms. Every action
 * goes to the presenter, which calls back to fill, append, empty or redraw the list, to switch
 * load-more on or off, to enable the confirm button and to show the two confirmation dialogs. The
 * title-bar views are found inside head, so head must already be bound when initEvent runs. The
 * adapter is created on the first non-empty result and kept for the pages after it.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.page.store.adapter.SelectStoreGoodsAdapter;
import com.obvario.hexiao.view.CustomDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索店铺商品并勾选（海报关联商品的搜索页），由 StoreAddGoodsActivity 打开。
 * <p>
 * Confirming goes through the presenter, which sends bus code 19 (closes the picker page) and then
 * code 18 with the ticked goods (taken by StorePosterCreatActivity), and closes this page.
 */
public class SelectStoreGoodsActivity extends BaseActivity<SelectStoreGoodsPresenter> implements SelectStoreGoodsContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * These title-bar views carry no binding annotation; initTitle finds them inside head.
     */
    RelativeLayout rl_big_back;
    EditText et_input_search;
    ImageView iv_clear;
    TextView tv_right_text;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Null until the first non-empty page; refreshGoodsView, showEmptyView and setMoreGoodsView
     * all check for that.
     */
    SelectStoreGoodsAdapter adapter;
    /**
     * Holds the last dialog built; each show method replaces it with a new one.
     */
    CustomDialog customDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, SelectStoreGoodsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_store_goods;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();

        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        // Nothing is listed before the first search, so pulling has nothing to refresh yet.
        refresh_layout.setEnableRefresh(false);
        // Load-more also stays off until setGoodsView turns both gestures on.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

        // Confirm starts disabled until refreshSubmintBtnStateView(true) is called.
        refreshSubmintBtnStateView(false);
    }

    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> mPresenter.backBtnClick());

        et_input_search = (EditText) head.findViewById(R.id.et_input_search);
        et_input_search.setHint(R.string.search_goods_hint_str);
        et_input_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Only the keyboard's search action starts a search. Returning true consumes it, and any
        // other action falls through to the default handling.
        et_input_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        iv_clear = (ImageView) head.findViewById(R.id.iv_clear);
        // Clearing the text does not search again; the list keeps the last results until the next
        // search.
        iv_clear.setOnClickListener(v -> et_input_search.setText(""));
        et_input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text, and it hides again once the text
                // is cleared.
                iv_clear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        tv_right_text = (TextView) head.findViewById(R.id.tv_right_text);
        tv_right_text.setText(R.string.search_str);
        tv_right_text.setOnClickListener(v -> search());
    }

    private void search() {
        // The presenter is told first, and then the keyboard is hidden if an input method is
        // active.
        mPresenter.actionSearchClick();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(et_input_search.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back press goes to the presenter, just like the title-bar back button;
        // super.onBackPressed is not called here.
        mPresenter.backBtnClick();
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                mPresenter.addGoodAllClick();
                break;
            default:
                break;
        }
    }

    @Override
    public String getKeyWord() {
        // Trimmed, so a keyword made only of spaces reaches the presenter as an empty string.
        return et_input_search.getText().toString().trim();
    }

    /**
     * Called for a non-empty first page; the presenter appends later pages to the same list.
     */
    @Override
    public void setGoodsView(List<GoodsBean> goodslist) {
        ll_empty.setVisibility(View.GONE);
        rv_goods.setVisibility(View.VISIBLE);
        // Each call builds a new layout manager and adapter, so a fresh first page replaces the
        // old rows.
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelectStoreGoodsAdapter(goodslist);
        adapter.setChangeCheckListener((isSel, postion, item) -> mPresenter.checkGoodsChange(isSel, postion, item));
        rv_goods.setAdapter(adapter);
        // Pull-to-refresh and load-more are turned on only once something is listed.
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
    }

    /**
     * A new search found nothing: the old rows are no longer in the presenter's list either.
     */
    @Override
    public void showEmptyView() {
        // The adapter is redrawn before the list is hidden, so it no longer holds rows from the
        // emptied list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        rv_goods.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        refresh_layout.setEnableLoadMore(false);
    }

    @Override
    public void refreshGoodsView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMoreGoodsView(List<GoodsBean> goodslist) {
        // Later pages are already in the adapter's list, so a redraw is enough; with no adapter
        // yet, the call is treated as a first page.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setGoodsView(goodslist);
        }
    }

    @Override
    public void closeHeaderOrFooter() {
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void changeCanLoadMoreView(boolean canRefresh) {
        // The flag is inverted: passing false marks no more data, which puts the footer in its end
        // state.
        refresh_layout.setNoMoreData(!canRefresh);
    }

    @Override
    public void showClosePageDialog(int slectNum) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.batch_close_dialog_title_str));
        // The message is formatted with the number of selected goods.
        builder.setMessage(String.format(getString(R.string.batch_close_dialog_tip_str), slectNum));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
            closeCurrentPage();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // No dialog is attached to an activity that is already finishing.
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void refreshSubmintBtnStateView(boolean canClick) {
        tv_confirm.setEnabled(canClick);
        // The disabled state is also drawn at 60% opacity.
        tv_confirm.setAlpha(canClick ? 1f : 0.6f);
    }

    @Override
    public void showGoodSelectDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.add_sel_goods_tip_str));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // The presenter is told before the dialog is dismissed.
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
     * Not used by the presenter (it sends the goods over the bus); returns them as an activity
     * result in the picker's format ("selectResultGoods", code 1001) for a caller that starts this
     * page for a result.
     */
    @Override
    public void goodsSelectDialogConfirm(List<GoodsBean> busi) {
        Intent data = new Intent();
        Bundle b = new Bundle();
        // The goods are put into a new ArrayList, which is Serializable, whatever list type was
        // passed in.
        b.putSerializable("selectResultGoods", new ArrayList<>(busi));
        data.putExtras(b);
        setResult(1001, data);
        closeCurrentPage();
    }
}
