package com.base.library.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 标记以 Gson 解析返回结果的 Retrofit（接口返回实体对象）
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ResultType {
}
