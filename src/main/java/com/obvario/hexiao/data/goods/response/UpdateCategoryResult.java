/*
 * Carries only the fields inherited from LibraryBaseResponse, with no data of its own.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

public class UpdateCategoryResult extends LibraryBaseResponse{
}
