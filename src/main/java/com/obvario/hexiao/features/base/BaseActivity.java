/*
 * Activity base that inflates its layout itself and then hands the view to init.
 */
package com.obvario.hexiao.features.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the activities of this version: the content view comes from {@link #getLayoutId()} and
 * is handed to {@link #init(View)}, which usually loads the root fragment.
 */
public abstract class BaseActivity extends SupportActivity {

    protected abstract int getLayoutId();

    protected abstract void init(View view);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout_ params are dropped, and
        // setContentView gives the view full-size params instead.
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);
        // Called after setContentView, so init works on a view that is already the activity's
        // content.
        init(view);
    }
}
