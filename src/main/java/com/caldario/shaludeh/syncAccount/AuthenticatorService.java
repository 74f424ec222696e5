package com.caldario.shaludeh.syncAccount;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.AccountAuthenticator;

/**
 * Hands the system the binder of an AccountAuthenticator. onCreate runs before onBind, so onBind
 * always finds it set.
 */
public class AuthenticatorService extends Service {
    // Instance field that stores the authenticator object
    public AccountAuthenticator authenticator;
    @Override
    public void onCreate() {
        // Create a new authenticator object
        authenticator = new AccountAuthenticator(this);
    }
    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
