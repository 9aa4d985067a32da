package com.base.library.common.loading;

/**
 * 加载框
 */
public interface ILoadingView {

    /**
     * 显示加载框
     *
     * @param cancelable 能否通过返回键取消
     */
    void showLoadingDialog(boolean cancelable);

    /**
     * 关闭加载框
     */
    void hideLoadingDialog();
}
