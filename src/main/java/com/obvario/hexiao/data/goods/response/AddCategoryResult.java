/*
 * Response type for an add-category request, declaring no members of its own beyond what
 * LibraryBaseResponse provides.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

@SuppressWarnings("ALL")//增加商品分类结果
public class AddCategoryResult extends LibraryBaseResponse {
}
