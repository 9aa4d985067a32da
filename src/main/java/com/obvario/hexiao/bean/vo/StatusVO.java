package com.obvario.hexiao.bean.vo;

/**
 * Answer of the push (un)registration; its callers only look at whether the request succeeded,
 * so it holds no fields.
 */
public class StatusVO {
}
