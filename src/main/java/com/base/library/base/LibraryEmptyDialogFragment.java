/*
 * DialogFragment base bound to the no-op LibraryEmptyPresenter, adding an injected
 * ISchedulerProvider that subclasses can read.
 */
package com.base.library.base;

import com.base.library.util.schedulers.ISchedulerProvider;

import javax.inject.Inject;

/**
 * 类描述：普通空白 DialogFragment 界面，不带网络请求，实现影响生命周期的基本操作
 */
public abstract class LibraryEmptyDialogFragment extends LibraryBaseDialogFragment<LibraryEmptyPresenter> implements LibraryEmptyContract.View {

    @Inject
    protected ISchedulerProvider mSchedulerProvider;

}
