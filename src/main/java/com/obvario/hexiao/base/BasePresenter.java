/*
 * Presenter contract for app screens, bound to this app's view type.
 */
package com.obvario.hexiao.base;

import com.base.library.base.LibraryBasePresenter;

public interface BasePresenter<T extends BaseView> extends LibraryBasePresenter<T> {

}
