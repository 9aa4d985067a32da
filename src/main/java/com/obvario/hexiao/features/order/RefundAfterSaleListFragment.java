/*
 * Shows a paged list of after-sale orders with an all/pending tab, dropdown filters for progress
 * and after-sale type, and a keyword search by mobile, after-sale number or order number. Tab
 * switches, filter picks, searches, pull-to-refresh, load more and approval events all lead to
 * getAfterSaleList. That method sends the current filter fields and page to the API and hands the
 * reply to bindOrderInfo. The fields filterType, afterSalesProgress, afterSalesType, the three
 * search strings and page are shared state read at request time, so each handler updates them
 * before it triggers a reload. Row buttons open approval, detail or call flows.
 */
package com.obvario.hexiao.features.order;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.karumi.dexter.listener.single.CompositePermissionListener;
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.TabEntity;
import com.obvario.hexiao.bean.vo.AfterSaleOrderVO;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.event.OrderEvent;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.features.popup.AfterSalesApprovePopup;
import com.obvario.hexiao.features.popup.InputKeyboardPopup;
import com.obvario.hexiao.features.popup.PromptPopup;
import com.obvario.hexiao.utils.DateUtil;
import com.obvario.hexiao.widget.YJGEmptyView;
import com.obvario.hexiao.widget.listener.OnSimpleSelectListener;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;
import com.obvario.hexiao.widget.recyclerView.itemdecoration.HorizontalDividerItemDecoration;
import com.obvario.hexiao.widget.recyclerView.viewholder.BaseViewHolderExt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

import timber.log.Timber;

/**
 * 售后订单列表页面
 *
 */
public class RefundAfterSaleListFragment extends BaseFragment {

