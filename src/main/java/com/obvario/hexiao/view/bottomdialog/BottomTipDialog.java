/*
 * Shows a read-only breakdown docked at the bottom of the screen, sized to its content. onCreate
 * inflates the layout, looks up the title, close icon and list views into fields, and then calls
 * initViewData, which fills them from the BottomTipBean. TipAdapter shows each TipBean as either a
 * label/value row with joined note lines or a formatted total row. The close icon is the only
 * control wired to dismiss.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class BottomTipDialog extends Dialog {

    Context mContext;
    private BottomTipBean mData;


    private TextView tv_title;
    private ImageView iv_close;
    private RecyclerView rv_tips;

    public BottomTipDialog(Context context, BottomTipBean data) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bottom_tip_dialog, null);

        setContentView(contentView);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // Wrap content, so the sheet grows with the number of rows.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        tv_title = contentView.findViewById(R.id.tv_title);

        iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());

        rv_tips = contentView.findViewById(R.id.rv_tips);

        // Must run after the findViewById calls above, because initViewData writes to tv_title and
        // rv_tips.
        initViewData();

    }

    /**
     * With null data the title keeps the layout's text. A null or empty tip list leaves rv_tips
     * with no adapter.
     */
    private void initViewData() {
        if (mData != null) {
            tv_title.setText(mData.getTitle());
            if (mData.getTipBeans() != null && mData.getTipBeans().size() > 0) {
                rv_tips.setLayoutManager(new LinearLayoutManager(mContext));
                TipAdapter adapter = new TipAdapter(mData.getTipBeans());
                rv_tips.setAdapter(adapter);
            }
        }
    }

    private class TipAdapter extends BaseQuickAdapter<BottomTipBean.TipBean, BaseViewHolder> {

        public TipAdapter(List<BottomTipBean.TipBean> data) {
            super(R.layout.bottom_tip_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BottomTipBean.TipBean item) {
            RelativeLayout rl_layout_top = helper.getView(R.id.rl_layout_top);
            TextView tv_left = helper.getView(R.id.tv_left);
            TextView tv_right = helper.getView(R.id.tv_right);

            TextView tv_tips = helper.getView(R.id.tv_tips);

            LinearLayout ll_layout_bottom = helper.getView(R.id.ll_layout_bottom);
            TextView tv_total = helper.getView(R.id.tv_total);


            // Chooses the row type from total alone: null or empty text gives the label/value row,
            // anything else gives the total row, even when left or right are also set.
            if(TextUtils.isEmpty(item.getTotal())){
                rl_layout_top.setVisibility(View.VISIBLE);
                ll_layout_bottom.setVisibility(View.GONE);
                // tv_tips is hidden first and shown again only when there are notes, so a recycled
                // view does not keep notes from an earlier row.
                tv_tips.setVisibility(View.GONE);

                tv_left.setText(item.getLeft());
                tv_right.setText(item.getRight());

                // Joins the notes with newlines. For example, ["Fee 2.00", "Tax 0.50"] becomes
                // "Fee 2.00\nTax 0.50" on two lines.
                if (item.getTips() != null && item.getTips().size() > 0) {
                    tv_tips.setVisibility(View.VISIBLE);
                    String pointTips = "";
                    for (String tip : item.getTips()) {
                        if(TextUtils.isEmpty(pointTips)){
                            pointTips = tip;
                        }else {
                            pointTips = pointTips +"\n"+tip;
                        }
                    }
                    tv_tips.setText(pointTips);
                }
            }else {
                rl_layout_top.setVisibility(View.GONE);
                ll_layout_bottom.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.GONE);

                // A parse failure falls back to 0. For example, "12.5" gives 12.5, while "abc"
                // prints a stack trace and gives 0.
                double total = 0;
                try{
                    total = Double.parseDouble(item.getTotal());
                }catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // The shown text is whatever NumberUtils.getMoneyDecimals returns for the parsed
                // double.
                tv_total.setText(NumberUtils.getMoneyDecimals(total));
            }


        }
    }

}
