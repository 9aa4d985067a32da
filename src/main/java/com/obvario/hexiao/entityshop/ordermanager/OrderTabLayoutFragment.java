/*
 * Shows three child fragments in a ViewPager linked to a TabLayout. initialize inflates
 * order_tab_layout, finds both views, fills list and hands it to MyAdapter. MyAdapter serves pages
 * from list and titles from titles, matched by position.
 */
package com.obvario.hexiao.entityshop.ordermanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melteno.library.fragment.AppBaseFragment;
import com.obvario.hexiao.R;

import java.util.ArrayList;
import java.util.List;

public class OrderTabLayoutFragment extends AppBaseFragment {
    /**
     * Titles pair with list entries by index, and getCount uses the size of list, so a fourth page
     * would have no title.
     */
    private String[] titles = {"页面1", "页面2", "页面3"};
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> list;
    private MyAdapter adapter;

    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.order_tab_layout);
        setTitle("订单管理");

        tabLayout=(TabLayout) findViewById(R.id.tl_tabs);
        viewPager=(ViewPager) findViewById(R.id.vp_content);

        list = new ArrayList<>();
        list.add(new OrderListFragment());
        list.add(new OrderCompleteFragment());
        list.add(new OrderPageFragment());
        // Uses the child fragment manager, since the pages live inside this fragment.
        adapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }


    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
