/*
 * Right-side drawer for choosing an address one level at a time. mSelectedInfos holds one chosen
 * area per level. The tab layout shows a tab per chosen level, plus a trailing placeholder tab
 * while the last choice still has children. The selected tab decides, through curInfos, which list
 * the adapter displays. Tapping a row records it at the current tab's level, drops deeper choices,
 * rebuilds the tabs and moves on when the area has children, while switching tabs only refreshes
 * the list.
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
import com.melteno.library.widget.TabLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.user.model.AreaInfo;

import java.util.ArrayList;

public class AddressListDialog extends BaseDialog {

    NavigationBar mNavigationBar;
    TabLayout mTabLayout;
    ListView mListView;
    AddressListAdapter mAdapter;

    /**
     * Top-level areas, listed on the first tab.
     */
    ArrayList<AreaInfo> mAreaInfos;
    /**
     * Chosen area per level, with index 0 as the top level. Its size and last entry determine the
     * tab count.
     */
    ArrayList<AreaInfo> mSelectedInfos = new ArrayList<>();

    public AddressListDialog(Context context) {
        super(context);
    }

    @Override
    public boolean showNavigationBar() {
        return true;
    }

    @Override
    public void onConfigure(Window window, RelativeLayout.LayoutParams lp) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is the window width minus SizeUtil's conversion of 50 dip, leaving a strip
        // uncovered on the left. The height is full and the window is anchored to the right.
        attributes.width = SizeUtil.getWindowWidth(mContext) - SizeUtil.pxFormDip(50, mContext);
        attributes.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.RIGHT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.pop_push_animate);
    }

    @Override
    public View getContentView(AppBaseContainer container) {
        View view = View.inflate(mContext, R.layout.address_list_dialog, null);
        mListView = view.findViewById(R.id.list_view);

        NavigationBar navigationBar = getContainer().getNavigationBar();
        navigationBar.setTitle("店铺地址");
        navigationBar.getTitleTextView().setTextColor(Color.BLACK);
        navigationBar.setNavigationItem(null, ContextCompat.getDrawable(mContext, R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        navigationBar.setBackgroundColor(0xFFFFFFFF);

        mTabLayout = view.findViewById(R.id.tab_layout);
        // Auto-detection is turned off so the explicit style and sizes below take effect.
        mTabLayout.setAutomaticallyDetectStyle(false);
        mTabLayout.setStyle(1);
        mTabLayout.setNormalTitleSize(15);

        mTabLayout.setSelectedIndicatorColor(ContextCompat.getColor(mContext, R.color.theme_green_color));
        mTabLayout.setSelectedTitleColor(ContextCompat.getColor(mContext, R.color.theme_green_color));
        mTabLayout.setSelectedTitleSize(15);
        mTabLayout.setTabLayoutDataSet(new TabLayout.TabLayoutDataSet() {
            @Override
            public int numberOfTabs(TabLayout tabLayout) {
                // With nothing chosen there is 1 tab. After choosing a province with cities there
                // are 2 tabs, the province and the placeholder. After also choosing a city with no
                // children there are still 2 tabs, with no placeholder.
                int tabCount = mSelectedInfos.size();
                if (tabCount == 0) {
                    return tabCount + 1;
                } else {
                    AreaInfo info = mSelectedInfos.get(mSelectedInfos.size() - 1);
                    if (info.subInfos != null && info.subInfos.size() > 0) {
                        return tabCount + 1;
                    } else {
                        return tabCount;
                    }
                }
            }

            @Override
            public void configureTabInfo(TabLayout tabLayout, TabLayout.TabInfo tabInfo, int index) {
                // Indexes past the chosen list get the placeholder title.
                if (index < mSelectedInfos.size()) {
                    tabInfo.setTitle(mSelectedInfos.get(index).areaName);
                } else {
                    tabInfo.setTitle("请选择");
                }
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(int position, TabLayout tabLayout) {

            }

            @Override
            public void onTabSelected(int position, TabLayout tabLayout) {
                // curInfos reads the selected position, so re-binding the rows is enough to swap
                // lists.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(int position, TabLayout tabLayout) {

            }
        });

        mAdapter = new AddressListAdapter(mContext);
        mListView.setAdapter(mAdapter);

        return view;
    }

    class AddressListAdapter extends AbsListViewAdapter {

        public AddressListAdapter(Context context) {
            super(context);
        }

        @Override
        protected boolean shouldDisplayEmptyView() {
            return false;
        }

        @Override
        public int numberOfItemInSection(int section) {
            ArrayList<AreaInfo> infos = curInfos();
            // A parent whose subInfos is null yields zero rows instead of a crash.
            return infos != null ? infos.size() : 0;
        }

        @Override
        public int getItemViewTypeForIndexPath(int row, int section, int interSection) {
            return 0;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 1;
        }

        @Override
        public View getViewForIndexPath(int row, int section, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.address_list_item, parent, false);
            }
            AreaInfo info = curInfos().get(row);
            TextView titleTextView = ViewHolder.get(convertView, R.id.title);
            titleTextView.setText(info.areaName);

            ImageView tickImageView = ViewHolder.get(convertView, R.id.tick);
            // The tick marks only the row matching the choice recorded for this tab.
            tickImageView.setVisibility(isSelect(info) ? View.VISIBLE : View.GONE);
            return convertView;
        }

        @Override
        public void onItemClick(int row, int section, View view) {
            AreaInfo info = curInfos().get(row);
            // Re-tapping the current choice returns early, so deeper levels chosen under it are
            // kept.
            if (isSelect(info)) {
                return;
            }
            int index = mTabLayout.getSelectedPosition();
            // Picking on an earlier tab replaces that level's choice; later entries are
            // cleared, since deeper levels were chosen under the old parent.
            if (index < mSelectedInfos.size()) {
                // Setting, then clearing from index+1 onward, keeps mSelectedInfos one entry per
                // level with no gaps.
                mSelectedInfos.set(index, info);
                mSelectedInfos.subList(index + 1, mSelectedInfos.size()).clear();
            } else {
                mSelectedInfos.add(info);
            }
            // The tabs are rebuilt first so that tab index+1 exists before it is selected.
            mTabLayout.reloadData();
            // An area with children opens the next tab to pick among them.
            if (info.subInfos != null && info.subInfos.size() > 0) {
                mTabLayout.selectMenuTab(index + 1);
            }
            // For a leaf area the tab stays put; this refresh moves the tick to the new row.
            mAdapter.notifyDataSetChanged();
        }
    }

    // The first tab lists the top-level areas; every later tab lists the children of the previous tab's selection
    private ArrayList<AreaInfo> curInfos() {
        // For a position of 1 or more, mSelectedInfos must hold at least that many entries.
        // numberOfTabs guarantees this, since a tab beyond the choices appears only after the
        // previous level is chosen.
        int selectIndex = mTabLayout.getSelectedPosition();
        if (selectIndex == 0) {
            return mAreaInfos;
        } else {
            return mSelectedInfos.get(selectIndex - 1).subInfos;
        }
    }

    private boolean isSelect(AreaInfo info) {
        // The placeholder tab has no recorded choice, so none of its rows is ticked. Matching uses
        // areaId, so distinct objects with equal ids count as selected.
        if (mTabLayout.getSelectedPosition() < mSelectedInfos.size()) {
            AreaInfo _info = mSelectedInfos.get(mTabLayout.getSelectedPosition());
            return info.areaId.equals(_info.areaId);
        }
        return false;
    }

    public interface OnSelectAreaHandler {

    }
}
