package com.caldario.shaludeh.ui.connection.frgConnections;

import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.socialLogin.SocialLogin;

import unnamed.GoogleAuthListener;
import unnamed.Marker3;
import unnamed.SocialLoginListener;
import unnamed.SocialProvider;

/**
 * Asks the user, through the app's Google sign-in, for access to the Google account whose
 * contacts are to be invited; the grant's code is the token the server reads the contacts with.
 */
public final class GetGoogleAuth {

    private GetGoogleAuth() {
    }

    public static void requestAuth(BaseActivity activity, GoogleAuthListener listener) {
        SocialLogin.login(activity, SocialProvider.GOOGLE, new SocialLoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SocialProvider socialProvider, String code) {
                if (code == null || code.isEmpty()) {
                    listener.onAuthFailed(socialProvider);
                } else {
                    listener.onAuthSuccess(socialProvider, code, null);
                }
            }

            @Override
            public void onError(SocialProvider socialProvider, Marker3 error) {
                listener.onAuthFailed(socialProvider);
            }

            @Override
            public void onCancel(SocialProvider socialProvider) {
                listener.onAuthFailed(socialProvider);
            }
        });
    }
}
