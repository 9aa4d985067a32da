/*
 * Screen for picking a store's business district. Three AreaBean lists fill rv_1 to rv_3 and a
 * BusinessDistrictBean list fills rv_4, with a submit button below. The presenter reads the store
 * detail through getIntentData, supplies each list through its showListNView method, and receives
 * item clicks as adapter positions plus the submit click. Highlighting comes from each bean's
 * isSel, so the presenter changes selection by updating beans and calling the matching
 * showListNView again.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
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
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

import java.util.List;

public class BusinessDistrictActivity extends BaseActivity<BusinessDistrictPresenter> implements BusinessDistrictContract.View {
    /**
     * Included title bar; initTitle finds the back and title views inside it.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    @BindView(R.id.rv_4)
    RecyclerView rv_4;
    /**
     * Each adapter is created on the first call of its showListNView method and reused afterward.
     */
    ParentAdapter list1Adapter;
    ParentAdapter list2Adapter;
    ParentAdapter list3Adapter;
    SubAdapter list4Adapter;
    /**
     * These two views are found by hand in initTitle rather than bound through annotations.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * The store detail travels as an extra under the key "StoreDetail", and getIntentData reads it
     * back with getSerializableExtra under the same key, so both places must change together.
     */
    public static void start(Context context, StoreDetailResult storeDetailResult) {
        Intent starter = new Intent(context, BusinessDistrictActivity.class);
        starter.putExtra("StoreDetail", storeDetailResult);
        context.startActivity(starter);
    }

    /**
     * 初始化注入器
     */
    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public StoreDetailResult getIntentData() {
        // Returns null if the activity was started without the extra.
        return (StoreDetailResult) getIntent().getSerializableExtra("StoreDetail");
    }


    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText("所属商圈");
        // The back arrow closes the screen without submitting.
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }


    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The presenter handles validation and submission.
                mPresenter.submitClick();
                break;
        }
    }


    @Override
    public void showList1View(List<AreaBean> mListDatas) {
        // The first call builds the adapter over mListDatas. Later calls ignore the argument and
        // only refresh, so the presenter must change the same list object it passed the first
        // time.
        if (list1Adapter != null) {
            list1Adapter.notifyDataSetChanged();
        } else {
            rv_1.setLayoutManager(new LinearLayoutManager(mContext));
            list1Adapter = new ParentAdapter(mListDatas);
            // A click passes the row's position in that list to the presenter.
            list1Adapter.setClickListener(index -> mPresenter.list1ItemClick(index));
            rv_1.setAdapter(list1Adapter);
        }
    }


    @Override
    public void showList2View(List<AreaBean> mListDatas) {
        // Same reuse rule as showList1View; clicks go to list2ItemClick.
        if (list2Adapter != null) {
            list2Adapter.notifyDataSetChanged();
        } else {
            rv_2.setLayoutManager(new LinearLayoutManager(mContext));
            list2Adapter = new ParentAdapter(mListDatas);
            list2Adapter.setClickListener(index -> mPresenter.list2ItemClick(index));
            rv_2.setAdapter(list2Adapter);
        }
    }

    @Override
    public void showList3View(List<AreaBean> mListDatas) {
        // Same reuse rule as showList1View; clicks go to list3ItemClick.
        if (list3Adapter != null) {
            list3Adapter.notifyDataSetChanged();
        } else {
            rv_3.setLayoutManager(new LinearLayoutManager(mContext));
            list3Adapter = new ParentAdapter(mListDatas);
            list3Adapter.setClickListener(index -> mPresenter.list3ItemClick(index));
            rv_3.setAdapter(list3Adapter);
        }
    }

    @Override
    public void showList4View(List<BusinessDistrictBean> mListDatas) {
        // Same reuse rule as showList1View, but SubAdapter renders BusinessDistrictBean rows;
        // clicks go to list4ItemClick.
        if (list4Adapter != null) {
            list4Adapter.notifyDataSetChanged();
        } else {
            rv_4.setLayoutManager(new LinearLayoutManager(mContext));
            list4Adapter = new SubAdapter(mListDatas);
            list4Adapter.setClickListener(index -> mPresenter.list4ItemClick(index));
            rv_4.setAdapter(list4Adapter);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_district;
    }

    // ParentAdapter
    private static class ParentAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

        /**
         * Set after construction and null-checked on every click.
         */
        ClickListener clickListener;

        public ParentAdapter(List<AreaBean> list) {
            super(R.layout.set_parent_item, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, AreaBean item) {
            final LinearLayout view = holder.getView(R.id.ll_view);
            // The listener is attached on each bind and reads getAdapterPosition at click time, so
            // the index follows the row's current place.
            view.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().click(holder.getAdapterPosition());
                }
            });
            TextView name = holder.getView(R.id.tv_name);
            ImageView icon = holder.getView(R.id.iv_arraw);
            name.setText(item.getName());
            //设置选中后状态
            if (item.isSel()) {
                // Both branches set text color, background and icon, so a recycled row never keeps
                // the previous item's look.
                name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFBFB));
                icon.setImageResource(R.mipmap.red_arraw_pic_fan);
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                icon.setImageResource(R.mipmap.right_arraw);
            }

            //设置分割线是否要显示
            View viewLine = holder.getView(R.id.view_line);
            // Hides the divider on the last row. For example, with 5 items the row at position 4
            // gives 4 + 1 == 5, so its line is GONE and rows 0 to 3 keep theirs.
            if ((holder.getAdapterPosition() + 1) == getData().size()) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

        }

        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * The index is the adapter position of the clicked row.
         */
        interface ClickListener {
            void click(int index);
        }
    }


    //SubAdapter
    private static class SubAdapter extends BaseQuickAdapter<BusinessDistrictBean, BaseViewHolder> {
        ClickListener clickListener;

        public SubAdapter(List<BusinessDistrictBean> list) {
            super(R.layout.set_sub_item, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, BusinessDistrictBean item) {
            TextView name = holder.getView(R.id.tv_name);
            ImageView icon = holder.getView(R.id.iv_arraw);
            name.setText(item.getName());
            // The icon is visible only on selected rows and is set in both branches for recycled
            // rows.
            if (item.isSel()) {
                name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                icon.setVisibility(View.VISIBLE);
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                icon.setVisibility(View.GONE);
            }

            //设置分割线是否要显示
            View viewLine = holder.getView(R.id.view_line);
            // Same last-row divider rule as ParentAdapter.
            if ((holder.getAdapterPosition() + 1) == getData().size()) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }

            // The position is read when the click happens, not at bind time.
            holder.getView(R.id.ll_view).setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().click(holder.getAdapterPosition());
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
            void click(int index);
        }
    }
}
