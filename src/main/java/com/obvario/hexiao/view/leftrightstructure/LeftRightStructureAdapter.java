/*
 * Renders a flat list of beans as two row kinds: title rows showing one text, and common rows
 * showing left and right texts above a nested list of sub-rows. The constructor maps each bean
 * type to a layout, and convert dispatches on the holder's view type to the matching binder.
 * Sub-rows are bound by an inner adapter that sets only their left and right texts and does not
 * look at their own sub-lists.
 */
package com.obvario.hexiao.view.leftrightstructure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.util.FullyLinearLayoutManager;

import java.util.List;

public class LeftRightStructureAdapter extends BaseMultiItemQuickAdapter<LeftRightStructureBean, BaseViewHolder> {

    public LeftRightStructureAdapter(List<LeftRightStructureBean> data) {
        super(data);
        addItemType(LeftRightStructureBean.TITLE_TYPE, R.layout.left_right_structure_title_item);
        addItemType(LeftRightStructureBean.COMMON_TYPE, R.layout.left_right_structure_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftRightStructureBean item) {
        // Any view type other than the two registered ones is left unbound here.
        switch (helper.getItemViewType()) {
            case LeftRightStructureBean.TITLE_TYPE:
                initTitleView(helper, item);
                break;
            case LeftRightStructureBean.COMMON_TYPE:
                initView(helper, item);
                break;
            default:
                break;
        }
    }

    private void initTitleView(BaseViewHolder helper, LeftRightStructureBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }

    private void initView(BaseViewHolder helper, LeftRightStructureBean item) {
        helper.setText(R.id.tv_left, item.getLeft());
        helper.setText(R.id.tv_right, item.getRight());
        RecyclerView rvSub = helper.getView(R.id.rv_sub);
        // A null or empty sub-list hides the nested list and returns before any adapter is built;
        // hiding it matters because a recycled holder may still show the previous item's list.
        if (item.getSubList() == null || item.getSubList().size() <= 0) {
            rvSub.setVisibility(View.GONE);
            return;
        }
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the sub-rows of the item it showed before.
        rvSub.setLayoutManager(new FullyLinearLayoutManager(mContext));
        LeftRightStructureSubAdapter adapter = new LeftRightStructureSubAdapter(item.getSubList());
        rvSub.setAdapter(adapter);
        rvSub.setVisibility(View.VISIBLE);
    }

    private class LeftRightStructureSubAdapter extends BaseQuickAdapter<LeftRightStructureBean, BaseViewHolder> {

        public LeftRightStructureSubAdapter(List<LeftRightStructureBean> data) {
            super(R.layout.left_right_structure_sub_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LeftRightStructureBean item) {
            helper.setText(R.id.tv_left, item.getLeft());
            helper.setText(R.id.tv_right, item.getRight());
        }
    }
}
