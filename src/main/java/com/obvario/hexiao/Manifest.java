/*
 * Holds the custom permission name strings declared for the app package, grouped in a nested
 * permission class so other code can refer to them as constants.
 */
package com.obvario.hexiao;

public final class Manifest  {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.obvario.hexiao.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.obvario.hexiao.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.obvario.hexiao.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.obvario.hexiao.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.obvario.hexiao.permission.PUSH_WRITE_PROVIDER";
  }
}
