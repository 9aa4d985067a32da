/*
 * Fills a fixed page layout once, on the first lazy init: the title from getTitleId, the content
 * text from getContent, and a back button that pops this fragment. A subclass only names a title
 * and, if it has values to show, builds the content.
 */
package com.obvario.hexiao.features.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvario.hexiao.R;

/**
 * A page of this version that built screens open but whose content is not in the tree: a title
 * bar whose back button pops the page, and below it the values the caller handed over.
 */
public abstract class PlainPageFragment extends BaseFragment {

    protected abstract int getTitleId();

    /**
     * The handed values, one per line; null for a page that is handed none.
     */
    protected CharSequence getContent() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plain_page;
    }

    @Override
    public void onLazyInitViewExt(@Nullable Bundle savedInstanceState) {
        super.onLazyInitViewExt(savedInstanceState);
        View root = getRootView();
        ((TextView) root.findViewById(R.id.tv_title)).setText(getTitleId());
        CharSequence content = getContent();
        TextView contentTV = root.findViewById(R.id.tv_content);
        contentTV.setText(content);
        // Null or empty content hides the text row entirely, so a page with only a title shows no
        // blank line.
        contentTV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // pop removes this fragment from the Fragmentation back stack.
        root.findViewById(R.id.iv_goback).setOnClickListener(v -> pop());
    }
}
