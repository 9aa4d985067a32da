/*
 * Declares an empty public class with no fields or methods.
 */
package com.obvario.hexiao.util;

public class DownloadImageUtils {
}
