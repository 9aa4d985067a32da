/*
 * Empty subclass of LibraryBaseSQLiteData that adds no members; all behaviour comes from the
 * library base.
 */
package com.obvario.hexiao.data.base;

import com.base.library.data.LibraryBaseSQLiteData;

public class BaseSQLiteData extends LibraryBaseSQLiteData {
}
