/*
 * RxJava presenter base that also meets the app's presenter contract.
 */
package com.obvario.hexiao.base;

import com.base.library.base.LibraryBaseRxJavaPresenter;

public abstract class BaseRxJavaPresenter<T extends BaseView> extends LibraryBaseRxJavaPresenter<T> implements BasePresenter<T> {
}
