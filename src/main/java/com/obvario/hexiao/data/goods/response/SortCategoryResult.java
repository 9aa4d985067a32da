/*
 * Response that adds nothing to LibraryBaseResponse; only the base fields apply.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

public class SortCategoryResult extends LibraryBaseResponse {
}
