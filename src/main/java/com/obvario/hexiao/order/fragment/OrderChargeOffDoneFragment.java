/*
 * Shows the result of a consume-code query as a two-section sticky list. Section 0 holds summary
 * rows built from the query info, and section 1 lists each consume code with a status button. The
 * query info is pushed in through setConsumeCodeQueryInfo, which can run before or after
 * initialize creates the adapter, so both paths set the load-more state and call getCodeList. When
 * the query returned exactly one code, getCodeList fetches the order's other codes and appends
 * them to the same list. A successful charge-off of one code or of the whole order sets those
 * codes to status 1 locally, then refreshes the list and the footer button through
 * adjustBottomView.
 */
package com.obvario.hexiao.order.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melteno.library.dialog.AlertController;
import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.listView.StickListView;
import com.melteno.library.viewHoler.ViewHolder;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.order.GetConsumeCodeListTask;
import com.obvario.hexiao.api.order.GetUndoReasonsTask;
import com.obvario.hexiao.api.order.OrderChargeOffDoneTask;
import com.obvario.hexiao.order.model.ConsumeCodeInfo;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;
import com.obvario.hexiao.order.model.ListInfo;
import com.obvario.hexiao.order.model.ReasonInfo;
import com.obvario.hexiao.order.widget.ConsumeCodeUndoReasonDialog;
import com.obvario.hexiao.order.widget.CornerRadiusContainer;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 消费码核销列表
 */
public class OrderChargeOffDoneFragment extends ListViewFragment {

    /**
     * Summary rows for section 0, taken from the query info each time it changes; null when no
     * query info is set.
     */
    ArrayList<ListInfo> mListInfos;
    /**
     * Current query result, shared by the adapter, the footer button and the network callbacks;
     * getCodeList appends to its codeInfos list in place.
     */
    ConsumeCodeQueryInfo mConsumeCodeQueryInfo;
    /**
     * Created in initialize and null before that, which is why setConsumeCodeQueryInfo checks it
     * before touching the list.
     */
    DoneAdapter mDoneAdapter;
    Button mButton;
    /**
     * The running code-list request, kept so a new fetch can cancel it; its onComplete sets this
     * back to null.
     */
    GetConsumeCodeListTask mGetConsumeCodeListTask;

    @Override
    public boolean showNavigationBar() {
        return false;
    }

    /**
     * Replaces the shown query result and refreshes the list; passing the same reference that is
     * already set does nothing. Before initialize only the fields are stored, and initialize picks
     * them up later.
     */
    public void setConsumeCodeQueryInfo(ConsumeCodeQueryInfo info) {
        if (mConsumeCodeQueryInfo != info) {
            mConsumeCodeQueryInfo = info;
            if (mConsumeCodeQueryInfo != null) {
                mListInfos = mConsumeCodeQueryInfo.chargeOffListInfos();
            } else {
                mListInfos = null;
            }

            if (mDoneAdapter != null) {
                mDoneAdapter.notifyDataSetChanged();

                if (mConsumeCodeQueryInfo != null) {
                    ArrayList<ConsumeCodeInfo> infos = mConsumeCodeQueryInfo.codeInfos;
                    // Load more stays on only when the query returned exactly one code, the case
                    // that getCodeList fetches the rest for; 1 code gives true, 3 codes give
                    // false.
                    mDoneAdapter.loadMoreComplete(infos != null && infos.size() == 1);

                    getCodeList();
                } else {
                    mDoneAdapter.loadMoreComplete(false);
                }
            }

            // adjustBottomView returns early until the footer exists, so calling it before
            // initialize has no effect.
            adjustBottomView();
        }
    }

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        // Only position 0 sticks, and it is always reported as the current sticky position.
        mListView.setStickListViewHandler(new StickListView.StickListViewHandler() {
            @Override
            public boolean shouldStickAtPosition(int position) {
                return position == 0;
            }

            @Override
            public int getCurrentStickPosition(int scrollViewTop) {
                return 0;
            }
        });

