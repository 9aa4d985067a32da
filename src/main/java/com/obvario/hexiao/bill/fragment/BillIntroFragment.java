/*
 * Static help screen with a back button and a title that inflates the bill_intro_fragment layout
 * and loads no data.
 */
package com.obvario.hexiao.bill.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melteno.library.fragment.AppBaseFragment;
import com.obvario.hexiao.R;

public class BillIntroFragment extends AppBaseFragment {

    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackButton(true);
        setTitle("账单说明");
        setContentView(R.layout.bill_intro_fragment);
    }
}
