/*
 * Title-only page: getTitleId gives R.string.b2_marketing_campaign, and getContent stays null, so
 * the content row is hidden.
 */
package com.obvario.hexiao.features.home;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * 营销活动 (marketing campaigns), opened from the shop home. Its content
 * is not in the tree, so the page shows its title only.
 */
public class MarketingCampaignFragment extends PlainPageFragment {

    @Override
    protected int getTitleId() {
        return R.string.b2_marketing_campaign;
    }
}
