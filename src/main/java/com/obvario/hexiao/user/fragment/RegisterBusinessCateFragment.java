/*
 * Shows the merchant registration screen: a list of business categories and a step forward to
 * RegisterSettleInfoFragment. An inner adapter draws rows from mInfos and ticks the row whose id
 * equals the selected mInfo. A footer holds the next button. Each row's container is given its
 * position and the total row count.
 */
package com.obvario.hexiao.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melteno.library.fragment.ListViewFragment;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.viewHoler.ViewHolder;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.order.widget.CornerRadiusContainer;
import com.obvario.hexiao.user.model.BusinessCateInfo;

import java.util.ArrayList;

public class RegisterBusinessCateFragment extends ListViewFragment {

    BusinessCateAdapter mAdapter;
    Button mNextButton;

    /**
     * The selected category, compared by id with each row. When it is null, no row shows a tick.
     */
    BusinessCateInfo mInfo;

    /**
     * The rows the adapter shows. A null list is treated as empty.
     */
    ArrayList<BusinessCateInfo> mInfos;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);

        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });

        setTitle("商户注册");
        getNavigationBar().setBackgroundColor(Color.WHITE);
        getNavigationBar().getTitleTextView().setTextColor(Color.BLACK);

        // The footer is inflated without a parent. Its padding is given in dp and converted to
        // pixels: 10 on the sides and bottom, 30 on top.
        View footer = View.inflate(mContext, R.layout.btn_footer, null);
        footer.setPadding(pxFromDip(10), pxFromDip(30), pxFromDip(10), pxFromDip(10));
        mNextButton = (Button) footer.findViewById(R.id.footer_btn);
        mNextButton.setText("下一步");
        mNextButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the settlement step without passing a bundle.
                startActivity(RegisterSettleInfoFragment.class);
            }
        });

        mListView.setDividerHeight(0);
        // The footer is added before setAdapter, which is the order older ListView versions
        // require.
        mListView.addFooterView(footer);
        mListView.setBackgroundColor(getColor(R.color.fragment_gray_background));
        mAdapter = new BusinessCateAdapter(mContext);
        mListView.setAdapter(mAdapter);
    }

    class BusinessCateAdapter extends AbsListViewAdapter {

        public BusinessCateAdapter(Context context) {
            super(context);
        }

        @Override
        public int numberOfItemInSection(int section) {
            // There is one section, whose size is the list size, or 0 while mInfos is null.
            return mInfos == null ? 0 : mInfos.size();
        }

        @Override
        public View getViewForIndexPath(int row, int section, View view, ViewGroup parent) {
            // A recycled view is reused; only new views are inflated, against the parent but
            // without attaching them.
            if (view == null) {
                view = LayoutInflater.from(RegisterBusinessCateFragment.this.mContext).inflate(R.layout.business_cate_list_item, parent, false);
            }

            // Items are indexed by row.
            BusinessCateInfo info = mInfos.get(row);

            ((TextView) ViewHolder.get(view, R.id.title)).setText(info.name);
            ((ImageView) ViewHolder.get(view, R.id.tick)).setImageResource(mInfo != null && info.id.equals(mInfo.id) ? R.drawable.check_circle_s : R.drawable.check_circle_n);

            // The container is given its row index and the total count, for example index 0 of 3.
            CornerRadiusContainer container = (CornerRadiusContainer) ViewHolder.get(view, R.id.container);
            container.setIndex(row);
            container.setNumberOfRows(mInfos.size());

            return view;
        }

        /**
         * Returning false turns off the adapter's empty view, so an empty list shows only the
         * footer.
         */
        @Override
        protected boolean shouldDisplayEmptyView() {
            return false;
        }

        /**
         * Every row uses the same layout, so there is one view type and its index is 0.
         */
        @Override
        public int getItemViewTypeForIndexPath(int row,int section, int globalRow) {
            return 0;
        }

        @Override
        public int numberOfItemViewTypes() {
            return 1;
        }
    }

}