    /**
     * Each value also equals the position of its tab in getTabEntities, so it can be passed
     * straight to setCurrentTab.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_PENDING = 1;

    /**
     * Source retention means only lint and compile-time tools check it; any int still gets through
     * at runtime.
     */
    @IntDef({TYPE_ALL, TYPE_PENDING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Page length sent to the API; bindOrderInfo treats any reply shorter than this as the last
     * page.
     */
    static final int PAGE_SIZE = 20;
    public static final String EXTRA_TYPE = "type";

    @BindView(R.id.ly_order_type)
    CommonTabLayout mOrderTypeTabLy;

    @BindView(R.id.et_search_keyword)
    EditText mSearchKeywordET;
    @BindView(R.id.tv_search_mode)
    TextView mSearchModeTV;
    @BindView(R.id.tv_after_sale_state)
    CheckedTextView mAfterSaleStateTV;
    @BindView(R.id.tv_after_sale_type)
    CheckedTextView mAfterSaleStateTypeTV;

    @BindView(R.id.ly_pull_refresh)
    SmartRefreshLayout mRefreshLy;
    @BindView(R.id.rv_order_list)
    RecyclerView mOrderListRV;
    /**
     * Created in onLazyInitViewExt; every list callback assumes that has already run.
     */
    OrderItemAdapter mOrderItemAdapter;

    /**
     * Next page to request, 1-based; every non-load-more request resets it to 1, and it only moves
     * forward after a full page arrives.
     */
    int page = 1;
    /**
     * Sent as the list filter; it starts from the fragment argument and is changed only by the tab
     * listener.
     */
    int filterType = TYPE_ALL;
    //售后进度过滤条件
    int afterSalesProgress = -1;
    //售后类型过滤条件
    int afterSalesType = -1;
    //0：搜索手机号,1：搜索售后单号,2：搜索订单号
    int searchType = 0;

    /**
     * These start as null and are sent as they are. resetSearchFilter turns all three into empty
     * strings, and a search fills at most one of them, chosen by searchType.
     */
    String searchMobile;
    String searchOrderNo;
    String searchAfterSaleNo;

    /**
     * Stores the type in the arguments so it survives fragment recreation; onLazyInitViewExt reads
     * it back under EXTRA_TYPE, with TYPE_ALL as the default.
     */
    public static RefundAfterSaleListFragment newInstance(@Type int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        RefundAfterSaleListFragment fragment = new RefundAfterSaleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler for the back button and the four search and filter controls; back pops this
     * fragment, and the others open their popups.
     */
    @OnClick({R.id.iv_goback, R.id.tv_search_mode, R.id.ly_search ,R.id.tv_after_sale_state, R.id.tv_after_sale_type})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                pop();
                break;
            case R.id.tv_search_mode:
                showSearchModePopup();
                break;
            case R.id.ly_search:
                showSearchInputKeyboardPopup();
                break;
            case R.id.tv_after_sale_state:
                showAfterSaleStatePopup();
                break;
            case R.id.tv_after_sale_type:
                showAfterSaleTypePopup();
                break;
        }
    }

    /**
     * 售后订单操作后，刷新列表
     *
     * @param event 刷新售后订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(OrderEvent event) {
        // Only operating code 0 reloads. showAfterSaleApprovePopup posts exactly that code, so an
        // approve or refuse action reloads from page 1 with the loading indicator.
        if (event.getOperating() == 0) {
            getAfterSaleList(true, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund_after_sales;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs every time the fragment becomes visible, not just once, so the status bar setup is
        // applied again whenever this page returns to the front.
        ImmersionBar.with(this)
                .titleBar(R.id.ly_title_bar)
                .statusBarColor(R.color.color_transparent)
                .init();
    }

    @Override
    public void onLazyInitViewExt(Bundle savedInstanceState) {
        super.onLazyInitViewExt(savedInstanceState);

        //注册消息总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check stops a repeated lazy init from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        // 搜索输入框变化监听
        mSearchKeywordET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box only wipes the search strings and does not reload. The list
                // keeps the old results until the next request sends the empty strings.
                if (TextUtils.isEmpty(s)) {
                    resetSearchFilter();
                }
            }
        });
        //初始化TAB数据
        filterType = getArguments().getInt(EXTRA_TYPE, TYPE_ALL);
        ArrayList<CustomTabEntity> mTabEntityList = getTabEntities();
        mOrderTypeTabLy.setTabData(mTabEntityList);
        // Valid only because TYPE_ALL and TYPE_PENDING are 0 and 1, matching the tab positions.
        mOrderTypeTabLy.setCurrentTab(filterType);
        mOrderTypeTabLy.setOnTabSelectListener(new OnSimpleSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 1 falls back to TYPE_ALL.
                if (position == 1) {
                    filterType = TYPE_PENDING;
                } else {
                    filterType = TYPE_ALL;
                }
                //刷新列表
                getAfterSaleList(true, false);
            }
        });

        //初始化RV
        mRefreshLy.setEnableRefresh(true);
        // Pull-to-refresh passes false for showLoading because the refresh header already shows
        // progress; it still restarts at page 1.
        mRefreshLy.setOnRefreshListener(refreshLayout -> {
            getAfterSaleList(false, false);
        });

        // Starts with no data; the first request fills it through setNewData.
        mOrderItemAdapter = new OrderItemAdapter(null);
        mOrderItemAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // The adapter shows this whenever its data is empty, including after a refresh that
        // returns no items.
        mOrderItemAdapter.setEmptyView(new YJGEmptyView(getContext(), YJGEmptyView.TYPE_ORDER));
        mOrderItemAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
        // Load more fires once the user scrolls within 3 items of the end, before the footer comes
        // into view.
        mOrderItemAdapter.setPreLoadNumber(3);
        // Load-more requests keep the current page and skip the loading dialog; the footer shows
        // progress instead.
        mOrderItemAdapter.setOnLoadMoreListener(() -> getAfterSaleList(false, true));

        // Adds transparent 10dp gaps above the first card, between cards and below the last one.
        RecyclerView.ItemDecoration mItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .showFirstDivider()
                .showLastDivider()
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.color_transparent)
                .build();
        mOrderListRV.addItemDecoration(mItemDecoration);
        mOrderListRV.setAdapter(mOrderItemAdapter);

        //请求订单列表
        getAfterSaleList(true, false);
    }

    /**
     * Handles taps on the child views registered at the end of OrderItemAdapter.convert; a view
     * must be registered there for its tap to reach this listener.
     */
    private BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        return (adapter, view, position) -> {
            AfterSaleOrderVO item = mOrderItemAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ly_order_item:
                    start(OrderRefundDetailFragment.newInstance(item.getAftersales_bn()));
                    break;
                case R.id.tv_mobile:
                    doContractUser(item.getReceiver_mobile());
                    break;
                case R.id.btn_refuse_refund://拒绝退款
                    // The first argument picks the popup mode: 0 refuse refund, 1 refuse return, 2
                    // agree refund, 3 agree return. These are the same codes convert passes to
                    // isOperationEnable for the matching buttons.
                    showAfterSaleApprovePopup(0, item.getAftersales_bn(), item.getTid());
                    break;
                case R.id.btn_refuse_return://拒绝退货
                    showAfterSaleApprovePopup(1, item.getAftersales_bn(), item.getTid());
                    break;
                case R.id.btn_agree_refund://同意退款
                    showAfterSaleApprovePopup(2, item.getAftersales_bn(), item.getTid());
                    break;
                case R.id.btn_agree_return://同意退货
                    showAfterSaleApprovePopup(3, item.getAftersales_bn(), item.getTid());
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * When the popup reports a decision, the listener ignores the reported values. It only
     * broadcasts an OrderEvent with the captured order number and operating code 0, which
     * onAddressEvent turns into a reload.
     */
    private void showAfterSaleApprovePopup(int type, String afterSalesNo, String orderNo) {
        AfterSalesApprovePopup popup = new AfterSalesApprovePopup(getContext(), type);
        popup.setAfterSalesNo(afterSalesNo);
        popup.setOnApproveListener((afterSalesNo1, agree, remark) -> {
            EventBus.getDefault().post(new OrderEvent().setOrderNo(orderNo).setOperating(0));
        });
        popup.showPopupWindow();
    }

    /**
     * Builds the request from the current filter fields, so callers must set those fields first.
     * Example: a refresh while page is 3 sets page to 1 and asks for the first 20 rows. A load
     * more leaves page alone, so after two full pages it asks for page 3.
     */
    private void getAfterSaleList(boolean showLoading, boolean loadMore) {
        if (showLoading) {
            showLoading();
        }
        if (!loadMore) {
            page = 1;
        }

        // Bound until the view is destroyed so a late reply cannot touch views that are gone; the
        // call runs on the io scheduler and results arrive on the main thread.
        RetrofitClient.getInstance().getApiService()
                .getAfterSaleOrderList(filterType,
                        afterSalesProgress,
                        afterSalesType,
                        searchMobile,
                        searchOrderNo,
                        searchAfterSaleNo,
                        page, PAGE_SIZE)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    // finishRefresh runs on every reply, so the header is closed no matter which
                    // caller started the request.
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    bindOrderInfo(loadMore, vo.getList());
                }, throwable -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    // page is left unchanged on failure, so retrying load more asks for the same
                    // page again.
                    if (loadMore) {
                        mOrderItemAdapter.loadMoreFail();
                    }
                    Timber.e(throwable);
                    showToast(throwable.getMessage());
                });
    }

    /**
     * Decides paging from the reply size alone. Example with 47 rows: page 1 returns 20 and page
     * becomes 2, page 2 returns 20 and page becomes 3, page 3 returns 7 and loadMoreEnd stops
     * further loads. With exactly 40 rows, a third request returns an empty list before the end is
     * shown.
     */
    private void bindOrderInfo(boolean loadMore, List<AfterSaleOrderVO> list) {
        if (loadMore) {
            // Clears the footer's loading state before the new rows are added.
            mOrderItemAdapter.loadMoreComplete();
        }
        if (loadMore) {
            mOrderItemAdapter.addData(list);
        } else {
            // Replaces every row for a refresh or a filter change, dropping pages loaded earlier.
            mOrderItemAdapter.setNewData(list);
        }
        if (list == null || list.size() != PAGE_SIZE) {
            mOrderItemAdapter.loadMoreEnd();
        } else {
            page++;
            // Turns load more back on so the next page is fetched when the user nears the end.
            mOrderItemAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Order matters: index 0 must stay the all tab and index 1 the pending tab to line up with
     * TYPE_ALL and TYPE_PENDING.
     */
    private ArrayList<CustomTabEntity> getTabEntities() {
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        entities.add(new TabEntity("全部"));
        entities.add(new TabEntity("待处理"));
        return entities;
    }

    /**
     * 搜索模式
     */
    private void showSearchModePopup() {
        // Each option sets searchType and the mode label, and the third withClick argument closes
        // the popup after the tap. The popup slides up from one full height below over 400 ms and
        // leaves the same way. Changing the mode does not reload or rerun a search already
        // applied.
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.popup_search_mode)
                .config(QuickPopupConfig.generateDefault()
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0f, 400))
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1.0f, 400))
                        .withClick(R.id.tv_mobile, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchType = 0;
                                mSearchModeTV.setText("手机号码");
                            }
                        }, true)
                        .withClick(R.id.tv_after_sale_no, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchType = 1;
                                mSearchModeTV.setText("售后单号");
                            }
                        }, true)
                        .withClick(R.id.tv_order_no, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchType = 2;
                                mSearchModeTV.setText("订单号");
                            }
                        }, true)
                        .gravity(Gravity.BOTTOM)
                ).show();
    }

    /**
     * 搜索框点击事件
     */
    private void showSearchInputKeyboardPopup() {
        // Ties the keyboard popup to the search box; the callback below runs when the user
        // confirms a search.
        InputKeyboardPopup popup = new InputKeyboardPopup(getContext());
        popup.withEditText(mSearchKeywordET);
        popup.setOnSearchListener(() -> {
            String keyword = mSearchKeywordET.getText().toString().trim();
            // An empty or whitespace-only keyword does nothing, so the current filter and list
            // stay unchanged.
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            //搜索列表
            resetSearchFilter();
            // Because the filter was cleared just before, only the field matching searchType is
            // set. For example, switching from mobile to order number search drops the old mobile
            // filter. A searchType outside 0 to 2 leaves all three empty.
            switch (searchType) {
                case 0:
                    searchMobile = keyword;
                    break;

                case 1:
                    searchAfterSaleNo = keyword;
                    break;

                case 2:
                    searchOrderNo = keyword;
                    break;
            }
            //请求订单列表
            getAfterSaleList(true, false);
        });
        popup.showPopupWindow();
    }

    /**
     * Sets all three to empty strings rather than back to their initial null.
     */
    private void resetSearchFilter() {
        searchMobile = "";
        searchOrderNo = "";
        searchAfterSaleNo = "";
    }

    /**
     * 售后方式
     */
    private void showAfterSaleTypePopup() {
        // Each option passes a type code from 0 to 3 and its label to choiceAfterSalesType, which
        // applies the filter and reloads.
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.popup_after_sales_type)
                .config(QuickPopupConfig.generateDefault()
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0f, 400))
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1.0f, 400))
                        .withClick(R.id.tv_refund, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSalesType(0, "仅退款");
                            }
                        }, true)// 仅退款
                        .withClick(R.id.tv_return_void, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSalesType(1, "退货退款（无需寄回实物）");
                            }
                        }, true)// 退货退款（无需寄回实物）
                        .withClick(R.id.tv_return_post, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSalesType(2, "退货退款（自行寄回）");
                            }
                        }, true)// 退货退款（自行寄回）
                        .withClick(R.id.tv_return_post_shop, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSalesType(3, "退货退款（到店退货）");
                            }
                        }, true)// 退货退款（到店退货）

                        .gravity(Gravity.BOTTOM)
                ).show();
    }

    /**
     * Marks the dropdown as active in red, stores the code and reloads from page 1.
     * setCompoundDrawableTintList only exists from API 23, so older devices get red text with an
     * untinted arrow. Nothing in this class sets afterSalesType back to -1.
     */
    private void choiceAfterSalesType(int afterSalesType, String text) {
        mAfterSaleStateTypeTV.setText(text);
        mAfterSaleStateTypeTV.setSelected(true);
        mAfterSaleStateTypeTV.setTextColor(getResources().getColor(R.color.color_fc505d));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAfterSaleStateTypeTV.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_fc505d)));
        }
        this.afterSalesType = afterSalesType;
        //请求订单列表
        getAfterSaleList(true, false);
    }

    /**
     * 售后进度弹窗
     */
    private void showAfterSaleStatePopup() {
        // Offers progress codes 0 to 8; each tap closes the popup and hands the code and its label
        // to choiceAfterSaleState.
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.popup_after_sales_state)
                .config(QuickPopupConfig.generateDefault()
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0f, 0f, 400))
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1.0f, 400))
                        .withClick(R.id.tv_applied_refund, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(0, "已申请退款");
                            }
                        }, true)//已申请退款
                        .withClick(R.id.tv_applied_return, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(1, "已申请退货");
                            }
                        }, true)//已申请退货
                        .withClick(R.id.tv_agree_refund, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(2, "同意退款");
                            }
                        }, true)//同意退款
                        .withClick(R.id.tv_agree_return, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(3, "同意退货");
                            }
                        }, true)//同意退货
                        .withClick(R.id.tv_wait_return, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(4, "等待商品退回");
                            }
                        }, true)//等待商品退回
                        .withClick(R.id.tv_returned, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(5, "商品已退回");
                            }
                        }, true)//商品已退回
                        .withClick(R.id.tv_refund_success, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(6, "退款成功");
                            }
                        }, true)//退款成功
                        .withClick(R.id.tv_refuse, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(7, "已驳回");
                            }
                        }, true)//已驳回
                        .withClick(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choiceAfterSaleState(8, "已取消");
                            }
                        }, true)//已取消
                        .gravity(Gravity.BOTTOM)
                ).show();
    }

    /**
     * Unlike the type filter, this one swaps in a red arrow drawable instead of tinting, which
     * works on every API level. Once set, afterSalesProgress never returns to -1 in this class.
     */
    private void choiceAfterSaleState(int afterSalesProgress, String text) {
        mAfterSaleStateTV.setText(text);
        mAfterSaleStateTV.setSelected(true);
        mAfterSaleStateTV.setTextColor(getResources().getColor(R.color.color_fc505d));
        mAfterSaleStateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down_red, 0);
        this.afterSalesProgress = afterSalesProgress;
        //请求订单列表
        getAfterSaleList(true, false);
    }

    /**
     * Asks for confirmation before calling; an empty number stops here with a toast.
     */
    private void doContractUser(final String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("联系方式为空");
            return;
        }
        PromptPopup popup = new PromptPopup(getContext());
        popup.setContent(mobile);
        popup.setConfirmText("拨打");
        popup.withConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnackbarOnDeniedPermissionListener snackBarPermissionListener =
                        SnackbarOnDeniedPermissionListener.Builder.with(getView(), "权限被拒绝，请授权后使用")
                                .withOpenSettingsButton("去设置")
                                .build();
                // Checks CALL_PHONE when confirm is tapped. If granted, the base listener dials;
                // if denied, the snackbar offers a button that opens settings. ACTION_CALL dials
                // straight away without the dialer screen, which is why the permission is
                // required.
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new CompositePermissionListener(new BasePermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                super.onPermissionGranted(response);
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }, snackBarPermissionListener)).check();
            }
        }, true);
        popup.showPopupWindow();
    }

    /**
     * Binds one after-sale row; the child ids registered at the end are the ones
     * getOnItemChildClickListener handles.
     */
    class OrderItemAdapter extends BaseQuickAdapter<AfterSaleOrderVO, BaseViewHolderExt> {

        public OrderItemAdapter(List<AfterSaleOrderVO> data) {
            super(R.layout.fragment_refund_after_sales_order_item, data);
        }

        @Override
        protected void convert(BaseViewHolderExt helper, AfterSaleOrderVO vo) {
            // The operation area is needed when any of the four action buttons applies or the row
            // has a non-null buttonflag.
            boolean operating = vo.isOperationEnable(0)
                    || vo.isOperationEnable(2)
                    || vo.isOperationEnable(1)
                    || vo.isOperationEnable(3)
                    || (vo.getButtonflag() != null);

            // In the base holder, setGone shows a view when its flag is true and hides it
            // otherwise. So each label and button appears only when its condition holds, and a
            // shipping type other than pickup or express shows neither label.
            helper.setTextFormatPrice(R.id.tv_refund_amount, vo.getApply_amount())
                    .setText(R.id.tv_after_sale_no, vo.getAftersales_bn())
                    .setText(R.id.tv_after_sale_type, vo.getType_desc())
                    .setText(R.id.tv_state_desc, vo.getProgress_desc())

                    .setText(R.id.tv_order_no, vo.getTid())
                    .setText(R.id.tv_user, vo.getReceiver_name())
                    .setText(R.id.tv_mobile, vo.getReceiver_mobile())

                    .setGone(R.id.tv_label_pickup, "pickup".equals(vo.getShipping_type()))
                    .setGone(R.id.tv_label_express, "express".equals(vo.getShipping_type()))
                    .setGone(R.id.tv_label_pre_sale, vo.getIs_preshell() == 1)
                    .setText(R.id.tv_apple_time, DateUtil.formatTime(vo.getCreated_time(), "yyyy-MM-dd HH:mm:ss"))

                    .setGone(R.id.btn_refuse_refund, vo.isOperationEnable(0))//拒绝退款
                    .setGone(R.id.btn_refuse_return, vo.isOperationEnable(1))//拒绝退货
                    .setGone(R.id.btn_agree_refund, vo.isOperationEnable(2))//同意退款
                    .setGone(R.id.btn_agree_return, vo.isOperationEnable(3))//同意退货

                    .setGone(R.id.ly_bottom_dash, operating)
                    .setGone(R.id.ly_operating, operating)
                    .addOnClickListener(R.id.tv_mobile,
                            R.id.btn_refuse_refund,
                            R.id.btn_refuse_return,
                            R.id.btn_agree_refund,
                            R.id.btn_agree_return,
                            R.id.ly_order_item);
        }
    }
}
