/*
 * Response type for a delete-category request; its empty body means it carries only what
 * LibraryBaseResponse defines.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

@SuppressWarnings("ALL")//删除商品分类
public class DeleteCategoryResult extends LibraryBaseResponse {

}
