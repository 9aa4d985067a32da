/*
 * Binds subcategory rows, name plus related goods count, inside a parent row's nested list. A long
 * press on a row's setting area hands this adapter's TouchHelper and the row holder to the
 * IDragListener so it can start the drag. setTouchHelper must be called before such a press; the
 * parent adapter does this right after making this adapter.
 */
package com.obvario.hexiao.page.category.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.view.dragging.IDragListener;
import com.obvario.hexiao.view.dragging.TouchHelper;

import java.util.List;

public class DraggingSubcategoryAdapter extends BaseQuickAdapter<CategoryManageBean, BaseViewHolder> {
    /**
     * Set after construction through setTouchHelper; until then a long press passes null to
     * startDrag.
     */
    private TouchHelper touchHelper;
    private IDragListener listener;

    public DraggingSubcategoryAdapter(List<CategoryManageBean> datas, IDragListener listener) {
        super(R.layout.dragging_subcategory_item, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryManageBean item) {
        TextView tvSubcategoryName = helper.getView(R.id.tv_subcategory_name);
        TextView tvRelationGoodsNum = helper.getView(R.id.tv_relation_goods_num);
        tvSubcategoryName.setText(item.getName());
        tvRelationGoodsNum.setText(String.format(mContext.getResources().getString(R.string.relation_goods_str), item.getRelationGoodsNum()));
        
        LinearLayout llSetting = helper.getView(R.id.ll_setting);
        // Returns true so the long press is used up and no click follows.
        llSetting.setOnLongClickListener(v -> {
            if(listener != null){
                listener.startDrag(touchHelper, helper);
            }
            return true;
        });
    }


    public void setTouchHelper(TouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
}
