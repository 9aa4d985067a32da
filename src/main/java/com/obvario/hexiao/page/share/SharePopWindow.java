/*
 * Popup inflated from pop_share by BasePopupWindow, whose constructor runs initInjector. initEvent
 * makes the cancel button and the dimmed background dismiss the popup.
 */
package com.obvario.hexiao.page.share;

import androidx.fragment.app.FragmentActivity;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BasePopupWindow;
import com.obvario.hexiao.data.app.IApplicationRepository;

import javax.inject.Inject;

/**
 * Bottom share panel over a dimmed screen; cancel or a tap outside the panel closes it. Injected
 * through the activity component (nothing opens it yet).
 */
public class SharePopWindow extends BasePopupWindow {

    /**
     * Set during the super constructor (initInjector), so it must have no initializer.
     */
    @Inject
    IApplicationRepository mApplicationRepository;

    public SharePopWindow(FragmentActivity context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_share;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Cancel and the background both only call dismiss; nothing else runs when the popup
        // closes.
        mMenuView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        mMenuView.findViewById(R.id.rl_share_bg).setOnClickListener(v -> dismiss());
        // Taps on the panel itself must not reach the background.
        mMenuView.findViewById(R.id.ll_share).setOnClickListener(v -> {
        });
    }
}
