/*
 * Shows a list of tappable rows docked at the bottom of the screen. The constructor stores the
 * rows and layout options, and onCreate inflates the layout, sizes the window, binds the rows
 * through BtnAdapter and chooses between a top bar and a footer cancel text. A row tap runs that
 * row's listener and leaves the dialog open; the cancel text and the close icon call dismiss.
 */
package com.obvario.hexiao.view.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;

import java.util.List;

public class BottomClickDialog extends Dialog {

    Context mContext;
    private List<BottomClickBean> mDatas;
    private String mTitle;
    /**
     * True by default: the window wraps its content. False fixes the height at half the height
     * reported by DisplayUtil.
     */
    private boolean autoHeight = true;
    /**
     * False by default, so the two-argument constructor shows the footer cancel text and hides the
     * top bar.
     */
    private boolean topCancel;

    public BottomClickDialog(Context context, List<BottomClickBean> list) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mDatas = list;
    }

    /**
     * The title is only shown when topCancel is true, because the title view sits inside the top
     * bar.
     */
    public BottomClickDialog(Context context, List<BottomClickBean> list,String title, boolean autoHeight, boolean topCancel) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mDatas = list;
        this.mTitle=title;
        this.autoHeight= autoHeight;
        this.topCancel = topCancel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bottom_click_dialog, null);

        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // For example, with autoHeight false and a reported window height of 1920 px, the dialog
        // is 960 px tall, with the fraction cut off by the int cast.
        if (autoHeight) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getWindowHeight(mContext) * 0.5));
        }

        RecyclerView rv_btns = contentView.findViewById(R.id.rv_btns);
        // With a null list the RecyclerView gets no layout manager or adapter and stays empty,
        // while the cancel and close controls still work.
        if (mDatas != null) {
            rv_btns.setLayoutManager(new LinearLayoutManager(mContext));
            BtnAdapter adapter = new BtnAdapter(mDatas);
            rv_btns.setAdapter(adapter);
        }

        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> dismiss());

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());

        RelativeLayout rl_top = contentView.findViewById(R.id.rl_top);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        View view_top = contentView.findViewById(R.id.view_top);
        View view_btm = contentView.findViewById(R.id.view_btm);
        // Exactly one way to close stays visible: either the top bar with its close icon, or the
        // footer cancel text. An empty or null title leaves whatever text the layout already
        // holds.
        if (topCancel) {
            if (!TextUtils.isEmpty(mTitle)) {
                tv_title.setText(mTitle);
            }
            rl_top.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.VISIBLE);
            view_btm.setVisibility(View.GONE);

            tv_cancel.setVisibility(View.GONE);
        } else {
            rl_top.setVisibility(View.GONE);
            view_top.setVisibility(View.GONE);
            view_btm.setVisibility(View.VISIBLE);

            tv_cancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds each BottomClickBean to one bottom_click_item view. Click listeners are set again on
     * every bind, so a recycled view always fires the listener of the bean it currently shows.
     */
    private class BtnAdapter extends BaseQuickAdapter<BottomClickBean, BaseViewHolder> {

        public BtnAdapter(List<BottomClickBean> data) {
            super(R.layout.bottom_click_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BottomClickBean item) {
            View ll_view = helper.getView(R.id.ll_view);
            ll_view.setOnClickListener(v -> {
                if (item.getClickListener() != null) item.getClickListener().click();
            });
            helper.setText(R.id.tv_name,item.getName());

            View view_line = helper.getView(R.id.view_line);
            // Hides the divider under the last row only. With 3 rows, position 2 plus 1 equals the
            // size 3, so the divider is hidden; positions 0 and 1 show it.
            if(helper.getAdapterPosition()+1==getData().size()){
                view_line.setVisibility(View.GONE);
            }else {
                view_line.setVisibility(View.VISIBLE);
            }
        }
    }

}
