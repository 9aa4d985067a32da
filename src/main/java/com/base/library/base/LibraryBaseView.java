package com.base.library.base;

/**
 * 类描述：基类 View，封装一些基础操作
 */
public interface LibraryBaseView {
    /**
     * 关闭当前界面
     */
    void closeCurrentPage();

    /**
     * 显示消息
     */
    void showMessage(String msg);

    /**
     * 显示进度框
     */
    void showLoadingDialog(boolean cancelable);

    /**
     * 关闭进度框
     */
    void hideLoadingDialog();

    /**
     * 异常代码处理时显示错误
     */
    void showDataParseError();

    /**
     * 网络繁忙
     */
    void showNetWorkError();
}
