/*
 * Fetches ad info from InfoProvider on a new background thread and reports the outcome through
 * ResultCallback on that same thread, not the caller's.
 */
package ir.dorravo.sdk;

import android.content.Context;

public class InfoRequester {

    public interface ResultCallback {
        void onError();

        void onSuccess(AdInfo adInfo);
    }

    /**
     * Returns at once; onSuccess fires only for a non-null AdInfo with a non-null adId, otherwise
     * onError, and any Throwable from the lookup or from onSuccess also ends in onError.
     */
    public static void requestInfo(final Context context, final ResultCallback resultCallback) {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    AdInfo adInfo = InfoProvider.getAdInfo(context);
                    // A null callback lets the lookup run with its result discarded.
                    if (resultCallback != null) {
                        if (adInfo != null && adInfo.getAdId() != null) {
                            resultCallback.onSuccess(adInfo);
                        } else {
                            resultCallback.onError();
                        }
                    }
                } catch (Throwable unused) {
                    if (resultCallback != null) {
                        resultCallback.onError();
                    }
                }
            }
        }).start();
    }
}
