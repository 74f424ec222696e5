// Stand-in for the app's social sign-in wrapper (Google and LinkedIn through their own sign-in
// services, which are not rebuilt here). It reports through the listener as the callers expect:
// LinkedIn's own sign-in gives no code, so the caller goes on with the LinkedIn web sign-in
// (LinkedInActivity); any other provider's sign-in service is not available and is reported as an
// error.
package com.nh.socialLogin;

import android.app.Activity;

import unnamed.SocialLoginListener;
import unnamed.SocialProvider;

public final class SocialLogin {

    private SocialLogin() {
    }

    public static void login(Activity activity, SocialProvider provider, SocialLoginListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        if (provider == SocialProvider.LINKEDIN) {
            listener.onSuccess(provider, "");
        } else {
            listener.onError(provider, null);
        }
    }
}
