/*
 * Declares a base fragment whose initialize is empty, so it builds no views and keeps no state of
 * its own.
 */
package com.obvario.hexiao.entityshop.ordermanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melteno.library.fragment.AppBaseFragment;

public class OrderManagerFragment extends AppBaseFragment {


    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }


}
