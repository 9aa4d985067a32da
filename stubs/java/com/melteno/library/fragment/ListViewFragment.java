/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): ListViewFragment. */
package com.melteno.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteno.library.App;
import com.melteno.library.listView.StickListView;

/**
 * A page whose content is a list; mCurPage counts the pages loaded. With getContentRes the content
 * is that layout, and the list in it has the id list_view.
 */
public class ListViewFragment extends AppBaseFragment {
    protected StickListView mListView;
    protected int mCurPage = App.HttpFirstPage;

    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContentRes() != 0) {
            View content = inflater.inflate(getContentRes(), getContainer(), false);
            mListView = content.findViewById(com.obvario.hexiao.R.id.list_view);
            setContentView(content);
        } else {
            mListView = new StickListView(mContext);
            setContentView(mListView);
        }
    }

    public int getContentRes() {
        return 0;
    }
}
