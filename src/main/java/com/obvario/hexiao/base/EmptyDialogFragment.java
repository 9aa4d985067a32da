package com.obvario.hexiao.base;

import com.base.library.base.LibraryEmptyDialogFragment;

/**
 * 不带网络请求的 DialogFragment 基类（无 Presenter）：子类给出布局并在 initEvent 中填充控件，
 * 按钮通过 closeCurrentPage() 关闭弹窗。
 */
public abstract class EmptyDialogFragment extends LibraryEmptyDialogFragment {
}
