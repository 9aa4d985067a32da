package com.base.library.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 标记以字符串形式返回结果的 Retrofit（Scalars 转换）
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface StringType {
}
