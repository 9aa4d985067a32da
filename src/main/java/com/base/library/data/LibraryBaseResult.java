/*
 * Adds a payload of type T to the code and message envelope; data stays null when the reply
 * carries none.
 */
package com.base.library.data;

/**
 * 带业务数据的返回信封：code / message 之外再带一个 data，
 * 由 {@link LibraryBaseRemoteApi#getResult} 拆出 data。
 */
public class LibraryBaseResult<T> extends LibraryBaseResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