        setBottomView(R.layout.btn_footer);
        mButton = (Button) getBottomView().findViewById(R.id.footer_btn);
        mButton.setText("整单核销");
        mButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Index 1 of this alert is the second label, the confirm option; index 0 cancels
                // and does nothing.
                AlertController alertController = AlertController.buildAlert(mContext, "您确定要整单核销吗？", "取消", "确定");
                alertController.setOnItemClickListener(new AlertController.OnItemClickListener() {
                    @Override
                    public void onItemClick(AlertController dialog, int which) {
                        if (which == 1) {
                            OrderChargeOffDoneTask task = new OrderChargeOffDoneTask(mContext) {
                                @Override
                                public void onSuccess(HttpJsonAsyncTask task, JSONObject json) {
                                    // The whole-order request succeeded, so every listed code is
                                    // set to status 1 locally without reloading.
                                    for (ConsumeCodeInfo info : mConsumeCodeQueryInfo.codeInfos) {
                                        info.status = 1;
                                    }

                                    Run.alert(mContext, "消费成功");
                                    mDoneAdapter.notifyDataSetChanged();
                                    adjustBottomView();
                                }
                            };
                            // The whole-order charge-off is keyed by the order number, while
                            // chargeOffCode sends a single code instead.
                            task.setOrderId(mConsumeCodeQueryInfo.orderSn);
                            task.setShouldShowLoadingDialog(true);
                            task.setShouldAlertErrorMsg(true);
                            task.start();
                        }
                    }
                });
                alertController.show();
            }
        });

        getBottomView().setBackgroundColor(getColor(R.color.fragment_gray_background));
        mDoneAdapter = new DoneAdapter(mContext);
        mDoneAdapter.getEmptyImageView().setImageResource(R.drawable.order_empty);
        mDoneAdapter.getEmptyTextView().setText("暂无相关订单！");
        // Repeats the setup from setConsumeCodeQueryInfo, which is needed when the query info
        // arrived before the adapter existed.
        if (mConsumeCodeQueryInfo != null) {
            ArrayList<ConsumeCodeInfo> infos = mConsumeCodeQueryInfo.codeInfos;
            mDoneAdapter.loadMoreComplete(infos != null && infos.size() == 1);

            getCodeList();
        } else {
            mDoneAdapter.loadMoreComplete(false);
        }
        mListView.setAdapter(mDoneAdapter);
        mListView.setDividerHeight(0);
        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
        adjustBottomView();
    }

    /**
     * Shows the footer only when there is a query result, and enables the whole-order button only
     * while at least one code still has status 0; statuses [1, 0, 1] enable it and [1, 1] disable
     * it.
     */
    private void adjustBottomView() {
        if (getBottomView() == null) {
            return;
        }

        if (mConsumeCodeQueryInfo != null) {
            getBottomView().setVisibility(View.VISIBLE);

            boolean enable = false;
            for (ConsumeCodeInfo info : mConsumeCodeQueryInfo.codeInfos) {
                if (info.status == 0) {
                    enable = true;
                    break;
                }
            }
            mButton.setEnabled(enable);
        } else {
            getBottomView().setVisibility(View.GONE);
        }
    }

    /**
     * Charges off one code; on success only that code's status becomes 1, then the list and the
     * footer are refreshed.
     */
    private void chargeOffCode(final ConsumeCodeInfo info) {
        OrderChargeOffDoneTask task = new OrderChargeOffDoneTask(mContext) {
            @Override
            public void onSuccess(HttpJsonAsyncTask task, JSONObject json) {

                info.status = 1;
                Run.alert(mContext, "消费成功");
                mDoneAdapter.notifyDataSetChanged();
                adjustBottomView();
            }
        };
        task.setShouldAlertErrorMsg(true);
        task.setShouldShowLoadingDialog(true);
        // getCode(false) is the form sent to the server; the list row displays getCode(itemIndex
        // != 0) instead.
        task.setConsumeCode(info.getCode(false));
        task.start();
    }

    /**
     * Fetches the order's remaining codes only when the query holds exactly one code, sending that
     * code and the order number. Any running fetch is cancelled first so two responses are not
     * both appended.
     */
    private void getCodeList() {
        if (mGetConsumeCodeListTask != null && mGetConsumeCodeListTask.isExecuting()) {
            mGetConsumeCodeListTask.cancel();
        }

        if (mConsumeCodeQueryInfo != null && mConsumeCodeQueryInfo.codeInfos.size() == 1) {
            mGetConsumeCodeListTask = new GetConsumeCodeListTask(mContext) {
                @Override
                public void onComplete(HttpJsonAsyncTask task, ArrayList<ConsumeCodeInfo> infos) {
                    if (mConsumeCodeQueryInfo != null) {
                        // Appended in place, so the list now holds more than one code and later
                        // calls to getCodeList send nothing.
                        mConsumeCodeQueryInfo.codeInfos.addAll(infos);
                    }
                    mDoneAdapter.notifyDataSetChanged();
                    adjustBottomView();
                    // Load more is switched off after this single fetch, whatever it returned.
                    mDoneAdapter.loadMoreComplete(false);
                    mGetConsumeCodeListTask = null;
                }
            };

            ConsumeCodeInfo info = mConsumeCodeQueryInfo.codeInfos.get(0);
            mGetConsumeCodeListTask.setCode(info.getCode(false));
            mGetConsumeCodeListTask.setOrderId(mConsumeCodeQueryInfo.orderSn);
            mGetConsumeCodeListTask.start();
        }
    }

    /**
     * Adapter over two sections, summary rows in section 0 and codes in section 1; both report
     * zero items while there is no query result.
     */
    class DoneAdapter extends AbsListViewAdapter {
        public DoneAdapter(Context context) {
            super(context);
        }

        @Override
        public void onLoadMore() {
            // Load more runs the same fetch used during setup; getCodeList ignores it unless
            // exactly one code is held.
            getCodeList();
        }

        @Override
        public boolean loadMoreEnable() {
            return true;
        }

        @Override
        public int numberOfSection() {
            return 2;
        }

        @Override
        public boolean shouldExistSectionHeaderForSection(int section) {
            return mConsumeCodeQueryInfo != null && section == 0;
        }

        @Override
        public int numberOfItemInSection(int section) {
            if (mConsumeCodeQueryInfo == null) {
                return 0;
            }

            if (section == 0) {
                // Section 0 rows come from mListInfos; section 1 rows come from the query's
                // codeInfos.
                return mListInfos.size();
            }

            return mConsumeCodeQueryInfo.codeInfos.size();
        }

        @Override
        public View getSectionHeaderForSection(int section, View view, ViewGroup parent) {
            if (view == null)
                view = LayoutInflater.from(mContext).inflate(R.layout.text_section_header, parent, false);

            return view;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 4;
        }

        @Override
        public int getItemViewTypeForIndexPath(int itemIndex, int section, int numberOfSection) {
            if (numberOfSection != 0) {
                return 0;
            }

            if (section == 0) {
                return 1;
            }

            // Codes with reasons use a different layout, so they get their own view type;
            // otherwise a recycled view of the other layout could be reused for them.
            return mConsumeCodeQueryInfo.codeInfos.get(itemIndex).hasReasons ? 2 : 3;
        }

        @Override
        public View getViewForIndexPath(final int itemIndex, int section, View view, ViewGroup parent) {
            if (section == 0) {
                if (view == null) {
                    view = View.inflate(mContext, R.layout.consume_code_query_list_item, null);
                }

                ListInfo info = mListInfos.get(itemIndex);
                CornerRadiusContainer container = ViewHolder.get(view, R.id.container);
                container.setNumberOfRows(mListInfos.size());
                // The container is given the row count and this row's index so it knows the row's
                // place within the group.
                container.setIndex(itemIndex);

                ((TextView) ViewHolder.get(view, R.id.title)).setText(info.title);
                ((TextView) ViewHolder.get(view, R.id.content)).setText(info.content);
                (ViewHolder.get(view, R.id.arrow)).setVisibility(itemIndex == 0 ? View.VISIBLE : View.GONE);
            } else if (section == 1) {
                // In section 1, itemIndex indexes codeInfos directly.
                final ConsumeCodeInfo info = mConsumeCodeQueryInfo.codeInfos.get(itemIndex);

                // The border and click listeners are set only when a view is inflated. The
                // listeners read the code from the view's tag, which is reset on every bind below,
                // so a recycled view acts on the code it currently shows.
                if (view == null) {
                    if (info.hasReasons) {
                        view = View.inflate(mContext, R.layout.consume_code_reason_list_item, null);
                    } else {
                        view = View.inflate(mContext, R.layout.consume_code_list_item, null);
                    }

                    CornerBorderDrawable.setDrawable(ViewHolder.get(view, R.id.container),
                            pxFromDip(5), Color.WHITE, pxFromDip(0.5f), getColor(R.color.dark_divider_color));

                    Button btn = ViewHolder.get(view, R.id.status_btn);
                    btn.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The tag holds the code of the row currently bound, not the one
                            // present when the view was inflated.
                            ConsumeCodeInfo info = (ConsumeCodeInfo) v.getTag();
                            chargeOffCode(info);
                        }
                    });

                    if (info.hasReasons) {
                        Button seeBtn = ViewHolder.get(view, R.id.see_btn);
                        CornerBorderDrawable.setDrawable(seeBtn,
                                pxFromDip(3), Color.TRANSPARENT, pxFromDip(0.5f), getColor(R.color.dark_divider_color));

                        seeBtn.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                final ConsumeCodeInfo codeInfo = (ConsumeCodeInfo) v.getTag();
                                // Reasons are requested once per code and cached on it; later taps
                                // show the dialog straight from the cached list.
                                if (codeInfo.reasons != null && codeInfo.reasons.size() > 0) {
                                    ConsumeCodeUndoReasonDialog dialog = new ConsumeCodeUndoReasonDialog(
                                            mContext, codeInfo.reasons);

                                    dialog.show();
                                } else {
                                    GetUndoReasonsTask task = new GetUndoReasonsTask(mContext) {
                                        @Override
                                        public void onComplete(HttpJsonAsyncTask task, ArrayList<ReasonInfo> infos) {
                                            // Cached on the code so the next tap on this row skips
                                            // the request.
                                            codeInfo.reasons = infos;

                                            ConsumeCodeUndoReasonDialog dialog = new ConsumeCodeUndoReasonDialog(
                                                    mContext, codeInfo.reasons);

                                            dialog.show();
                                        }
                                    };
                                    task.setShouldAlertErrorMsg(true);
                                    task.setShouldShowLoadingDialog(true);
                                    task.setCode(codeInfo.getCode(false));
                                    task.start();
                                }
                            }
                        });
                    }
                }

                ((TextView) ViewHolder.get(view, R.id.code)).setText(info.getCode(itemIndex != 0) + "(面值" + Run.formatPrice(info.amount) + ")");

                Button btn = ViewHolder.get(view, R.id.status_btn);
                btn.setTag(info);
                btn.setText(info.getStatusString());
                // Only codes with status 0 can be charged off from their row.
                btn.setEnabled(info.status == 0);

                // Status 1 shows gray with strike-through and 2 shows orange; any other value
                // clears the text. Paint flags are set in every case because a recycled button
                // keeps the flags from its previous row.
                switch (info.status) {
                    case 0:
                        btn.setTextColor(getColor(R.color.theme_deep_green_color));
                        btn.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                        break;
                    case 1:
                        btn.setTextColor(getColor(R.color.gray));
                        btn.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        break;
                    case 2:
                        btn.setTextColor(getColor(R.color.theme_orange_color));
                        btn.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                        break;
                    default:
                        btn.setText("");
                        break;
                }

                // The see button exists only in the reason layout, and its listener reads the code
                // from this tag.
                if (info.hasReasons) {
                    ViewHolder.get(view, R.id.see_btn).setTag(info);
                }

                // Only the first code row gets 10dp of top padding; the others are set to 0
                // explicitly because views are recycled.
                view.setPadding(view.getPaddingLeft(),
                        itemIndex == 0 ? pxFromDip(10) : 0,
                        view.getPaddingRight(),
                        view.getPaddingBottom());
            } else {
                return null;
            }
            return view;
        }

        @Override
        public void onItemClick(int row, int section, View view) {
            // Only the first summary row, the one row that shows an arrow, opens the order details
            // for this order number.
            if (section == 0 && row == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("com.qianseit.EXTRA_ID", mConsumeCodeQueryInfo.orderSn);
                startActivity(OrderDetailFragment.class, bundle);
            }
        }

    }
}
