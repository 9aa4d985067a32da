package com.base.library.data;

/**
 * 本地数据 API 基类
 */
public class LibraryBaseLocalApi {
}
