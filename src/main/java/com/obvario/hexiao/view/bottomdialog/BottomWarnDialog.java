/*
 * Shows a list of warnings docked at the bottom of the screen, each with an ignore and a handle
 * action. The caller keeps the list it passed in and, after changing it, calls refreshData to
 * redraw the rows. The dialog dismisses itself once that list is empty. The buttons only run the
 * bean's callbacks and do not change the list or close the dialog themselves.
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

import java.util.List;

public class BottomWarnDialog extends Dialog {

    Context mContext;
    /**
     * This is the same list the adapter displays, so items the caller removes from it disappear on
     * the next refreshData.
     */
    List<BottomWarnBean> mDatas;
    private ImageView iv_close;
    private RecyclerView rv_warn;
    WarnAdapter adapter;
    public BottomWarnDialog(Context context, List<BottomWarnBean> datas) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bottom_warn_dialog, null);

        setContentView(contentView);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());

        rv_warn =  contentView.findViewById(R.id.rv_warn);

        // The adapter exists only when the list was non-null and non-empty at onCreate time.
        if (mDatas != null && mDatas.size()>0) {
            rv_warn.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new WarnAdapter(mDatas);
            rv_warn.setAdapter(adapter);
        }

    }

    /**
     * Requires onCreate to have run with a non-empty list, since it uses adapter and mDatas. It
     * redraws first, then dismisses if no warnings remain. For example, after removing the last of
     * two warnings, the size is 0 and the dialog closes.
     */
    public void refreshData(){

        adapter.notifyDataSetChanged();

        if(mDatas.size()==0){
            dismiss();
        }
    }

    private class WarnAdapter extends BaseQuickAdapter<BottomWarnBean, BaseViewHolder> {

        public WarnAdapter(List<BottomWarnBean> data) {
            super(R.layout.bottom_warn_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BottomWarnBean item) {

            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_ignore = helper.getView(R.id.tv_ignore);
            TextView tv_handle = helper.getView(R.id.tv_handle);


            tv_title.setText(item.getTitle());
            tv_content.setText(item.getContent());

            // Listeners are set again on each bind, so a recycled row always calls back to the
            // bean it currently shows.
            tv_ignore.setOnClickListener(view -> {
                if (item.getClickListener() != null) item.getClickListener().ignoreClick();
            });

            tv_handle.setOnClickListener(view -> {
                if (item.getClickListener() != null) item.getClickListener().handleClick();
            });

        }
    }

}
