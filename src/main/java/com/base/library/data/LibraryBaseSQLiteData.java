package com.base.library.data;

import org.litepal.crud.LitePalSupport;

/**
 * 数据库模型基类：每个子类对应一张 LitePal 表（需在 assets/litepal.xml 中登记），
 * 通过继承得到 save() / delete() / isSaved()。
 */
public class LibraryBaseSQLiteData extends LitePalSupport {
}
