/*
 * Hosts a tab strip over a ViewPager whose pages and titles come from the subclass; initialize
 * must run before reloadTabLayout or setTabLayoutHeight, which use the views it finds. Once pages
 * are loaded, key presses go to the fragment of the current tab.
 */
package com.obvario.hexiao.base.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.melteno.library.fragment.AppBaseFragment;
import com.obvario.hexiao.R;

public abstract class PageFragment extends AppBaseFragment {

    protected SlidingTabLayout mTabLayout;

    protected ViewPager mViewPager;

    private Fragment[] mFragments;

    private long mItemIdBase;


    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        setContentView(R.layout.page_fragment);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    protected void setTabLayoutHeight(float dpLength) {
        mTabLayout.getLayoutParams().height = pxFromDip(dpLength);
    }

    public abstract String[] getTitles();

    public abstract Fragment[] getFragments();

    public void reloadTabLayout() {
        String[] titles = getTitles();
        mFragments = getFragments();
        // Each reload moves the id base past the previous pages, e.g. three pages get ids 0 to 2
        // and the next load 3 to 5, so FragmentPagerAdapter, which tags fragments by item id, adds
        // the new fragments instead of reusing old ones.
        final long itemIdBase = mItemIdBase;
        mItemIdBase += mFragments.length;
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public long getItemId(int position) {
                return itemIdBase + position;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        mTabLayout.setViewPager(mViewPager, titles);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mFragments != null) {
            // The cast requires every page to be an AppBaseFragment; before the first reload
            // mFragments is null and the key goes to super.
            AppBaseFragment fragment = (AppBaseFragment) mFragments[mTabLayout.getCurrentTab()];
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
