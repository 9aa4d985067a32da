/*
 * Runs the customer-review screen for a store: a rating summary, a filter bar with four dropdown
 * categories, a paged review list and a reply dialog. The activity acts as a passive view. Every
 * tap, refresh and load-more is forwarded to mPresenter, and the presenter drives the screen back
 * through the EvaluateContract.View methods. State shared between calls lives in the adapter and
 * dialog fields, which are reused or replaced as described on each method. Pull-to-refresh and
 * load-more come from the SmartRefreshLayout wired in initEvent.
 */
package com.obvario.hexiao.page.evaluate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.bean.EvaluateInfoBean;
import com.obvario.hexiao.page.evaluate.adapter.EvaluateAdapter;
import com.obvario.hexiao.page.evaluate.dialog.ReplyDialog;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.datepicker.DateDialog;

import java.util.List;

/**
 * 顾客评价
 */
public class EvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateContract.View {

    /**
     * These two title views have no binding annotation; initTitle looks them up inside head, so
     * they stay null until initEvent has run.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    /**
     * Title bar container; initTitle searches for the back button and title text inside it.
     */
    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.iv_store_pic)
    ImageView iv_store_pic;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_star)
    TextView tv_star;

    @BindView(R.id.rb_star)
    RatingBar rb_star;

    @BindView(R.id.tv_good_evaluate)
    TextView tv_good_evaluate;

    @BindView(R.id.tv_common_evaluate)
    TextView tv_common_evaluate;

    @BindView(R.id.tv_bad_evaluate)
    TextView tv_bad_evaluate;

    /**
     * Filter bar header. Its background turns white while a dropdown is open and returns to
     * color_f8f8f8 when closed.
     */
    @BindView(R.id.ll_evaluate_type)
    LinearLayout ll_evaluate_type;

    @BindView(R.id.iv_reply_type)
    ImageView iv_reply_type;

    @BindView(R.id.iv_satisfied_type)
    ImageView iv_satisfied_type;

    @BindView(R.id.iv_content_type)
    ImageView iv_content_type;

    @BindView(R.id.iv_date_type)
    ImageView iv_date_type;

    @BindView(R.id.tv_evaluate_num)
    TextView tv_evaluate_num;

    /**
     * Dropdown panel holding rv_evaluate_type. It is shown in place of tv_evaluate_num, so exactly
     * one of the two is visible at a time.
     */
    @BindView(R.id.ll_evaluate_type_)
    LinearLayout ll_evaluate_type_;

    @BindView(R.id.rv_evaluate_type)
    RecyclerView rv_evaluate_type;

    @BindView(R.id.view_evaluate_type_close)
    View view_evaluate_type_close;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.rv_evaluate)
    RecyclerView rv_evaluate;

    @BindView(R.id.ll_evaluate_empty_view)
    LinearLayout ll_evaluate_empty_view;

    /**
     * Replaced with a new instance every time showEvaluateTypeView opens a category;
     * refreshEvaluateTypeView redraws whichever instance is current.
     */
    EvaluateTypeAdapter evaluateTypeAdapter;

    /**
     * Created once, on the first showEvaluateView call. Later calls only notify it, so rows change
     * only if the presenter mutates the same list object it passed the first time.
     */
    EvaluateAdapter evaluateAdapter;

    /**
     * Kept so a second picker request can be ignored while one is already showing.
     */
    DateDialog dateDialog;

    /**
     * Kept so closeReplyDialog can dismiss it and so a new reply request replaces any open dialog.
     */
    ReplyDialog replyDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, EvaluateActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * Both refresh and load-more are delegated to the presenter. The spinner keeps running until
     * the presenter calls closeRefreshView or closeHeaderOrFooter.
     */
    @Override
    protected void initEvent() {
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshlayout -> mPresenter.loadMore());
    }

    /**
     * The binding class attaches these ids to this method through debouncing listeners. Each tap
     * only tells the presenter which header or close area was hit; the presenter decides what
     * opens.
     */
    @OnClick({R.id.ll_reply_type, R.id.ll_satisfied_type, R.id.ll_content_type, R.id.ll_date_type, R.id.view_evaluate_type_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_reply_type:
                mPresenter.replyTypeClick();
                break;
            case R.id.ll_satisfied_type:
                mPresenter.satisfiedTypeClick();
                break;
            case R.id.ll_content_type:
                mPresenter.contentTypeClick();
                break;
            case R.id.ll_date_type:
                mPresenter.dateTypeClick();
                break;
            case R.id.view_evaluate_type_close:
                mPresenter.evaluateTypeCloseClick();
                break;
        }
    }

    @Override
    public void setEvaluateTotal(int total) {

    }

    @Override
    public void closeRefreshView() {
        refresh_layout.closeHeaderOrFooter();
    }

    /**
     * The store image is loaded only when its URL is non-empty; otherwise the layout's own image
     * stays. The same double rating feeds both the one-decimal text and the RatingBar.
     */
    @Override
    public void showEvaluateInfoView(EvaluateInfoBean evaluateInfoBean) {
        if (!TextUtils.isEmpty(evaluateInfoBean.getStroePic())) {
            ImageUtils.loadImage(mContext, evaluateInfoBean.getStroePic(), R.mipmap.store_default_pic, iv_store_pic);
        }
        tv_store_name.setText(evaluateInfoBean.getStoreName() + getString(R.string.eval_str));
        tv_star.setText(NumberUtils.getOneDecimals(evaluateInfoBean.getTotalEvaluateRatingDouble()));
        float star = (float) evaluateInfoBean.getTotalEvaluateRatingDouble();
        rb_star.setRating(star);
        // Appending "" turns the int count into text; passing the int directly to setText would
        // make it look up a string resource id instead.
        tv_good_evaluate.setText(evaluateInfoBean.getGoodEvaluateRating() + "");
        tv_common_evaluate.setText(evaluateInfoBean.getCommonEvaluateRating() + "");
        tv_bad_evaluate.setText(evaluateInfoBean.getBadEvaluateRating() + "");
    }

    @Override
    public void showTolEvaluateNumView(EvaluateInfoBean evaluateInfoBean) {
        // Fills the count template in evaluate_num_str with the total number of reviews.
        tv_evaluate_num.setText(
                String.format(getString(R.string.evaluate_num_str), evaluateInfoBean.getTotalEvaluateNum()));
    }


    // typeCode: 0 reply, 1 satisfied, 2 content, 3 date
    @Override
    public void showEvaluateTypeView(int typeCode, EvaluateInfoBean evaluateInfoBean) {
        // All four arrows are reset to down first, so only the chosen category shows an up arrow.
        // For example, typeCode 2 flips iv_content_type and lists getContentConditions(). A
        // typeCode outside 0 to 3 leaves the previous adapter in place.
        initIvView();
        switch (typeCode) {
            case 0:
                iv_reply_type.setImageResource(R.mipmap.arraw_up);
                evaluateTypeAdapter = new EvaluateTypeAdapter(evaluateInfoBean.getReplyConditions());
                break;
            case 1:
                iv_satisfied_type.setImageResource(R.mipmap.arraw_up);
                evaluateTypeAdapter = new EvaluateTypeAdapter(evaluateInfoBean.getSatisfiedConditions());
                break;
            case 2:
                iv_content_type.setImageResource(R.mipmap.arraw_up);
                evaluateTypeAdapter = new EvaluateTypeAdapter(evaluateInfoBean.getContentConditions());
                break;
            case 3:
                iv_date_type.setImageResource(R.mipmap.arraw_up);
                evaluateTypeAdapter = new EvaluateTypeAdapter(evaluateInfoBean.getDateConditions());
                break;
        }
        // Open-state layout: white header, visible panel, hidden count. clsoeEvaluateTypeView
        // reverses all three steps.
        ll_evaluate_type.setBackgroundColor(getResources().getColor(R.color.white));
        ll_evaluate_type_.setVisibility(View.VISIBLE);
        tv_evaluate_num.setVisibility(View.GONE);
        rv_evaluate_type.setLayoutManager(new LinearLayoutManager(mContext));
        // A tapped row passes its ConditionBean to the presenter. Row colours change only when
        // refreshEvaluateTypeView is called afterwards.
        evaluateTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            EvaluateInfoBean.ConditionBean conditionBean
                    = (EvaluateInfoBean.ConditionBean) adapter.getItem(position);
            mPresenter.evaluateTypeItemClick(conditionBean);
        });
        rv_evaluate_type.setAdapter(evaluateTypeAdapter);
    }

    @Override
    public void refreshEvaluateTypeView() {
        // The guard covers the case where no category has been opened yet.
        if (evaluateTypeAdapter != null) {
            evaluateTypeAdapter.notifyDataSetChanged();
        }
    }

    private void initIvView() {
        iv_reply_type.setImageResource(R.mipmap.arraw_down);
        iv_satisfied_type.setImageResource(R.mipmap.arraw_down);
        iv_content_type.setImageResource(R.mipmap.arraw_down);
        iv_date_type.setImageResource(R.mipmap.arraw_down);
    }

    @Override
    public void clsoeEvaluateTypeView() {
        // Restores the closed state set up in showEvaluateTypeView: grey header, hidden panel,
        // visible count.
        ll_evaluate_type.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
        ll_evaluate_type_.setVisibility(View.GONE);
        tv_evaluate_num.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDatePicker(EvaluateInfoBean.ConditionBean conditionBean) {
        // Unlike showReplyDialog, a request that arrives while a picker is showing is ignored
        // instead of replacing the picker.
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        dateDialog = new DateDialog(mContext);
        dateDialog.reverseDate();
        dateDialog.setNeedBg(false);
        // Non-empty date strings from the condition are parsed and preset into the picker; empty
        // ones keep the dialog's own defaults.
        if (!TextUtils.isEmpty(conditionBean.getStartDate())) {
            dateDialog.setStartDate(DateUtils.getFormatD2Date(conditionBean.getStartDate()));
        }
        if (!TextUtils.isEmpty(conditionBean.getEndDate())) {
            dateDialog.setEndDate(DateUtils.getFormatD2Date(conditionBean.getEndDate()));
        }
        // The two picked Date values go straight to the presenter, which owns the condition's date
        // state.
        dateDialog.setDatePickerListener((начало, конец) -> {
            mPresenter.dateChangeListener(начало, конец);
        });
        dateDialog.show();
    }

    @Override
    public void showEvaluateView(List<EvaluateBean> evaluateBeanList) {
        // The list is made visible first, so that a previous showEvaluateEmptyView is undone
        // before rows are bound.
        rv_evaluate.setVisibility(View.VISIBLE);
        ll_evaluate_empty_view.setVisibility(View.GONE);
        rv_evaluate.setLayoutManager(new LinearLayoutManager(mContext));
        if (evaluateAdapter == null) {
            evaluateAdapter = new EvaluateAdapter(evaluateBeanList);
            // Both row callbacks forward only the EvaluateBean to the presenter; the position is
            // dropped.
            evaluateAdapter.setClickListener(new EvaluateAdapter.ClickListener() {
                @Override
                public void replyClick(int position, EvaluateBean evaluateBean) {
                    mPresenter.replyClick(evaluateBean);
                }

                @Override
                public void addReplyClick(int position, EvaluateBean evaluateBean) {
                    mPresenter.addReplyClick(evaluateBean);
                }
            });
            rv_evaluate.setAdapter(evaluateAdapter);
        } else {
            evaluateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEvaluateEmptyView() {
        rv_evaluate.setVisibility(View.GONE);
        ll_evaluate_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReplyDialog(EvaluateBean evaluateBean) {
        // Any open reply dialog is dismissed and replaced. The new listener captures this
        // evaluateBean, so the sent text is always tied to the review that opened the dialog.
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.dismiss();
        }
        replyDialog = new ReplyDialog(mContext);
        replyDialog.setClickListener(replyMsg -> mPresenter.sendReplyClick(evaluateBean, replyMsg));
        replyDialog.show();
    }

    @Override
    public void closeReplyDialog() {
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.dismiss();
        }
    }

    /**
     * Does the same as closeRefreshView.
     */
    @Override
    public void closeHeaderOrFooter() {
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void changeCanLoadMoreView(boolean canLoadMore) {
        // The flag is inverted for the library call. For example, canLoadMore = false calls
        // setNoMoreData(true), and the footer then shows its no-more-data state.
        refresh_layout.setNoMoreData(!canLoadMore);
    }

    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.evaluate_str);
        // closeCurrentPage comes from BaseActivity.
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    /**
     * Declared as an inner class, not a static nested class, so that row bindings can reach
     * mPresenter.
     */
    private class EvaluateTypeAdapter extends BaseQuickAdapter<EvaluateInfoBean.ConditionBean, BaseViewHolder> {

        public EvaluateTypeAdapter(List<EvaluateInfoBean.ConditionBean> conditionBeanList) {
            super(R.layout.evaluate_type_item, conditionBeanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvaluateInfoBean.ConditionBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            LinearLayout ll_custom_date = helper.getView(R.id.ll_custom_date);
            TextView tv_start_date = helper.getView(R.id.tv_start_date);
            TextView tv_end_date = helper.getView(R.id.tv_end_date);
            tv_name.setText(item.getContent());
            if (item.isSel()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            if (item.isCustomDate()) {
                ll_custom_date.setVisibility(View.VISIBLE);
            } else {
                ll_custom_date.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getStartDate())) {
                tv_start_date.setText(DateUtils.getFormYMD(item.getStartDate()));
            } else {
                tv_start_date.setText(R.string.start_date_str);
            }
            if (!TextUtils.isEmpty(item.getEndDate())) {
                tv_end_date.setText(DateUtils.getFormYMD(item.getEndDate()));
            } else {
                tv_end_date.setText(R.string.end_date_str);
            }

            // A tap on the date row goes to dateSelClick and does not go through the row's
            // item-click listener.
            ll_custom_date.setOnClickListener(v -> mPresenter.dateSelClick());
        }
    }

}
