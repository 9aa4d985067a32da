/*
 * Shows the result of a consume-code query as a list of title/content rows, with a reason box and
 * a bottom button that sends an undo request for the first code in that result.
 * setConsumeCodeQueryInfo swaps in new data, refreshes the adapter and calls adjustBottomView.
 * adjustBottomView hides or shows the bottom bar, reason footer and text, and enables the controls
 * only while the first code's status is 1. A successful request sets that status to 0 and reruns
 * adjustBottomView, so the button locks. Tapping row 0 opens OrderDetailFragment for the query's
 * order.
 */
package com.obvario.hexiao.order.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.viewHoler.ViewHolder;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.order.OrderChargeOffUndoTask;
import com.obvario.hexiao.order.model.ConsumeCodeInfo;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;
import com.obvario.hexiao.order.model.ListInfo;
import com.obvario.hexiao.order.widget.CornerRadiusContainer;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderChargeOffUndoFragment extends AppBaseFragment {
    ListView mListView;
    ArrayList<ListInfo> mListInfos;
    UndoAdapter mUndoAdapter;
    Button mButton;
    TextView mTextView;
    ScrollView mScrollView;
    ConsumeCodeQueryInfo mConsumeCodeQueryInfo;
    View mFooter;
    TextView mCountTextView;
    EditText mEditText;

    /**
     * The identity check skips the refresh when the same object is passed again. The method may
     * run before initialize, when the adapter is still null and adjustBottomView returns early.
     */
    public void setConsumeCodeQueryInfo(ConsumeCodeQueryInfo consumeCodeQueryInfo) {
        if (mConsumeCodeQueryInfo != consumeCodeQueryInfo) {
            mConsumeCodeQueryInfo = consumeCodeQueryInfo;
            if (mConsumeCodeQueryInfo != null) {
                // The row list is taken once per new query object, so the adapter reads mListInfos
                // rather than rebuilding rows on each draw.
                mListInfos = mConsumeCodeQueryInfo.chargeOffUndoListInfos();
            } else {
                mListInfos = null;
            }
            if (mUndoAdapter != null) {
                mUndoAdapter.notifyDataSetChanged();
            }
            adjustBottomView();
        }
    }

    @Override
    public boolean showNavigationBar() {
        return false;
    }

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.order_charge_off_undo_fragment);
        mListView = (ListView) findViewById(R.id.list_view);
        mTextView = (TextView) findViewById(R.id.text);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        
        setBottomView(R.layout.btn_footer);
        mButton = (Button) getBottomView().findViewById(R.id.footer_btn);
        mButton.setText("撤销");
        mButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String text = mEditText.getText().toString();
                // length() counts UTF-16 chars, so a 9-character reason only shows the alert and
                // sends nothing, while 10 goes on.
                if (text.length() < 10) {
                    Run.alert(mContext, "撤销原因至少要填写10个字哦");
                    return;
                }
                // Only the first code of the query is undone, and the same entry is what
                // adjustBottomView checks.
                final ConsumeCodeInfo codeInfo = mConsumeCodeQueryInfo.codeInfos.get(0);

                OrderChargeOffUndoTask task = new OrderChargeOffUndoTask(mContext){
                    public void onSuccess(HttpJsonAsyncTask httpJsonAsyncTask, JSONObject jObject) {
                        Run.alert(mContext, "撤销成功");
                        // Setting status to 0 makes adjustBottomView compute enabled as false,
                        // which disables the button, relabels it and disables the reason box.
                        codeInfo.status = 0;
                        adjustBottomView();
                    }
                };
                task.setReason(text);
                task.setConsumeCode(codeInfo.getCode(false));
                task.setShouldAlertErrorMsg(true);
                task.setShouldShowLoadingDialog(true);
                task.start();
            }
        });
        getBottomView().setBackgroundColor(getColor(R.color.fragment_gray_background));
        
        mFooter = findViewById(R.id.footer);
        mEditText = (EditText) mFooter.findViewById(R.id.reason);
        // Gives the reason container a 5dp-radius white background with a 0.5dp divider-colored
        // border.
        CornerBorderDrawable.setDrawable(mFooter.findViewById(R.id.reason_container), pxFromDip(5), Color.WHITE, pxFromDip(0.5f), getColor(R.color.dark_divider_color));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mEditText.getText().toString();
                // Shows the live character count so the user can see when the 10-character minimum
                // is reached; mCountTextView is assigned further down but before any text can be
                // typed.
                mCountTextView.setText("" + text.length());
            }
        });
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下后延迟滚动，让输入框露出来
                        mScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int[] point = new int[2];
                                mEditText.getLocationOnScreen(point);
                                // Target offset = the box's top on screen plus the current scroll
                                // minus the viewport height. For example, 900 + 200 − 600 gives
                                // 500.
                                int scrollY = point[1] + mScrollView.getScrollY() - mScrollView.getMeasuredHeight();
                                // A box already in the upper part of the view gives a negative
                                // value, such as 300 + 0 − 600 = −300, so it is clamped to the
                                // top.
                                if (scrollY < 0) {
                                    scrollY = 0;
                                }
                                mScrollView.smoothScrollTo(0, scrollY);
                            }
                        }, 100);
                    }
                }
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // opens the keyboard.
                return false;
            }
        });
        mCountTextView = (TextView) mFooter.findViewById(R.id.count);
        mUndoAdapter = new UndoAdapter(mContext);
        mListView.setDividerHeight(0);
        mListView.setAdapter(mUndoAdapter);
        
        // Runs now that all views exist, because a query set earlier returned before touching
        // them.
        adjustBottomView();
    }
    
    private void adjustBottomView() {
        // The bottom view exists only after initialize, so calls made before then change nothing.
        if (getBottomView() == null) {
            return;
        }
        if (mConsumeCodeQueryInfo == null) {
            getBottomView().setVisibility(View.GONE);
            mFooter.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
        } else {
            getBottomView().setVisibility(View.VISIBLE);
            final ConsumeCodeInfo codeInfo = mConsumeCodeQueryInfo.codeInfos.get(0);
            // Only status 1 counts as undoable; every other value shows the already-undone state.
            boolean enabled = codeInfo.status == 1;
            mButton.setEnabled(enabled);
            mButton.setText(enabled ? "撤销" : "已撤销");
            mEditText.setEnabled(enabled);
            mFooter.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
        }
    }
    
    class UndoAdapter extends AbsListViewAdapter {
        public UndoAdapter(Context context) {
            super(context);
        }

        @Override
        protected boolean shouldDisplayEmptyView() {
            return false;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 1;
        }

        @Override
        public int getItemViewTypeForIndexPath(int row, int section, int viewType) {
            return 0;
        }

        @Override
        public int numberOfItemInSection(int section) {
            // Checks the query rather than mListInfos, since both are null together when no query
            // is set.
            if (mConsumeCodeQueryInfo == null) {
                return 0;
            }
            return mListInfos.size();
        }

        @Override
        public View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.consume_code_query_list_item, null);
            }
            ListInfo listInfo = mListInfos.get(row);
            CornerRadiusContainer container = ViewHolder.get(convertView, R.id.container);
            container.setNumberOfRows(mListInfos.size());
            container.setIndex(row);
            ((TextView) ViewHolder.get(convertView, R.id.title)).setText(listInfo.title);
            ((TextView) ViewHolder.get(convertView, R.id.content)).setText(listInfo.content);
            ((ImageView) ViewHolder.get(convertView, R.id.arrow)).setVisibility(row == 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }

        @Override
        public void onItemClick(int row, int section, View v) {
            if (row == 0 && section == 0) {
                Bundle data = new Bundle();
                // The key must match the one OrderDetailFragment reads to load the order.
                data.putString("com.qianseit.EXTRA_ID", mConsumeCodeQueryInfo.orderSn);
                startActivity(OrderDetailFragment.class, data);
            }
        }
    }
}
