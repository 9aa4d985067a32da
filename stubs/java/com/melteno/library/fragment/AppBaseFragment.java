/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): AppBaseFragment. */
package com.melteno.library.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melteno.library.activity.AppBaseActivity;
import com.melteno.library.bar.NavigationBar;
import com.melteno.library.util.SizeUtil;
import com.melteno.library.widget.AppBaseContainer;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A page: navigation bar, optional top and bottom views and the content a subclass sets in
 * initialize. While the page loads a spinner covers it; a failed load shows a message that reloads
 * the page (onReloadPage) when tapped. With hasRefresh the content can be pulled down to call
 * onRefresh. startActivity(Class) opens another page in its own AppBaseActivity.
 */
public abstract class AppBaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    private AppBaseContainer mContainer;
    private SmartRefreshLayout mRefreshLayout;
    private View mLoadingView;
    private View mLoadFailView;
    private boolean mPageLoadFail;
    private TextView mBackButton;
    private boolean mShouldActivityResult;
    private Bundle mBundle;

    protected abstract void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = new AppBaseContainer(mContext);
        mContainer.setShowNavigationBar(showNavigationBar());
        mRefreshLayout = null;
        mLoadingView = null;
        mLoadFailView = null;
        initialize(inflater, container, savedInstanceState);
        return mContainer;
    }

    protected boolean showNavigationBar() {
        return true;
    }

    public boolean hasRefresh() {
        return false;
    }

    public void onRefresh() {
    }

    protected void onReloadPage() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public AppBaseContainer getContainer() {
        return mContainer;
    }

    public NavigationBar getNavigationBar() {
        return mContainer.getNavigationBar();
    }

    public void setTitle(String title) {
        getNavigationBar().setTitle(title);
    }

    public void setShowBackButton(boolean show) {
        if (show) {
            mBackButton = getNavigationBar().setNavigationItem("返回", null, 0);
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        } else if (mBackButton != null) {
            mBackButton.setVisibility(View.GONE);
        }
    }

    /** With setShouldActivityResult the page that opened this one gets RESULT_OK. */
    public void setShouldActivityResult(boolean shouldActivityResult) {
        mShouldActivityResult = shouldActivityResult;
    }

    public void back() {
        if (mShouldActivityResult) {
            mActivity.setResult(Activity.RESULT_OK);
        }
        mActivity.finish();
    }

    public void setContentView(int layoutRes) {
        setContentView(LayoutInflater.from(mContext).inflate(layoutRes, mContainer, false));
    }

    public void setContentView(View view) {
        if (hasRefresh()) {
            mRefreshLayout = new SmartRefreshLayout(mContext);
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    AppBaseFragment.this.onRefresh();
                }
            });
            mRefreshLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = mRefreshLayout;
        }
        mContainer.setContentView(view);
    }

    public boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    public void stopRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    public void setTopView(int layoutRes) {
        mContainer.setTopView(LayoutInflater.from(mContext).inflate(layoutRes, mContainer, false));
    }

    public View getTopView() {
        return mContainer == null ? null : mContainer.getTopView();
    }

    public void setBottomView(int layoutRes) {
        mContainer.setBottomView(LayoutInflater.from(mContext).inflate(layoutRes, mContainer, false));
    }

    public View getBottomView() {
        return mContainer == null ? null : mContainer.getBottomView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContainer.findViewById(id);
    }

    public void setPageLoading(boolean loading) {
        if (loading) {
            mPageLoadFail = false;
            hide(mLoadFailView);
            if (mLoadingView == null) {
                FrameLayout view = new FrameLayout(mContext);
                view.setBackgroundColor(Color.WHITE);
                view.setClickable(true);
                view.addView(new ProgressBar(mContext), new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                mLoadingView = view;
                mContainer.addView(view);
            }
            RelativeLayout.LayoutParams params = mContainer.belowNavigationBarParams();
            onPageLoadingShow(mLoadingView, params);
            mLoadingView.setLayoutParams(params);
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            hide(mLoadingView);
            hide(mLoadFailView);
            mPageLoadFail = false;
        }
    }

    public void setPageLoadFail(boolean fail) {
        mPageLoadFail = fail;
        if (!fail) {
            hide(mLoadFailView);
            return;
        }
        hide(mLoadingView);
        if (mLoadFailView == null) {
            TextView view = new TextView(mContext);
            view.setText("加载失败，点击重新加载");
            view.setTextColor(Color.GRAY);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.WHITE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadPage();
                }
            });
            mLoadFailView = view;
            mContainer.addView(view);
        }
        RelativeLayout.LayoutParams params = mContainer.belowNavigationBarParams();
        onPageLoadFailShow(mLoadFailView, params);
        mLoadFailView.setLayoutParams(params);
        mLoadFailView.setVisibility(View.VISIBLE);
    }

    public boolean isPageLoadFail() {
        return mPageLoadFail;
    }

    /** Lets a page move the loading view, e.g. below its top view. */
    public void onPageLoadingShow(View loadingView, RelativeLayout.LayoutParams layoutParams) {
    }

    public void onPageLoadFailShow(View loadFailView, RelativeLayout.LayoutParams layoutParams) {
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void startActivity(Class<? extends Fragment> fragmentClass) {
        startActivity(AppBaseActivity.getIntentWithFragment(mContext, fragmentClass));
    }

    public void startActivity(Class<? extends Fragment> fragmentClass, Bundle bundle) {
        startActivity(AppBaseActivity.getIntentWithFragment(mContext, fragmentClass).putExtras(bundle));
    }

    /** The page's arguments; an empty bundle that stays with the page when it got none. */
    public Bundle getBundle() {
        if (mBundle == null) {
            mBundle = getArguments() != null ? getArguments() : new Bundle();
        }
        return mBundle;
    }

    public String getExtraStringFromBundle(String key) {
        return getBundle().getString(key);
    }

    public boolean getExtraBooleanFromBundle(String key, boolean defaultValue) {
        return getBundle().getBoolean(key, defaultValue);
    }

    public int getExtraIntFromBundle(String key, int defaultValue) {
        return getBundle().getInt(key, defaultValue);
    }

    public int pxFromDip(float dip) {
        return SizeUtil.pxFormDip(dip, mContext);
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(mContext, colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(mContext, drawableRes);
    }

    public int getDimensionPixelSize(int dimenRes) {
        return getResources().getDimensionPixelSize(dimenRes);
    }
}
