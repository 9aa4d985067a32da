/*
 * Hosts the order screens as five tabs, each an OrderListFragment given its tab index as its type.
 * open() starts it in an activity with a type extra. initialize styles and reloads the tab strip,
 * then reads that extra to pick the starting tab.
 */
package com.obvario.hexiao.entityshop.ordermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melteno.library.activity.AppBaseActivity;
import com.melteno.library.util.SizeUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.fragment.PageFragment;
import com.obvario.hexiao.utils.TimeUtils;

/**
 * 订单
 */
public class OrderPageFragment extends PageFragment {

    /**
     * Type values 0 to 4, in the same order as the tabs and their titles.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_WAITE_PAY = 1;
    public static final int TYPE_WAITE_SHIP = 2;
    public static final int TYPE_SHIPPING = 3;
    public static final int TYPE_WAITE_COMMENT = 4;

    @Override
    public String[] getTitles() {
        return new String[]{"全部订单(0)", "待付款(10)", "待配送(1)", "配送中(2)", "待评价(3)"};
    }

    @Override
    public Fragment[] getFragments() {
        // Five fragments, one per title, and fragment i gets type i.
        Fragment[] fragments = new Fragment[5];
        for (int i = 0; i < fragments.length; i++) {
            OrderListFragment orderFragment = new OrderListFragment();
            orderFragment.setType(i);
            fragments[i] = orderFragment;
        }
        return fragments;
    }


    public static void open(Context context, int type) {
        Intent intent = AppBaseActivity.getIntentWithFragment(context, OrderPageFragment.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);


        setTitle("我的订单");
        TimeUtils.getInstance().updateTime();

        setTabLayoutHeight(40);
        mTabLayout.setTextsize(15);
        mTabLayout.setDividerColor(getColor(R.color.divider_color));
        mTabLayout.setDividerWidth(0.5F);
        mTabLayout.setDividerPadding(12);
        mTabLayout.setTabPadding(0);
        // Splits the window width, converted by SizeUtil.dipFromPx, evenly over five tabs, e.g.
        // 360 gives 72 per tab.
        mTabLayout.setTabWidth(SizeUtil.dipFromPx(SizeUtil.getWindowWidth(mContext), mContext) / 5.0F);
        reloadTabLayout();
        // Without a type extra, the first tab (index 0) is selected.
        int curTab = getExtraIntFromBundle("type", 0);
        mTabLayout.setCurrentTab(curTab);
        setShouldActivityResult(true);

    }


}
