package com.obvario.hexiao.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 定义用在之类模块中的Qualifier , 如果之类模块中的@Provides
 * 带有此注解，则在使用此provider生成对象的时候需要注明对应的@LongTimeType
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LongTimeType {
}
