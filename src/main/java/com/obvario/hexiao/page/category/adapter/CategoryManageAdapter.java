/*
 * Shows expandable parent categories, each with a nested list of its subcategories drawn by
 * SubcategoryManageAdapter, and sends row taps to one ClickListener. Each bind builds the nested
 * adapter over the bean's own subcategory list and wires its setting taps back through this
 * adapter's listener as subSettingClick. Tapping a parent row flips that bean's isShowSubcategory
 * flag and rebinds every row, which shows or hides the nested list and swaps the arrow icon. The
 * listener can be set at any time, because every click looks it up when it fires.
 */
package com.obvario.hexiao.page.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.util.FullyLinearLayoutManager;

import java.util.List;

/**
 * 分类管理
 *  isStore == true 显示"编辑"
 *  isStore == false 显示"设置"
 */
public class CategoryManageAdapter extends BaseQuickAdapter<CategoryManageBean, BaseViewHolder> {


    /**
     * Picks the edit label when true and the set label when false, and is passed on unchanged so
     * nested rows use the same label.
     */
    private boolean isStore; //是否是店铺
    private ClickListener clickListener;

    public CategoryManageAdapter(List<CategoryManageBean> datas, boolean isStore) {
        super(R.layout.category_manage_item, datas);
        this.isStore = isStore;
    }

    /**
     * Runs on every bind, including the rebinds caused by expanding a row, so all views and click
     * handlers here are set again each time.
     */
    @Override
    protected void convert(BaseViewHolder helper, CategoryManageBean item) {
        ImageView ivParentName = helper.getView(R.id.iv_parent_name);
        TextView tvParentName = helper.getView(R.id.tv_parent_name);
        TextView tvSubcategoryNum = helper.getView(R.id.tv_subcategory_num);
        tvParentName.setText(item.getName());
        // The subcategory count fills the format string, so a parent with 4 subcategories shows
        // that string formatted with 4; getSubcategorys() must not be null here.
        tvSubcategoryNum.setText(String.format(mContext.getResources().getString(R.string.second_category_num_str), item.getSubcategorys().size()));

        RecyclerView rvSubcategory = helper.getView(R.id.rv_subcategory);
        rvSubcategory.setLayoutManager(new FullyLinearLayoutManager(mContext));
        // A fresh nested adapter is made on each bind over the bean's own list, so changes to that
        // list appear after the next rebind.
        SubcategoryManageAdapter subcategoryManageAdapter = new SubcategoryManageAdapter(item.getSubcategorys(), isStore);
        subcategoryManageAdapter.setClickListener(new SubcategoryManageAdapter.ClickListener() {
            @Override
            public void settingClick(int position, CategoryManageBean subBean) {
                // The position passed on is the row's index within the nested subcategory list,
                // not the parent row's index.
                if(getClickListener() != null){
                    getClickListener().subSettingClick(position, subBean);
                }
            }
        });
        rvSubcategory.setAdapter(subcategoryManageAdapter);

        LinearLayout llSetting = helper.getView(R.id.ll_setting);
        llSetting.setOnClickListener(v -> {
            if(getClickListener() != null){
                // getAdapterPosition() is read when the tap happens, so it follows any moves since
                // the bind and can be RecyclerView.NO_POSITION for a row being removed.
                getClickListener().settingClick(helper.getAdapterPosition(), item);
            }
        });

        TextView tvSetting = helper.getView(R.id.tv_setting);
        if(isStore){
            tvSetting.setText(mContext.getResources().getString(R.string.edit_str));
        }else{
            tvSetting.setText(mContext.getResources().getString(R.string.set_str));
        }

        LinearLayout llView = helper.getView(R.id.ll_view);
        llView.setOnClickListener(v -> {
            // The expanded state lives on the bean rather than the view, and
            // notifyDataSetChanged() makes convert apply it to every row.
            item.setShowSubcategory(!item.isShowSubcategory());
            notifyDataSetChanged();

            // The callback runs after the flag flips, so the listener sees the bean's new expanded
            // state.
            if(getClickListener() != null){
                getClickListener().itemClick(helper.getAdapterPosition(), item);
            }
        });

        if(item.isShowSubcategory()){
            rvSubcategory.setVisibility(View.VISIBLE);
            ivParentName.setImageResource(R.mipmap.category_open_pic);
        }else{
            rvSubcategory.setVisibility(View.GONE);
            ivParentName.setImageResource(R.mipmap.category_close_pic);
        }

        View viewLine = helper.getView(R.id.view_line);
        // Hides the divider under the last row only: with 3 parents, the row at position 2 gets 2
        // + 1 == 3 and hides its line.
        if((helper.getAdapterPosition() + 1) == getData().size()){
            viewLine.setVisibility(View.GONE);
        }else{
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
     * Callbacks for subcategory setting taps, parent setting taps and parent row taps, each given
     * a position and the bean.
     */
    public interface ClickListener{
        void subSettingClick(int position, CategoryManageBean bean);

        void settingClick(int position, CategoryManageBean bean);

        void itemClick(int position, CategoryManageBean bean);
    }
}
