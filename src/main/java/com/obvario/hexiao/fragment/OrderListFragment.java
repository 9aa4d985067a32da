/*
 * Shows one day's orders for a goods id and status, paging through ApiService ten at a time.
 * newInstance stores the filters in a Bundle. initViews reads them, wires up the list and the
 * refresh layout, and loads page 1. a() advances the page, and updateFilter returns to page 1 with
 * new filters. Each request hands its results to OrderLoadCallback, together with whether they
 * replace the list.
 */
package com.obvario.hexiao.fragment;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.loadmore.j;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.obvario.hexiao.R;
import com.obvario.hexiao.api.ApiService;
import com.obvario.hexiao.activity.MyApplication;
import com.obvario.hexiao.adapter.OrderListAdapter;
import com.obvario.hexiao.utils.FileUtils;
import com.obvario.hexiao.utils.SpaceItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderListFragment extends Fragment implements j {
    private View rootView;
    private RecyclerView recyclerView;
    PtrClassicFrameLayout refreshLayout;
    private ApiService service;

    private Date date;
    private int goodsId;
    private int status;

    private final int pageSize = 10;
    int page = 1;
    boolean loading = false;

    ArrayList items;
    OrderListAdapter adapter;

    /**
     * 创建Fragment。
     */
    public static OrderListFragment newInstance(Date date, int goodsId, int status) {
        // The keys "date", "goods" and "status" must match the ones initViews and updateFilter
        // use.
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        args.putInt("goods", goodsId);
        args.putInt("status", status);

        OrderListFragment fragment = new OrderListFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.order_list_fragment, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void b(@aa Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    /**
     * 初始化页面
     */
    void initViews() {
        // Restores the filters from the stored keys; goodsId and status fall back to 0 if a key is
        // missing, as Bundle.getInt does.
        Bundle args = n();
        date = (Date) args.getSerializable("date");
        goodsId = args.getInt("goods");
        status = args.getInt("status");

        service = MyApplication.getInstance().getAppComponent();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(q()));

        OrderItemClickListener clickListener = new OrderItemClickListener(this);

        items = new ArrayList();
        adapter = new OrderListAdapter(q(), items, clickListener);

        recyclerView.setAdapter(new RecyclerAdapterWithHF(adapter));
        recyclerView.a(new SpaceItemDecoration(FileUtils.dp2px(r(), 10.0F), LinearLayoutManager.VERTICAL));

        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.fresh);
        // Both switches, plus setOnLoadMoreListener(this) below, register this fragment for
        // load-more events from the layout.
        refreshLayout.setAutoLoadMoreEnable(true);
        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setPtrHandler(new RefreshHandler(this));
        refreshLayout.setOnLoadMoreListener(this);

        // replace is true for the first page.
        loadData(true);
    }

    // 加载下一页
    @Override
    public void a() {
        // The page is incremented before the request, so page names the one being fetched;
        // loadData(false) marks the results as not replacing the list.
        page++;

        loadData(false);
    }

    /**
     * 更新筛选条件
     */
    public void updateFilter(int goodsId, int status) {
        // The page is reset first, so the reload starts at page 1 with the new filters.
        page = 1;

        this.goodsId = goodsId;
        this.status = status;

        // 更新保存参数
        Bundle args = n();
        args.putInt("goods", goodsId);
        args.putInt("status", status);

        // When x() is false nothing loads now; the stored fields are used by the next loadData.
        if (x()) {
            loadData(true);
        }
    }

    /**
     * 加载数据
     */
    public void loadData(boolean replace) {
        loading = true;

        // The server gets the date as yyyy-MM-dd, with the page size fixed at 10.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        service.queryOrderList(page, pageSize, s.format(date), goodsId, status)
                .a(new OrderLoadCallback(this, replace));
    }
}
