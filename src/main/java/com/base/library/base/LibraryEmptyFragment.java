/*
 * Fragment base bound to the no-op LibraryEmptyPresenter, adding an injected ISchedulerProvider
 * for subclasses.
 */
package com.base.library.base;

import com.base.library.util.schedulers.ISchedulerProvider;

import javax.inject.Inject;

/**
 * 类描述： 普通空白 Fragment 界面，不带网络请求
 */
public abstract class LibraryEmptyFragment extends LibraryBaseFragment<LibraryEmptyPresenter> implements LibraryEmptyContract.View {

    @Inject
    protected ISchedulerProvider mSchedulerProvider;

}
