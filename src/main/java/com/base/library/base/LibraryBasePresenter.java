package com.base.library.base;

/**
 * 类描述：基类Presenter
 */
public interface LibraryBasePresenter<T extends LibraryBaseView> {
    /**
     * 视图绑定
     *
     * @param view 设置View
     */
    void attachView(T view);

    /**
     * 清除已有的绑定关系
     */
    void detachView();

    /**
     * 启动时触发
     */
    void onStart();
}
