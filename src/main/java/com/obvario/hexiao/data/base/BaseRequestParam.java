package com.obvario.hexiao.data.base;

/**
 * 网络请求参数basebean
 */

public class BaseRequestParam {
}
