/*
 * Shows an order's logistics packages in a bottom dialog with one tab per package; each tab holds
 * a LogisticsFragment built from that package and the order code, and the dialog opens on the
 * given position. The full constructor copies its values into the arguments Bundle and onCreate
 * reads them back. onCreateView inflates the layout, wires both close controls and builds the
 * pager, and onStart sizes the window.
 */
package com.obvario.hexiao.page.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.page.order.fragment.LogisticsFragment;
import com.obvario.hexiao.view.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckLogisticsDialog extends DialogFragment {

    Context mContext;

    int position;
    SlidingTabLayout tab_logistics;
    NoScrollViewPager vp_logistics;
    List<LogisticsBean> logisticsBeans;
    String orderCode;

    public CheckLogisticsDialog() {
    }

    /**
     * The list is cast to Serializable for the Bundle, so a list type that does not implement it
     * throws ClassCastException here.
     */
    public CheckLogisticsDialog(Context mContext, int position, List<LogisticsBean> logisticsBeans, String orderCode) {
        this.mContext = mContext;
        this.logisticsBeans = logisticsBeans;
        this.position = position;
        this.orderCode = orderCode;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("logisticsBeans", (Serializable) logisticsBeans);
        args.putString("orderCode", orderCode);
        setArguments(args);
    }

    /**
     * Takes the fields back from the arguments, so that a dialog the system recreates through the
     * no-argument constructor shows the same packages.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as with the
        // bare no-argument constructor.
        position = requireArguments().getInt("position");
        logisticsBeans = (List<LogisticsBean>) requireArguments().getSerializable("logisticsBeans");
        orderCode = requireArguments().getString("orderCode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before the dialog gets its content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.check_logistics_dialog, container, false);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        ll_close.setOnClickListener(v -> {
            dismiss();
        });
        tab_logistics = view.findViewById(R.id.tab_logistics);
        vp_logistics = view.findViewById(R.id.vp_logistics);
        // Runs after both the tab layout and the pager are found, since it uses them.
        initViewPager();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The transparent window background lets only the layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogTheme);    //设置窗口弹出动画
        //设置对话框大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // A 2400-pixel-tall screen gives a 1600-pixel dialog, pinned to the bottom at full screen
        // width.
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6666667f);
        window.setAttributes(params);
    }

    private void initViewPager() {
        LogisticsFragment logisticsFragment;
        // With a null or empty list the pager gets no adapter and no tabs appear.
        if (logisticsBeans != null && logisticsBeans.size() > 0) {
            List<String> titles = new ArrayList<String>();
            List<Fragment> fragments = new ArrayList<Fragment>();
            for (int i = 0, size = logisticsBeans.size(); i < size; i++) {
                // Titles and fragments are filled in step, so tab i always labels package i.
                titles.add(logisticsBeans.get(i).getPackageName());
                logisticsFragment = new LogisticsFragment(logisticsBeans.get(i),orderCode);
                fragments.add(logisticsFragment);
            }
            MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragments, titles);
            vp_logistics.setAdapter(adapter);
            // Keeps one page on each side of the current one alive.
            vp_logistics.setOffscreenPageLimit(1);
            // Bound after setAdapter, since the tab layout takes its tab titles from the pager's
            // adapter.
            tab_logistics.setViewPager(vp_logistics);
            // ViewPager clamps this index, so a position of 5 with three packages opens the last
            // tab.
            vp_logistics.setCurrentItem(position);
        }
    }


    /**
     * Serves the fragments already built in initViewPager; getItem returns those same instances
     * rather than creating new ones.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<String> titles;// 页卡标题集合
        private List<Fragment> fragments;// 页卡视图集合

        public MyAdapter(FragmentManager fm, List<Fragment> list, List<String> list2) {
            super(fm);
            fragments = list;
            titles = list2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and fragments have the same length, so any index the pager asks for is valid
            // in both.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments.size();// 页卡数
        }


    }
}
