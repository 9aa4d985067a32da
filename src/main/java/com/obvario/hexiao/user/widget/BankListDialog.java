/*
 * Right-side drawer listing banks, with a tick on the current choice. mInfos supplies the rows and
 * mSelectedInfo the ticked one, matched by id. Tapping a different bank makes it current and
 * redraws the list. When a handler is set, the choice is also reported through OnSelecHandler and
 * the dialog closes.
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
import com.obvario.hexiao.user.model.BankInfo;

import java.util.ArrayList;

public class BankListDialog extends BaseDialog {

    NavigationBar mNavigationBar;
    ListView mListView;
    BankListAdapter mAdapter;

    /**
     * Rows to list; while null the list is empty.
     */
    ArrayList<BankInfo> mInfos;
    /**
     * Its id is read for every bound row and every tap, so it must be set before the list binds.
     */
    BankInfo mSelectedInfo;

    /**
     * Optional. Without it a tap only moves the tick, and the dialog stays open.
     */
    OnSelecHandler mOnSelecHandler;

    public void setOnSelecHandler(OnSelecHandler onSelecHandler) {
        mOnSelecHandler = onSelecHandler;
    }

    public BankListDialog(Context context) {
        super(context);
    }

    @Override
    public boolean showNavigationBar() {
        return true;
    }

    @Override
    public void onConfigure(Window window, RelativeLayout.LayoutParams lp) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Same drawer geometry as AddressListDialog: window width minus 50 dip, full height,
        // right-aligned.
        attributes.width = SizeUtil.getWindowWidth(mContext) - SizeUtil.pxFormDip(50, mContext);
        attributes.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.RIGHT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.pop_push_animate);
    }

    @Override
    public View getContentView(AppBaseContainer container) {
        // Reuses the shop circle dialog and row layouts for this list.
        View view = View.inflate(mContext, R.layout.shop_circle_dialog, null);
        mListView = view.findViewById(R.id.list_view);

        NavigationBar navigationBar = getContainer().getNavigationBar();
        navigationBar.setTitle("银行");
        navigationBar.getTitleTextView().setTextColor(Color.BLACK);
        navigationBar.setNavigationItem(null, ContextCompat.getDrawable(mContext, R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        navigationBar.setBackgroundColor(0xFFFFFFFF);

        mAdapter = new BankListAdapter(mContext);
        mListView.setAdapter(mAdapter);

        return view;
    }

    class BankListAdapter extends AbsListViewAdapter {

        public BankListAdapter(Context context) {
            super(context);
        }

        @Override
        protected boolean shouldDisplayEmptyView() {
            return false;
        }

        @Override
        public int numberOfItemInSection(int section) {
            return mInfos == null ? 0 : mInfos.size();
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
                convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_circle_list_item, parent, false);
            }
            BankInfo info = mInfos.get(row);
            TextView titleTextView = ViewHolder.get(convertView, R.id.title);
            titleTextView.setText(info.name);

            ImageView tickImageView = ViewHolder.get(convertView, R.id.tick);
            tickImageView.setVisibility(info.id.equals(mSelectedInfo.id) ? View.VISIBLE : View.GONE);

            // Position and row count are set on every bind because recycled rows can land at a
            // different index.
            CornerRadiusContainer container = ViewHolder.get(convertView, R.id.container);
            container.setIndex(row);
            container.setNumberOfRows(mInfos.size());
            return convertView;
        }

        @Override
        public void onItemClick(int row, int section, View view) {
            BankInfo info = mInfos.get(row);
            // Tapping the already-selected bank returns early, so the handler fires only when the
            // choice changes.
            if (info.id.equals(mSelectedInfo.id)) {
                return;
            }
            mSelectedInfo = info;

            // The list is refreshed before any dismissal so the tick also moves when no handler is
            // set.
            notifyDataSetChanged();

            if (mOnSelecHandler != null) {
                mOnSelecHandler.onSelectInfo(info);
                dismiss();
            }
        }
    }

    public interface OnSelecHandler {
        void onSelectInfo(BankInfo info);
    }
}
