/*
 * Bottom-sheet dialog for picking a category from two linked lists, parents on one side and the
 * chosen parent's subcategories on the other. Selection is kept in the beans' own sel flags, so
 * the caller's list is changed while the dialog is open. Tapping a parent clears every flag, marks
 * that parent and its first subcategory, and rebuilds the subcategory list; tapping a subcategory
 * moves the mark within that list. Submit reads the flags and hands one id, or null, to the
 * ClickListener.
 */
package com.obvario.hexiao.page.category.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CategoryManageBean;

import java.util.List;

public class SetCategoryDialog extends Dialog {

    /**
     * The caller's list; its sel flags are read and written in place, so selections stay on the
     * beans after the dialog closes.
     */
    private List<CategoryManageBean> mDatas;
    Context mContext;

    public SetCategoryDialog(Context context, List<CategoryManageBean> datas) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mDatas = datas;

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent, so the window size comes from setLayout below and
        // not from the layout's root.
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mContextView = inflater.inflate(R.layout.set_category_dialog, null);
        setContentView(mContextView);
        Window dialogWindow = getWindow();
        // Sets bottom gravity, full width and wrap-content height on the window so the dialog sits
        // as a sheet along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView rvParent = mContextView.findViewById(R.id.tv_category_parent);
        RecyclerView rvSub = mContextView.findViewById(R.id.tv_category_sub);
        // With a null or empty list both lists stay empty, and submit passes null.
        if (mDatas != null && mDatas.size() > 0){
            rvParent.setLayoutManager(new LinearLayoutManager(mContext));
            ParentAdapter parentAdapter = new ParentAdapter(mDatas);
            parentAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clears every parent and subcategory flag, so after each tap exactly one parent,
                // and at most one subcategory, is marked.
                for (CategoryManageBean categoryManageBean : mDatas) {
                    categoryManageBean.setSel(false);
                    if (categoryManageBean.getSubcategorys() != null){
                        for (CategoryManageBean subcategory : categoryManageBean.getSubcategorys()) {
                            subcategory.setSel(false);
                        }
                    }
                }
                mDatas.get(position).setSel(true);
                // Marks the first subcategory by default, so a parent with subcategories always
                // starts with one chosen.
                if (mDatas.get(position).getSubcategorys() != null && mDatas.get(position).getSubcategorys().size() > 0){
                    mDatas.get(position).getSubcategorys().get(0).setSel(true);
                }
                parentAdapter.notifyDataSetChanged();
                // Builds a new subcategory adapter over the tapped parent's list, replacing the
                // one shown before.
                initSubCategoryData(rvSub, mDatas.get(position).getSubcategorys());
            });
            rvParent.setAdapter(parentAdapter);
            // On opening, only the first parent's first subcategory is marked and shown; the
            // parent's own flag is left as the data has it.
            if (mDatas.get(0).getSubcategorys() != null && mDatas.get(0).getSubcategorys().size() > 0){
                if (mDatas.get(0).getSubcategorys() != null && mDatas.get(0).getSubcategorys().size() > 0){
                    mDatas.get(0).getSubcategorys().get(0).setSel(true);
                }
                initSubCategoryData(rvSub, mDatas.get(0).getSubcategorys());
            }
        }
        ImageView ivClose = mContextView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        TextView btnSubmit = mContextView.findViewById(R.id.tv_submit);
        // Nothing happens on submit while no ClickListener is set, and the dialog stays open
        // because dismiss is never called here.
        btnSubmit.setOnClickListener(v -> {
            if (getClickListener() != null){
                Long subId = null;
                Long resultId = null;
                // Only the first marked parent counts. A parent with no subcategories gives its
                // own id; one with subcategories gives the marked subcategory's id, or null if
                // none is marked, because resultId is overwritten with subId.
                for (CategoryManageBean categoryManageBean : mDatas) {
                    if (categoryManageBean.isSel()){
                        resultId = categoryManageBean.getId();
                        if (categoryManageBean.getSubcategorys() != null && categoryManageBean.getSubcategorys().size() > 0){
                            for (CategoryManageBean subcategory : categoryManageBean.getSubcategorys()) {
                                if (subcategory.isSel()){
                                    subId = subcategory.getId();
                                    break;
                                }
                            }
                            // 有二级分类时只取选中的二级分类
                            resultId = subId;
                            break;
                        }
                    }
                }
                // resultId stays null when no parent is marked.
                getClickListener().confirmClick(resultId);
            }
        });
    }

    /**
     * Gets a new layout manager and adapter each time, so it can be called again for every parent
     * tap.
     */
    private void initSubCategoryData(RecyclerView rvSub, List<CategoryManageBean> subcategorys) {
        rvSub.setLayoutManager(new LinearLayoutManager(mContext));
        SubAdapter subAdapter = new SubAdapter(subcategorys);
        // Clears the flags within this one list and marks the tapped row; flags in other parents'
        // lists are left as they are.
        subAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (CategoryManageBean subcategory : subcategorys) {
                subcategory.setSel(false);
            }
            subcategorys.get(position).setSel(true);

            subAdapter.notifyDataSetChanged();
        });
        rvSub.setAdapter(subAdapter);
    }

    /**
     * Marked parents get red text, a tinted background and a different arrow; the rest get dark
     * text, white background and the plain arrow.
     */
    private class ParentAdapter extends BaseQuickAdapter<CategoryManageBean,BaseViewHolder>{

        public ParentAdapter(List<CategoryManageBean> mDatas) {
            super(R.layout.set_category_parent_item,mDatas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryManageBean item) {
            LinearLayout llView = helper.getView(R.id.ll_view);
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView ivArraw = helper.getView(R.id.iv_arraw);
            tvName.setText(item.getName());
            // The look depends only on the bean's sel flag, so notifyDataSetChanged() after a flag
            // change is enough to redraw it.
            if (item.isSel()){
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                llView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFBFB));
                ivArraw.setImageResource(R.mipmap.red_arraw_pic_fan);
            }else{
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                llView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                ivArraw.setImageResource(R.mipmap.right_arraw);
            }

            View viewLine = helper.getView(R.id.view_line);
            if (helper.getAdapterPosition()+1 == getData().size()){
                viewLine.setVisibility(View.GONE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Marked subcategories get red text and a visible arrow; the rest have dark text and a hidden
     * arrow.
     */
    private class SubAdapter extends BaseQuickAdapter<CategoryManageBean,BaseViewHolder>{
        public SubAdapter(List<CategoryManageBean> mDatas) {
            super(R.layout.set_category_sub_item,mDatas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryManageBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView ivArraw = helper.getView(R.id.iv_arraw);
            tvName.setText(item.getName());
            if (item.isSel()){
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                ivArraw.setVisibility(View.VISIBLE);
            }else{
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                ivArraw.setVisibility(View.GONE);
            }

            View viewLine = helper.getView(R.id.view_line);
            // The divider is hidden only on the last row: with 5 rows, position 4 gives 4 + 1 ==
            // 5.
            if (helper.getAdapterPosition()+1 == getData().size()){
                viewLine.setVisibility(View.GONE);
            }else{
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Public and also reachable through its getter and setter; read only when submit is tapped.
     */
    public ClickListener clickListener;
    public interface ClickListener{

        void confirmClick(Long resultId);

    }
}
