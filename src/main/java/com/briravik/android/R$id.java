/*
 * Declares three compile-time integer id constants as public static final fields.
 */
package com.briravik.android;

public final class R$id {
    public static final int heapFragmentInfo = 2131297675;
    public static final int heapIgnore = 2131297676;
    public static final int heapIgnore_dynamic = 2131297677;
}
