/*
 * Screen where the user reorders merchant or store goods categories, and their subcategories, by
 * dragging in a RecyclerView, then saves the order. The intent extra pageType picks the mode,
 * which the presenter reads through isMerchant and isStore before loading the categories and
 * calling setCategoryManageView. Drag and swipe gestures are forwarded to the presenter's onMove,
 * onSwiped, onSubMove and onSubSwiped methods. These change the shared list and call back the
 * notify methods so the adapters redraw, and the title bar's right text triggers saveClick.
 */
package com.obvario.hexiao.page.category;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.page.category.adapter.DraggingCategoryAdapter;
import com.obvario.hexiao.page.category.adapter.DraggingSubcategoryAdapter;
import com.obvario.hexiao.view.dragging.IDragListener;
import com.obvario.hexiao.view.dragging.OnItemTouchCallbackListener;
import com.obvario.hexiao.view.dragging.RecyclerViewUtil;
import com.obvario.hexiao.view.dragging.TouchCallback;
import com.obvario.hexiao.view.dragging.TouchHelper;

import java.util.List;

public class DraggingCategoryActivity extends BaseActivity<DraggingCategoryPresenter>
        implements DraggingCategoryContract.View, OnItemTouchCallbackListener, IDragListener {

    /**
     * These title bar views are looked up inside head in initTitle instead of being bound, so they
     * stay null until initEvent has run.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    TextView tv_right_text;
    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    /**
     * Created only in setCategoryManageView, so it exists once the categories have loaded.
     */
    private TouchHelper touchHelper;
    DraggingCategoryAdapter adapter;
    /**
     * The field value 1 is replaced in getIntentData, whose fallback is 0. start puts no extra and
     * so opens merchant mode, startMerchant also opens merchant mode, and startStore opens store
     * mode.
     */
    private int pageType = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, DraggingCategoryActivity.class);
        context.startActivity(starter);
    }

    public static void startMerchant(Context context) {
        Intent starter = new Intent(context, DraggingCategoryActivity.class);
        starter.putExtra("pageType", 0);
        context.startActivity(starter);
    }

    public static void startStore(Context context) {
        Intent starter = new Intent(context, DraggingCategoryActivity.class);
        starter.putExtra("pageType", 1);
        context.startActivity(starter);
    }

    @Override
    public void getIntentData() {
        // Must run before the presenter asks isMerchant or isStore; the presenter's onStart calls
        // it first.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dragging_category;
    }

    @Override
    public boolean isMerchant() {
        return pageType == 0;
    }

    @Override
    public boolean isStore() {
        return pageType == 1;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.manage_category_str);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_right_text = head.findViewById(R.id.tv_right_text);
        tv_right_text.setText(R.string.save_str);
        tv_right_text.setOnClickListener(v -> mPresenter.saveClick());
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setCategoryManageView(List<CategoryManageBean> categoryManageBeans) {
        // The adapter receives the presenter's own list object, so the presenter's swaps and
        // removals appear once the matching notify method is called. Each call replaces the layout
        // manager, adapter and touch helper.
        RecyclerViewUtil.vertical(mContext, rv_category);
        adapter = new DraggingCategoryAdapter(categoryManageBeans, this);
        // Subcategory gestures arrive through this listener with the inner adapter and the
        // parent's group index, and are passed straight on to the presenter.
        adapter.setDragListener(new DraggingCategoryAdapter.DragListener() {
            @Override
            public void onSubSwiped(DraggingSubcategoryAdapter adapters, int groupPosition, int position) {
                mPresenter.onSubSwiped(adapters, groupPosition, position);
            }

            @Override
            public boolean onSubMove(DraggingSubcategoryAdapter adapters, int groupPosition, int starPos, int targetPos) {
                return mPresenter.onSubMove(adapters, groupPosition, starPos, targetPos);
            }
        });
        rv_category.setAdapter(adapter);
        touchHelper = new TouchHelper(new TouchCallback(this));
        // Automatic drag and swipe are switched off on the outer list, so an outer drag starts
        // only through startDrag.
        touchHelper.setEnableDrag(false);
        touchHelper.setEnableSwipe(false);
        touchHelper.attachToRecyclerView(rv_category);
    }

    @Override
    public void notifyItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyItemMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void notifySubItemRemoved(DraggingSubcategoryAdapter draggingSubcategoryAdapters, int position) {
        draggingSubcategoryAdapters.notifyItemRemoved(position);
    }

    @Override
    public void notifySubItemMoved(DraggingSubcategoryAdapter draggingSubcategoryAdapters, int fromPosition, int toPosition) {
        draggingSubcategoryAdapters.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // A short vibration marks the start of the drag before the holder is handed to the outer
        // touch helper.
        vibrator();
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void startDrag(TouchHelper _touchHelper, RecyclerView.ViewHolder viewHolder) {
        vibrator();
        _touchHelper.startDrag(viewHolder);
    }

    private void vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(70);
    }

    @Override
    public void onSwiped(int position) {
        mPresenter.onSwiped(position);
    }

    @Override
    public boolean onMove(int startPos, int targetPos) {
        // Returns the presenter's answer, which is true only when both positions lie inside the
        // list and the entries were swapped.
        return mPresenter.onMove(startPos, targetPos);
    }
}
