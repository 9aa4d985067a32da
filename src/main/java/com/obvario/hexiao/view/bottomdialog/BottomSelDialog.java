/*
 * Shows a titled single-choice list docked at the bottom of the screen, 60% of the display height
 * tall. onCreate inflates the layout, sizes the window and binds the options through BtnAdapter.
 * Tapping an option makes it the only selected bean in the shared list, redraws every row to
 * match, and then runs that option's listener. The dialog stays open after a choice; only the
 * close icon dismisses it.
 */
package com.obvario.hexiao.view.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.util.OdySysEnv;

import java.util.List;

public class BottomSelDialog extends Dialog {

    Context mContext;
    private List<BottomSelBean> mDatas;
    private String title;

    public BottomSelDialog(Context context, String title, List<BottomSelBean> list) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.title = title;
        this.mDatas = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bottom_sel_dialog, null);

        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // Fixed height rather than wrap content: with a display 2000 px tall, the window is 1200
        // px tall, whatever the number of options.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (OdySysEnv.getDisplayMetrics().heightPixels * 0.6));


        RecyclerView rv_btns = contentView.findViewById(R.id.rv_btns);
        // A null list leaves the RecyclerView empty, with no adapter.
        if (mDatas != null) {
            rv_btns.setLayoutManager(new LinearLayoutManager(mContext));
            BtnAdapter adapter = new BtnAdapter(mDatas);
            rv_btns.setAdapter(adapter);
        }


        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());

    }


    private class BtnAdapter extends BaseQuickAdapter<BottomSelBean, BaseViewHolder> {

        public BtnAdapter(List<BottomSelBean> data) {
            super(R.layout.bottom_sel_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BottomSelBean item) {
            View ll_view = helper.getView(R.id.ll_view);
            ll_view.setOnClickListener(v -> {
                // mDatas is the same list the adapter was built with, so clearing every bean and
                // then marking the tapped one keeps exactly one selection. notifyDataSetChanged
                // runs before the listener, so the listener sees the new isSel values.
                for (BottomSelBean temp : mDatas) {
                    temp.setSel(false);
                }
                item.setSel(true);
                notifyDataSetChanged();
                if (item.getClickListener() != null) item.getClickListener().click();

            });
            TextView tv_name =  helper.getView(R.id.tv_name);;
            tv_name.setText(item.getName());

            // A selected row turns red and shows the right icon only if needRightPic is set. Both
            // branches set the text color and icon visibility because recycled views keep the
            // state of the row they showed before.
            if (item.isSel()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF4050));
                if(item.isNeedRightPic()){
                    helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.iv_right).setVisibility(View.GONE);
                }
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                helper.getView(R.id.iv_right).setVisibility(View.GONE);
            }

            View view_line = helper.getView(R.id.view_line);
            // Hides the divider under the last row: with 4 options, only position 3 has 3 + 1 ==
            // 4.
            if(helper.getAdapterPosition()+1==getData().size()){
                view_line.setVisibility(View.GONE);
            }else {
                view_line.setVisibility(View.VISIBLE);
            }
        }
    }

}
