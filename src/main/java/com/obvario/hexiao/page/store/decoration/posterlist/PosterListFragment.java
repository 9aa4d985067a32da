/*
 * Shows one paged poster list inside a pull-to-refresh layout and hands every user action to
 * PosterListPresenter. Pull-down calls refreshPosters and pull-up calls loadMorePosters. The
 * presenter answers through the View methods, switching between the list and the empty view and
 * finishing or closing the header and footer. A row delete tap goes to the presenter, which comes
 * back through showDeleteDialog, and confirming there calls deleteDialogConfirmClick. Each
 * onResume reloads page one through the presenter.
 */
package com.obvario.hexiao.page.store.decoration.posterlist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.StorePosterListBean;
import com.obvario.hexiao.page.store.decoration.createposter.StorePosterCreatActivity;
import com.obvario.hexiao.view.CustomDialog;

import java.util.List;

public class PosterListFragment extends BaseFragment<PosterListPresenter> implements PosterListContract.View {
    /**
     * Holds the most recently built delete dialog; each showDeleteDialog call replaces it.
     */
    CustomDialog customDialog;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_poster)
    RecyclerView rv_poster;

    @BindView(R.id.ll_poster_empty_view)
    LinearLayout ll_empty_view;

    private PosterListAdapter posterListAdapter;

    private int posterListType;//0:展示中海报列表，1:已结束海报列表

    /**
     * The system recreates the fragment through this constructor; onCreate then takes the list type
     * back from the arguments.
     */
    public PosterListFragment() {
    }

    /**
     * Stores the type both in the field and in the arguments Bundle, since only the arguments
     * survive when the system recreates the fragment.
     */
    public PosterListFragment(int posterListType) {
        this.posterListType=posterListType;
        Bundle args = new Bundle();
        args.putInt("posterListType", posterListType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments Bundle is present, so a fragment created
        // through the empty constructor without arguments fails here.
        posterListType = requireArguments().getInt("posterListType");
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_store_poster;
    }

    @Override
    protected void initEvent() {
        rv_poster.setLayoutManager(new LinearLayoutManager(mContext));
        refresh_layout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh_layout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh_layout.setOnRefreshListener(refreshLayout ->
                mPresenter.refreshPosters());
        refresh_layout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.loadMorePosters());
    }

    @Override
    public void setPosterListView(List<StorePosterListBean> list) {
        rv_poster.setVisibility(View.VISIBLE);
        ll_empty_view.setVisibility(View.GONE);
        // The adapter is made once, on the first non-empty result. Later calls only notify it,
        // which relies on the presenter passing the same list object it keeps filling.
        if (posterListAdapter == null) {
            posterListAdapter = new PosterListAdapter(list);
            posterListAdapter.setClickListener(new PosterListAdapter.ClickListener() {
                @Override
                public void delectPosterClick(StorePosterListBean bean) {
                    mPresenter.delectStorePoster(bean);
                }

                @Override
                public void editPosterClick(StorePosterListBean bean) {
                    mPresenter.editStorePoster(bean);
                }
            });
            rv_poster.setAdapter(posterListAdapter);
        } else {
            posterListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({})
    public void onClick(android.view.View view) {
        view.getId();

    }

    @Override
    public void resetRefreshLayout() {
        // Both finishes are called because this one method ends either a pull-down refresh or a
        // pull-up load, and the view does not know which one started.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        rv_poster.setVisibility(View.GONE);
        ll_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteDialog(StorePosterListBean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle(getString(R.string.delete_poster_str));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick(bean);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        if (!customDialog.isShowing())
            customDialog.show();

    }

    @Override
    public void editPosterInfo(StorePosterListBean bean) {
        StorePosterCreatActivity.startEdit(getContext(),bean);
    }

    @Override
    public int getShowPostersType() {
        return posterListType;
    }

    @Override
    public void changeCanLoadMoreView(boolean canLoadMore) {
        // setNoMoreData(true) puts the footer into its no-more-data state. For example, the
        // presenter passes false when pageNo equals totalPages, so the footer stops offering
        // another page.
        refresh_layout.setNoMoreData(!canLoadMore);
    }

    @Override
    public void closeHeaderOrFooter() {
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }
}
