/*
 * Title-only page: getTitleId gives R.string.b2_settle_manager and getContent stays null, so the
 * content row is hidden.
 */
package com.obvario.hexiao.features.home;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * 结算管理 (settlement), opened from the shop home. Its content
 * is not in the tree, so the page shows its title only.
 */
public class SettleManagerFragment extends PlainPageFragment {

    @Override
    protected int getTitleId() {
        return R.string.b2_settle_manager;
    }
}
