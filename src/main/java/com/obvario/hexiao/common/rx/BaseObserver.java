/*
 * Abstract subclass of LibraryBaseObserver that adds nothing and keeps T unchanged.
 */
package com.obvario.hexiao.common.rx;

import com.base.library.common.rx.LibraryBaseObserver;

public abstract class BaseObserver<T> extends LibraryBaseObserver<T> {

}
