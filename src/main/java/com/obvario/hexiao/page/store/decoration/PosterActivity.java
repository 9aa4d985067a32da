/*
 * Poster management screen with a tab strip over a pager of poster lists. The presenter supplies
 * the poster types through setViewPager, which attaches a PosterListFragment to each type and
 * links the tabs to the pager. Tapping the create button asks the presenter, which either shows a
 * limit message or calls openStorePosterCreatePage. Bus events with codes 36 and 37 pass two
 * poster counts to the presenter, so its limit check works on current numbers.
 */
package com.obvario.hexiao.page.store.decoration;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.PosterTypeBean;
import com.obvario.hexiao.page.store.decoration.createposter.StorePosterCreatActivity;
import com.obvario.hexiao.page.store.decoration.posterlist.PosterListFragment;

import java.util.List;

public class PosterActivity extends BaseActivity<PosterPresenter> implements PosterContract.View {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PosterActivity.class));
    }
    @BindView(R.id.head) RelativeLayout  head;
    RelativeLayout rl_big_back;
    TextView       tv_name;
    @BindView(R.id.poster_status_tab) SlidingTabLayout tab_poster;
    @BindView(R.id.vp_posterlist) ViewPager viewPager_poster;
    @Override protected void initInjector() {
        getActivityComponent().inject(this);
    }
    @Override protected void initEvent() {
        initTitle();

    }
    private void initTitle(){
        rl_big_back= head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.store_poster_str);
    }

    /**
     * Only ll_create_poster is routed here; whether a poster may be created is decided by the
     * presenter's count check, not by the view.
     */
    @OnClick({ R.id.ll_create_poster })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_create_poster:
                mPresenter.createPosterClick();
                break;
        }
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_store_poster;
    }

    @Override public void openStorePosterCreatePage() {
        StorePosterCreatActivity.start(PosterActivity.this);
    }


    /**
     * 设置Tab参数
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the list it is given, so titles, pages and page count all follow that list, and a
         * page position indexes straight into it.
         */
        private List<PosterTypeBean> posterTypeBeans;
        public MyViewPagerAdapter(FragmentManager fm, List<PosterTypeBean> items){
            super(fm);
            posterTypeBeans = items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return posterTypeBeans.get(position).getPosterTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment attached in setViewPager, so a list must pass through
            // setViewPager before the adapter uses it.
            return posterTypeBeans.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return posterTypeBeans.size();
        }
    }

    @Override
    public void setViewPager(List<PosterTypeBean> posterTypeBeans) {
        // One fragment is created for each type before the adapter is built, because getItem only
        // reads the stored fragment; two types give two tabs in list order.
        for (PosterTypeBean posterTypeBean : posterTypeBeans) {
            posterTypeBean.setFragment(new PosterListFragment(posterTypeBean.getPosterType()));
        }
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), posterTypeBeans);
        // One page is kept on each side of the current one, so with two tabs both fragments stay
        // alive.
        viewPager_poster.setOffscreenPageLimit(1);
        viewPager_poster.setAdapter(adapter);
        // The tabs are linked after the adapter is set, because the tab layout reads its titles
        // from the pager's adapter.
        tab_poster.setViewPager(viewPager_poster);
    }

    /**
     * Runs on the UI thread for bus code 36 and stores the count as the presenter's num1.
     */
    @OnSubscribe(code = 36, threadType = ThreadType.UI)
    public void setPosterNum1(int num){
        mPresenter.setPosterNum1(num);
    }

    /**
     * Runs on the UI thread for bus code 37 and stores the count as the presenter's num2.
     */
    @OnSubscribe(code = 37, threadType = ThreadType.UI)
    public void setPosterNum2(int num){
        mPresenter.setPosterNum2(num);
    }
}
