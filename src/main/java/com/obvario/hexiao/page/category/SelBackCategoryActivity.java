/*
 * Shows a three-column picker of back categories and returns the chosen one to the activity that
 * started it. The presenter owns the three lists and their selection flags. This class turns each
 * list into a RecyclerView on the first show call and only refreshes it on later calls. It
 * forwards row clicks and the submit button to the presenter by position. The header's back button
 * closes the page without a result, while submit closes it through closeCurrentPageWithResult with
 * whatever category the presenter currently holds.
 */
package com.obvario.hexiao.page.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.BackCategoryBean;

import java.util.List;

public class SelBackCategoryActivity extends BaseActivity<SelBackCategoryPresenter> implements SelBackCategoryContract.View {

    /**
     * head is bound by id. rl_big_back and tv_name are not bound: initTitle looks them up inside
     * head, so they stay null until initEvent has run.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.rv_category_1)
    RecyclerView rv_category_1;
    @BindView(R.id.rv_category_2)
    RecyclerView rv_category_2;
    @BindView(R.id.rv_category_3)
    RecyclerView rv_category_3;

    /**
     * Each adapter is created by the first matching show call. A non-null adapter means its
     * RecyclerView already has a layout manager and this adapter attached.
     */
    ParentAdapter category1Adapter;   //一级分类
    ParentAdapter category2Adapter;   //二级分类
    SubAdapter category3Adapter;      //三级分类

    /**
     * Starts the picker with request code 100 and passes the current category path as the
     * "CategoryFullIdPath" extra. The caller gets back result code 100 with a "backcategroy" extra
     * only when the presenter had a category chosen.
     */
    public static void startForResult(Activity activity, String curCategoryFullIdPath) {
        Intent intent = new Intent(activity, SelBackCategoryActivity.class);
        intent.putExtra("CategoryFullIdPath", curCategoryFullIdPath);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }


    @Override
    public String getIntentCategoryFullIdPath() {
        return getIntent().getStringExtra("CategoryFullIdPath");
    }

    @Override
    protected void initEvent() {
        initTitle();

    }

    /**
     * Must run after the views are bound, because it searches inside head.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);

        tv_name.setText(R.string.sel_back_category_str);

        // Closing here skips setResult, unlike closeCurrentPageWithResult.
        rl_big_back.setOnClickListener(v ->closeCurrentPage());
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                mPresenter.submitClick();
                break;
        }
    }

    @Override
    public void showCategory1View(List<BackCategoryBean> categoryList) {
        // On later calls the list argument is not used; only the existing adapter is notified.
        // This works because the presenter always passes the same categoryList1 instance, which it
        // changes in place.
        if (null != category1Adapter) {
            category1Adapter.notifyDataSetChanged();
        } else {
            rv_category_1.setLayoutManager(new LinearLayoutManager(mContext));
            category1Adapter = new ParentAdapter(categoryList);
            // The listener gets the row's adapter position. The presenter checks it against the
            // size of its own list before using it.
            category1Adapter.setClickListener(position -> {
                mPresenter.category1ItemClick(position);
            });
            rv_category_1.setAdapter(category1Adapter);
        }
    }

    @Override
    public void showCategory2View(List<BackCategoryBean> categoryList) {
        if (null != category2Adapter) {
            category2Adapter.notifyDataSetChanged();
        } else {
            rv_category_2.setLayoutManager(new LinearLayoutManager(mContext));
            // Level 2 reuses ParentAdapter, so it gets the same arrow-and-background selection
            // styling as level 1.
            category2Adapter = new ParentAdapter(categoryList);
            category2Adapter.setClickListener(position -> {
                mPresenter.category2ItemClick(position);
            });
            rv_category_2.setAdapter(category2Adapter);
        }
    }

    @Override
    public void showCategory3View(List<BackCategoryBean> categoryList) {
        if (null != category3Adapter) {
            category3Adapter.notifyDataSetChanged();
        } else {
            rv_category_3.setLayoutManager(new LinearLayoutManager(mContext));
            // Level 3 uses SubAdapter, which marks the selected row only by text colour and a
            // visible arrow.
            category3Adapter = new SubAdapter(categoryList);
            category3Adapter.setClickListener(position -> {
                mPresenter.category3ItemClick(position);
            });
            rv_category_3.setAdapter(category3Adapter);
        }
    }

    @Override
    public void closeCurrentPageWithResult(BackCategoryBean backCategoryBean) {
        // A null bean means no category is chosen yet, or a reload is still pending. No result is
        // set then, and the page just closes.
        if (null != backCategoryBean) {
            Intent intent = new Intent();
            intent.putExtra("backcategroy", backCategoryBean);
            // Result code 100 is the same value that startForResult uses as its request code.
            setResult(100, intent);
        }
        closeCurrentPage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sel_back_category;
    }

    //一级分类 二级分类
    private static class ParentAdapter extends BaseQuickAdapter<BackCategoryBean, BaseViewHolder> {
        /**
         * The one listener for row taps. While it is null, taps are ignored.
         */
        ClickListener clickListener;

        public ParentAdapter(List<BackCategoryBean> categoryList) {
            super(R.layout.set_category_parent_item, categoryList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BackCategoryBean item) {
            // The tap handler is set again on every bind. It reads getAdapterPosition at tap time,
            // so a recycled holder reports the row it currently shows.
            LinearLayout ll_view = (LinearLayout) helper.getView(R.id.ll_view);
            ll_view.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().click(helper.getAdapterPosition());
                }
            });

            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            ImageView iv_arraw = (ImageView) helper.getView(R.id.iv_arraw);

            tv_name.setText(item.getName());
            // isSel is set by the presenter. A selected row gets the red text, a tinted background
            // and the other arrow image; other rows are reset so recycled holders lose old
            // styling.
            if (item.isSel()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFBFB));
                iv_arraw.setImageResource(R.mipmap.red_arraw_pic_fan);
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                iv_arraw.setImageResource(R.mipmap.right_arraw);
            }

            View view_line = helper.getView(R.id.view_line);
            // Hides the divider under the last row. With 3 items, position 2 gives 2 + 1 == 3, so
            // its line is GONE.
            if (helper.getAdapterPosition() + 1 == getData().size()) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }

        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Receives the adapter position of the tapped row.
         */
        interface ClickListener {
            void click(int position);
        }
    }

    //三级分类
    private static class SubAdapter extends BaseQuickAdapter<BackCategoryBean, BaseViewHolder> {
        /**
         * Same contract as ParentAdapter's listener: it may be null, and taps are then ignored.
         */
        ClickListener clickListener;

        public SubAdapter(List<BackCategoryBean> categoryList) {
            super(R.layout.set_category_sub_item, categoryList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BackCategoryBean item) {
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            ImageView iv_arraw = (ImageView) helper.getView(R.id.iv_arraw);

            tv_name.setText(item.getName());
            // Level-3 rows show or hide the arrow instead of swapping images. Both branches set
            // visibility so a recycled holder resets.
            if (item.isSel()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                iv_arraw.setVisibility(View.VISIBLE);
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                iv_arraw.setVisibility(View.GONE);
            }

            View view_line = helper.getView(R.id.view_line);
            // Same last-row divider rule as ParentAdapter.
            if (helper.getAdapterPosition() + 1 == getData().size()) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

            // Here the tap handler is attached after styling, but it also reads the position at
            // tap time.
            helper.getView(R.id.ll_view).setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().click(helper.getAdapterPosition());
                }
            });
        }

        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        interface ClickListener {
            void click(int position);
        }
    }
}
