package com.obvario.hexiao.data.base;

import com.base.library.data.LibraryBaseRemoteApi;

/**
 * remote端API基类
 */

public class BaseRemoteApi extends LibraryBaseRemoteApi {
}
