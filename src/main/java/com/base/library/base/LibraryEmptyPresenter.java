/*
 * Presenter for the empty contract whose attach, detach and start calls do nothing. Its @Inject
 * constructor lets Dagger build it without a module.
 */
package com.base.library.base;

import javax.inject.Inject;

/**
 * 类描述：空白实现类
 */
public class LibraryEmptyPresenter implements LibraryEmptyContract.Presenter {

    @Inject
    public LibraryEmptyPresenter() {
    }

    @Override
    public void attachView(LibraryEmptyContract.View view) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onStart() {
    }
}
