package com.obvario.hexiao.data.base;

import com.base.library.data.LibraryBaseLocalApi;

/**
 * local端API基类
 */

public class BaseLocalApi extends LibraryBaseLocalApi {
}
