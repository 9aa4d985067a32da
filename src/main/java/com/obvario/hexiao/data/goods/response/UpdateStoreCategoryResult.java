/*
 * Empty subclass of LibraryBaseResponse; only base fields are returned.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

public class UpdateStoreCategoryResult extends LibraryBaseResponse {
}
