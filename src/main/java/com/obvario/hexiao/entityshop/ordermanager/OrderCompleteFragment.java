/*
 * Shows a list screen whose content layout is order_complete_layout. The attach and initialize
 * overrides only call through to ListViewFragment, so all list behaviour comes from that base
 * class.
 */
package com.obvario.hexiao.entityshop.ordermanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melteno.library.fragment.ListViewFragment;
import com.obvario.hexiao.R;

public class OrderCompleteFragment extends ListViewFragment {


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
    }


    @Override
    public int getContentRes() {
        return R.layout.order_complete_layout;
    }


}
