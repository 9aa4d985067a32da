/*
 * Fragment that only supplies its layout resource to the base class; it is marked deprecated.
 */
package com.obvario.hexiao.features.home;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.BaseFragment;

@Deprecated
public class ShopManagerFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_manager;
    }
}
