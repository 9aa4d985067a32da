/*
 * Title-only page: getTitleId gives R.string.b2_data_analysis and getContent stays null, so the
 * content row is hidden.
 */
package com.obvario.hexiao.features.home;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.PlainPageFragment;

/**
 * 数据分析 (data analysis), opened from the shop home. Its content
 * is not in the tree, so the page shows its title only.
 */
public class DataAnalysisFragment extends PlainPageFragment {

    @Override
    protected int getTitleId() {
        return R.string.b2_data_analysis;
    }
}
