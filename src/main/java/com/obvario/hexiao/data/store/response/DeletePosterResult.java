/*
 * Empty type with no fields, so it carries no response data.
 */
package com.obvario.hexiao.data.store.response;

public class DeletePosterResult {
}
