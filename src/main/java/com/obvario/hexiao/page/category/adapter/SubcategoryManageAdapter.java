/*
 * Binds subcategory rows, name and related goods count, for the nested list of
 * CategoryManageAdapter. A tap on the setting area goes to a package-private ClickListener, which
 * the parent adapter sets so it can pass the tap on as subSettingClick. The action label depends
 * on the isStore flag given by the parent adapter.
 */
package com.obvario.hexiao.page.category.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CategoryManageBean;

import java.util.List;

/**
 * 二级分类管理adapter
 */
public class SubcategoryManageAdapter extends BaseQuickAdapter<CategoryManageBean, BaseViewHolder> {

    /**
     * Chooses the edit label when true and the set label when false.
     */
    private boolean isStore; //是否是店铺
    private ClickListener clickListener;

    public SubcategoryManageAdapter(List<CategoryManageBean> datas, boolean isStore) {
        super(R.layout.subcategory_manage_item, datas);
        this.isStore = isStore;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryManageBean item) {
        TextView tvSubcategoryName = helper.getView(R.id.tv_subcategory_name);
        TextView tvRelationGoodsNum = helper.getView(R.id.tv_relation_goods_num);
        tvSubcategoryName.setText(item.getName());
        tvRelationGoodsNum.setText(String.format(mContext.getResources().getString(R.string.relation_goods_str), item.getRelationGoodsNum()));

        LinearLayout llSetting = helper.getView(R.id.ll_setting);
        // The position is read when the tap happens and is the row's index within this subcategory
        // list.
        llSetting.setOnClickListener(v -> {
            if(getClickListener() != null){
                getClickListener().settingClick(helper.getAdapterPosition(), item);
            }
        });

        TextView tvSetting = helper.getView(R.id.tv_setting);
        // The label is set on every bind, so reused views never keep the other label.
        if(isStore){
            tvSetting.setText(mContext.getResources().getString(R.string.edit_str));
        }else{
            tvSetting.setText(mContext.getResources().getString(R.string.set_str));
        }
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Package-private, so only adapters in this package can listen for taps here.
     */
    interface ClickListener{
        void settingClick(int position, CategoryManageBean bean);
    }
}
