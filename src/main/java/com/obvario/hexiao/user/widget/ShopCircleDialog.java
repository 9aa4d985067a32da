/*
 * Shows a shop-circle picker as a full-height dialog docked to the right, with a white navigation
 * bar whose back item dismisses it and a single-section list of circles in which the current one
 * carries a tick. onConfigure sizes and animates the window, and getContentView builds the bar and
 * attaches the adapter. The adapter reads the dialog's mInfos and mSelectedInfo for row count and
 * tick state. A tap on a different circle updates mSelectedInfo, redraws the list and, when a
 * handler is set, reports the choice and closes the dialog.
 */
package com.obvario.hexiao.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melteno.library.bar.NavigationBar;
import com.melteno.library.dialog.BaseDialog;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.viewHoler.ViewHolder;
import com.melteno.library.widget.AppBaseContainer;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.order.widget.CornerRadiusContainer;
import com.obvario.hexiao.user.model.ShopCircleInfo;

import java.util.ArrayList;

public class ShopCircleDialog extends BaseDialog{

    ListView mListView;
    ShopCircleAdapter mAdapter;

    /**
     * Circles listed by the adapter; while null the list shows no rows.
     */
    ArrayList<ShopCircleInfo> mInfos;

    /**
     * Circle whose row shows the tick; its id is compared with each row's id both when binding and
     * when handling taps, so it must be set before rows are drawn or tapped.
     */
    ShopCircleInfo mSelectedInfo;

    /**
     * Callback that receives the newly chosen circle; it fires only when the choice changes.
     */
    public interface OnSelecHandler{
        void onSelectInfo(ShopCircleInfo info);
    }
    OnSelecHandler mOnSelecHandler;

    public void setOnSelecHandler(OnSelecHandler onSelecHandler) {
        this.mOnSelecHandler = onSelecHandler;
    }

    public ShopCircleDialog(Context context) {
        super(context);
    }

    @Override
    public void onConfigure(Window window, RelativeLayout.LayoutParams params) {
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Because gravity is right, this width leaves a strip of SizeUtil.pxFormDip(50, mContext)
        // on the left uncovered by the dialog.
        windowParams.width = SizeUtil.getWindowWidth(mContext) - SizeUtil.pxFormDip(50, mContext);
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.RIGHT;
        window.setAttributes(windowParams);
        //设置弹出动画
        window.setWindowAnimations(R.style.pop_push_animate);
    }

    @Override
    public View getContentView(AppBaseContainer appBaseContainer) {
        View view= View.inflate(mContext, R.layout.shop_circle_dialog,null);
        mListView  = (ListView) view.findViewById(R.id.list_view);
        NavigationBar navigationBar = getContainer().getNavigationBar();
        navigationBar.setTitle("店铺商圈");
        navigationBar.getTitleTextView().setTextColor(Color.BLACK);
        // The back item closes the dialog without reporting a selection.
        navigationBar.setNavigationItem(null, ContextCompat.getDrawable(mContext, R.drawable.back_icon_black),0)
                .setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                dismiss();
            }
        });
        navigationBar.setBackgroundColor(Color.WHITE);
        // The adapter is created only here, so it exists only after the content view has been
        // built.
        mAdapter = new ShopCircleAdapter(mContext);
        mListView.setAdapter(mAdapter);


        return view;
    }

    @Override
    public boolean showNavigationBar() {
        return true;
    }

    /**
     * Presents mInfos as one section with a single row type, so every row reuses the same item
     * layout.
     */
    class ShopCircleAdapter extends AbsListViewAdapter{

        public ShopCircleAdapter(Context context) {
            super(context);
        }

        @Override
        public int numberOfItemViewTypes() {
            return 1;
        }

        @Override
        public int getItemViewTypeForIndexPath(int rowIndex, int sectionIndex, int itemCount) {
            return 0;
        }

        @Override
        public int numberOfItemInSection(int sectionIndex) {
            // A null list counts as zero rows rather than failing.
            return mInfos == null ? 0 : mInfos.size();
        }

        @Override
        public View getViewForIndexPath(int rowIndex, int sectionIndex, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_circle_list_item, parent, false);
            }

            // All circles are rows of one section, so rowIndex is the position in mInfos and
            // sectionIndex is ignored.
            ShopCircleInfo info = mInfos.get(rowIndex);
            ((TextView) ViewHolder.get(convertView, R.id.title)).setText(info.name);

            ((ImageView)ViewHolder.get(convertView, R.id.tick)).setVisibility(info.id.equals(mSelectedInfo.id) ? View.VISIBLE : View.GONE);

            // The container gets this row's position and the total row count, e.g. index 2 and 3
            // for the last of three circles.
            CornerRadiusContainer container = (CornerRadiusContainer) ViewHolder.get(convertView, R.id.container);
            container.setIndex(rowIndex);
            container.setNumberOfRows(mInfos.size());

            return convertView;
        }

        @Override
        protected boolean shouldDisplayEmptyView() {
            // An empty list stays blank instead of showing the adapter's empty view.
            return false;
        }

        @Override
        public void onItemClick(int rowIndex, int sectionIndex, View itemView) {
            ShopCircleInfo selecteInfo = mInfos.get(rowIndex);

            // Tapping the already ticked circle does nothing: no redraw, no callback, and the
            // dialog stays open.
            if(selecteInfo.id.equals(mSelectedInfo.id)){
                return;
            }
            mSelectedInfo = selecteInfo;
            // Redraws every row so the tick moves from the old circle to the new one.
            notifyDataSetChanged();

            // With no handler the tick still moves but the dialog is left open.
            if(mOnSelecHandler != null){
                mOnSelecHandler.onSelectInfo(selecteInfo);
                dismiss();
            }
        }
    }
}
