/*
 * Binds the fragment-scoped graph to the activity of the given fragment. The fragment is stored at
 * construction, and it is asked for its activity only on demand, once per fragment scope.
 */
package com.obvario.hexiao.di.modules;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.base.library.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Fragment 级依赖：Fragment 所在的 Activity
 */
@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Read when first asked for, which is during injection in onCreateView, when the fragment is
     * attached to its activity.
     */
    @Provides
    @FragmentScope
    Activity provideActivity() {
        return mFragment.getActivity();
    }
}
