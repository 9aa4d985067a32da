/*
 * Pairs a presenter type and a view type that add nothing to the base contracts.
 */
package com.base.library.base;

/**
 * 类描述：空白契约实现
 */
public interface LibraryEmptyContract {
    interface Presenter extends LibraryBasePresenter<View> {
    }

    interface View extends LibraryBaseView {
    }
}
