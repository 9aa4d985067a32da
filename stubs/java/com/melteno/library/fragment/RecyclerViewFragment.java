/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): RecyclerViewFragment. */
package com.melteno.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melteno.library.App;

/**
 * A page whose content is a recycler view, laid out as a list until its adapter sets another
 * layout; mCurPage counts the pages loaded.
 */
public class RecyclerViewFragment extends AppBaseFragment {
    protected RecyclerView mRecyclerView;
    protected int mCurPage = App.HttpFirstPage;

    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        setContentView(mRecyclerView);
    }
}
