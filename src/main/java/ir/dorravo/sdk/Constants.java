/*
 * Shared keys and time spans; ONE_HOUR_MS is computed once at class load as 60000 × 60 = 3600000.
 */
package ir.dorravo.sdk;

public class Constants {
    public static String DEEPLINK_SUFFIX = "_deeplink";
    public static String TOKEN_KEY = "metrix_token";
    public static String IS_DEEPLINK_KEY = "is_deeplink";
    public static long ONE_MINUTE_MS = 60000;
    public static long ONE_HOUR_MS = ONE_MINUTE_MS * 60;
}
