/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): App. */
package com.melteno.library;

public class App {
    /** Number of the first page of a paged request. */
    public static final int HttpFirstPage = 1;
}
