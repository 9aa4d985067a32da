/*
 * Shows the store decoration screen: a sign area, poster and display-window images, the store name
 * and logo, and three edit buttons. The activity only forwards clicks and onResume to the injected
 * presenter. The presenter calls back through the contract View methods to fill images and text,
 * or to open the sign, poster or display-window page. Each onResume starts a fresh load, so
 * returning from an edit page redraws the screen.
 */
package com.obvario.hexiao.page.store.decoration;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.util.ImageUtils;

public class StoreDecorationActivity extends BaseActivity<StoreDecorationPresenter>
        implements StoreDecorationContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.rl_sign_)
    RelativeLayout rl_sign_;
    @BindView(R.id.iv_sign_bg)
    ImageView iv_sign_bg;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.iv_sign_logo)
    ImageView iv_sign_logo;
    @BindView(R.id.iv_poster)
    ImageView iv_poster;
    @BindView(R.id.iv_display_window)
    ImageView iv_display_window;

    /**
     * These two views are looked up inside the head layout in initTitle rather than bound, so they
     * stay null until initEvent runs.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * Starts the screen with a plain intent that carries no extras; everything shown is loaded by
     * the presenter afterwards.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoreDecorationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_decoration;
    }

    @Override
    protected void initInjector() {
        // Injection fills mPresenter, which the click and resume handlers dereference, so this
        // must run before either of them.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        // The back button and title sit inside the included head view, so they are looked up from
        // head, which must already be bound.
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.store_decoration_str);
    }

    @OnClick({R.id.tv_sign_edit, R.id.tv_poster_edit, R.id.tv_display_window_edit})
    public void onClick(View v) {
        // Only the three ids listed in @OnClick reach this method; any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {
        case R.id.tv_sign_edit:
            mPresenter.signEditClick();
            break;
        case R.id.tv_poster_edit:
            mPresenter.posterEditClick();
            break;
        case R.id.tv_display_window_edit:
            mPresenter.displayWindowEditClick();
            break;
        }
    }

    @Override
    protected void onResume() {
        // super.onResume runs first so the activity is resumed before the presenter pushes view
        // updates; the presenter reloads the cached URLs and the store info every time.
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void showStoreUrls(String signUrl, String posterUrl, String displayWindowUrl) {
        // Each image follows the same rule: a null or empty URL sets the bundled default directly,
        // otherwise the URL is loaded with that same default passed along; for example, a
        // posterUrl of "" shows poster_default with no load.
        if (!TextUtils.isEmpty(signUrl)) {
            ImageUtils.loadImage(mContext, signUrl, R.mipmap.sign_default, iv_sign);
        } else {
            iv_sign.setImageResource(R.mipmap.sign_default);
        }
        if (!TextUtils.isEmpty(posterUrl)) {
            ImageUtils.loadImage(mContext, posterUrl, R.mipmap.poster_default, iv_poster);
        } else {
            iv_poster.setImageResource(R.mipmap.poster_default);
        }
        if (!TextUtils.isEmpty(displayWindowUrl)) {
            ImageUtils.loadImage(mContext, displayWindowUrl, R.mipmap.display_window_default, iv_display_window);
        } else {
            iv_display_window.setImageResource(R.mipmap.display_window_default);
        }
    }

    @Override
    public void openSignPage() {
        SignActivity.start(mContext);
    }

    @Override
    public void openPosterPage() {
        PosterActivity.start(mContext);
    }

    @Override
    public void openDisplayWindowPage() {
        DisplayWindowActivity.start(mContext);
    }

    @Override
    public void setStoreNameView(String storeName) {
        tv_store_name.setText(storeName);
    }

    @Override
    public void setStoreLogoView(String logoUrl) {
        // The presenter only calls this with a non-empty URL; pic_default_19 is passed as the
        // fallback resource.
        ImageUtils.loadImage(mContext, logoUrl, R.mipmap.pic_default_19, iv_sign_logo);
    }

    @Override
    public void showEmptySignView() {
        // iv_sign and rl_sign_ are toggled as a pair, so exactly one is visible: the plain sign
        // image when no sign exists, the sign container otherwise.
        iv_sign.setVisibility(View.VISIBLE);
        rl_sign_.setVisibility(View.GONE);
    }

    @Override
    public void showSignView(String signUrl) {
        // This is the reverse of showEmptySignView; the sign URL is drawn into iv_sign_bg inside
        // the now-visible container, with sign_bg_pic as the fallback.
        iv_sign.setVisibility(View.GONE);
        rl_sign_.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(mContext, signUrl, R.mipmap.sign_bg_pic, iv_sign_bg);
    }
}
