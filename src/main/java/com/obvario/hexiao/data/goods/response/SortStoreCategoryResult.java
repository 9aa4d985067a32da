/*
 * Adds no fields, so only what LibraryBaseResponse carries is returned.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

public class SortStoreCategoryResult extends LibraryBaseResponse{
}
