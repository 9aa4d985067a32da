/*
 * View contract shared by app screens, adding nothing to the library's.
 */
package com.obvario.hexiao.base;

import com.base.library.base.LibraryBaseView;

public interface BaseView extends LibraryBaseView {

}
