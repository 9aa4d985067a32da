/*
 * Shows a bottom sheet that lists ReasonInfo rows, each with its reason text and time.
 * getContentView inflates the layout and captures the ListView. The constructor then attaches an
 * adapter that reads the shared mInfos list. onConfigure pins the window to the bottom edge at
 * full width and half the window height, using the action_sheet_animate animation style.
 */
package com.obvario.hexiao.order.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.dialog.BaseDialog;
import com.melteno.library.listView.AbsListViewAdapter;
import com.melteno.library.viewHoler.ViewHolder;
import com.melteno.library.widget.AppBaseContainer;
import com.obvario.hexiao.R;
import com.obvario.hexiao.order.model.ReasonInfo;
import com.obvario.hexiao.utils.SizeUtil;

import java.util.ArrayList;

public class ConsumeCodeUndoReasonDialog extends BaseDialog {
    ArrayList<ReasonInfo> mInfos;
    ListView mListView;

    public ConsumeCodeUndoReasonDialog(Context context, ArrayList<ReasonInfo> infos) {
        super(context);
        mInfos = infos;
        // mListView must already be assigned here, which means getContentView has to have run
        // inside super(context). The adapter reads mInfos directly instead of taking its own copy.
        ReasonAdatper adapter = new ReasonAdatper(mContext);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onConfigure(Window window, RelativeLayout.LayoutParams params) {
        window.setWindowAnimations(R.style.action_sheet_animate);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the window height, so for example a 1920px-high window gives a 960px-tall sheet.
        lp.height = SizeUtil.getWindowHeight(mContext) / 2;
        window.setAttributes(lp);
    }

    @Override
    public boolean showNavigationBar() {
        return false;
    }

    @Override
    public View getContentView(AppBaseContainer appBaseContainer) {
        View v = View.inflate(mContext, R.layout.consume_code_undo_reason_dialog, null);
        mListView = v.findViewById(R.id.list_view);
        return v;
    }

    class ReasonAdatper extends AbsListViewAdapter {

        public ReasonAdatper(Context context) {
            super(context);
        }

        @Override
        public int numberOfItemInSection(int section) {
            // A null list yields zero rows rather than throwing.
            return mInfos != null? mInfos.size(): 0;
        }

        @Override
        public View getViewForIndexPath(int position, int section, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; a new one is inflated only when none is passed
            // in.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.reason_list_item, null);
            }
            ReasonInfo info = mInfos.get(position);
            ((TextView)ViewHolder.get(convertView, R.id.content)).setText(info.reason);
            ((TextView)ViewHolder.get(convertView, R.id.time)).setText(info.time);
            return convertView;
        }

        @Override
        public int numberOfItemViewTypes() {
            // There is a single row layout, so getItemViewTypeForIndexPath returns type 0 for
            // every position.
            return 1;
        }

        @Override
        public int getItemViewTypeForIndexPath(int position, int section, int type) {
            return 0;
        }
    }
}
