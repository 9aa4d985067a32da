package com.obvario.hexiao.page.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.library.base.LibraryEmptyActivity;
import com.obvario.hexiao.R;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.di.components.ActivityComponent;
import com.obvario.hexiao.di.components.DaggerActivityComponent;
import com.obvario.hexiao.di.modules.ActivityModule;

import javax.inject.Inject;

/**
 * Shows a web page (e.g. the privacy policy) with the given title in the title bar; links open in
 * the same page and back goes through the page history first.
 */
public class WebActivity extends LibraryEmptyActivity {

    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;
    @BindView(R.id.web_view)
    WebView web_view;

    RelativeLayout rl_big_back;
    TextView tv_name;

    @Inject
    IApplicationRepository mApplicationRepository;

    private ActivityComponent mActivityComponent;

    /**
     * @param url   page to load
     * @param title title bar text; when empty the page's own title is shown
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    /**
     * Built once per page, as in BaseActivity (this page has no presenter of its own).
     */
    protected ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(AndroidApplication.getAndroidApplication().getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle(getIntent().getStringExtra(EXTRA_TITLE));
        initWebView();
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            web_view.loadUrl(url);
        }
    }

    private void initTitle(String title) {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(title);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay inside this page instead of opening a browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pb_loading == null) {
                    return;
                }
                pb_loading.setProgress(newProgress);
                pb_loading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title given by the caller wins over the page's own.
                if (tv_name != null && TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE))) {
                    tv_name.setText(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the base class clears the bindings.
        if (web_view != null) {
            web_view.stopLoading();
            web_view.setWebChromeClient(null);
            web_view.destroy();
        }
        super.onDestroy();
    }
}
