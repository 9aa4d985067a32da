/*
 * Title-only page: getTitleId gives R.string.b2_rate_manager and getContent stays null, so the
 * content row is hidden.
 */
package com.obvario.hexiao.features.home;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * 评价管理 (ratings), opened from the shop home. Its content
 * is not in the tree, so the page shows its title only.
 */
public class RateManagerFragment extends PlainPageFragment {

    @Override
    protected int getTitleId() {
        return R.string.b2_rate_manager;
    }
}
