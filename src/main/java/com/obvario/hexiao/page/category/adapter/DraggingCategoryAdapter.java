/*
 * Shows parent categories in a list where parents and their subcategories can be reordered by long
 * press. Each parent bind builds a DraggingSubcategoryAdapter plus a TouchHelper for the nested
 * list; long presses go to the IDragListener passed in, which starts the drag. Moves and swipes in
 * a nested list go to a separately set DragListener together with the parent's position, so that
 * listener can update the right subcategory list. Tapping a parent row flips its expanded flag and
 * rebinds all rows.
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
import com.obvario.hexiao.view.dragging.IDragListener;
import com.obvario.hexiao.view.dragging.OnItemTouchCallbackListener;
import com.obvario.hexiao.view.dragging.RecyclerViewUtil;
import com.obvario.hexiao.view.dragging.TouchCallback;
import com.obvario.hexiao.view.dragging.TouchHelper;

import java.util.List;

public class DraggingCategoryAdapter extends BaseQuickAdapter<CategoryManageBean, BaseViewHolder> {
    /**
     * Shared with every nested adapter made in convert, so one object handles long presses on both
     * parent and subcategory rows.
     */
    private IDragListener listener;

    public DraggingCategoryAdapter(List<CategoryManageBean> datas, IDragListener listener) {
        super(R.layout.dragging_category_item, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryManageBean item) {
        ImageView ivParentName = helper.getView(R.id.iv_parent_name);
        TextView tvParentName = helper.getView(R.id.tv_parent_name);
        TextView tvSubcategoryNum = helper.getView(R.id.tv_subcategory_num);
        tvParentName.setText(item.getName());
        tvSubcategoryNum.setText(String.format(mContext.getResources().getString(R.string.second_category_num_str), item.getSubcategorys().size()));

        RecyclerView rvSubcategory = helper.getView(R.id.rv_subcategory);
        // The nested list gets a new layout setup on every bind through RecyclerViewUtil.vertical.
        RecyclerViewUtil.vertical(mContext, rvSubcategory);
        // The nested adapter works on the bean's own subcategory list, so moves done through the
        // DragListener change the data this parent shows.
        DraggingSubcategoryAdapter subAdapter = new DraggingSubcategoryAdapter(item.getSubcategorys(), listener);
        // Each bind makes a new TouchHelper for this parent's nested list; its callbacks read the
        // parent position at event time through helper.getAdapterPosition().
        TouchHelper touchHelper = new TouchHelper(new TouchCallback(new OnItemTouchCallbackListener() {
            @Override
            public void onSwiped(int adapterPosition) {
                if(getDragListener() != null){
                    // Nothing is passed on when no DragListener is set.
                    getDragListener().onSubSwiped(subAdapter, helper.getAdapterPosition(), adapterPosition);
                }
            }

            @Override
            public boolean onMove(int srcPosition, int targetPosition) {
                if(getDragListener() != null){
                    // The returned value is the DragListener's answer about the move, so it
                    // decides whether the move is accepted.
                    return getDragListener().onSubMove(subAdapter, helper.getAdapterPosition(), srcPosition, targetPosition);
                }
                // With no DragListener every move is refused.
                return false;
            }
        }));
        subAdapter.setTouchHelper(touchHelper);
        // Both drag and swipe start off, so a nested row can move only when startDrag is called on
        // this TouchHelper, which the nested adapter does on long press.
        touchHelper.setEnableDrag(false);
        touchHelper.setEnableSwipe(false);
        touchHelper.attachToRecyclerView(rvSubcategory);

        rvSubcategory.setAdapter(subAdapter);
        LinearLayout llSetting = helper.getView(R.id.ll_setting);
        // A long press on the setting area asks the IDragListener to drag the parent row, and
        // returns true so the press counts as handled.
        llSetting.setOnLongClickListener(v -> {
            if(listener != null){
                listener.startDrag(helper);
            }
            return true;
        });

        LinearLayout llView = helper.getView(R.id.ll_view);
        llView.setOnClickListener(v -> {
            // Flipping the flag and calling notifyDataSetChanged() rebinds every parent, which
            // also rebuilds each nested adapter and TouchHelper.
            item.setShowSubcategory(!item.isShowSubcategory());
            notifyDataSetChanged();
        });

        if(item.isShowSubcategory()){
            rvSubcategory.setVisibility(View.VISIBLE);
            ivParentName.setImageResource(R.mipmap.category_open_pic);
        }else{
            rvSubcategory.setVisibility(View.GONE);
            ivParentName.setImageResource(R.mipmap.category_close_pic);
        }

        View viewLine = helper.getView(R.id.view_line);
        // The divider is hidden only on the last parent row, when position + 1 equals the item
        // count.
        if((helper.getAdapterPosition() + 1) == getData().size()){
            viewLine.setVisibility(View.GONE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives moves and swipes from a nested list, with adapterPosition as the parent's row index
     * and the other positions inside that parent's subcategory list.
     */
    public interface DragListener{
        void onSubSwiped(DraggingSubcategoryAdapter adapter, int adapterPosition, int pos);

        boolean onSubMove(DraggingSubcategoryAdapter subAdapter, int adapterPosition, int srcPosition, int targetPosition);
    }

    /**
     * Stays null until setDragListener is called; nested moves are refused until then.
     */
    private DragListener dragListener;

    public DragListener getDragListener() {
        return dragListener;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }
}
