/*
 * Handles the server's answer to a logout request. On success it stores the new session ID,
 * identity ID and link from the response, resets the stored install, session and identity data,
 * and reports to the optional callback. On a failure, or when the app lacks internet permission,
 * it reports the error instead.
 */
package io.branch.referral;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionLogoutRequest extends ServerRequest {

    public Branch.LogoutStatusListener callback;

    public SessionLogoutRequest(String requestPath, JSONObject branchConfig, Context context) {
        super(requestPath, branchConfig, context);
    }

    @Override
    public void onRequestSucceeded(ServerResponse response, Branch branchSession) {

        // getString throws if a key is absent, which skips the remaining stores and the clearing;
        // the finally block still reports success to the callback.
        try {
            prefHelper_.setSessionID(response.getObject().getString(Defines.Jsonkey.SessionID.getKey()));
            prefHelper_.setIdentityID(response.getObject().getString(Defines.Jsonkey.IdentityID.getKey()));
            prefHelper_.setUserURL(response.getObject().getString(Defines.Jsonkey.Link.getKey()));
            // The same marker string replaces each of the three reset values.
            prefHelper_.setInstallParams("bnc_no_value");
            prefHelper_.setSessionParams("bnc_no_value");
            prefHelper_.setIdentity("bnc_no_value");

            prefHelper_.clearUserValues();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (callback != null) {
                callback.onLogoutFinished(true, null);
            }
        }
    }

    @Override
    public void handleFailure(int statusCode, String errorString) {
        if (callback != null) {
            callback.onLogoutFinished(false, new BranchError("Logout error. " + errorString, statusCode));
        }
    }

    /**
     * Without the internet permission the logout cannot be sent: the callback is told, and true
     * drops the request.
     */
    @Override
    public boolean handleErrors(Context context) {
        if (!doesAppHasInternetPermission(context)) {
            if (callback != null) {
                callback.onLogoutFinished(false, new BranchError("Logout failed", BranchError.ERR_NO_INTERNET_PERMISSION));
            }
            return true;
        }
        return false;
    }

    @Override
    public void clearCallbacks() {
        // After this, no outcome reaches the old listener.
        callback = null;
    }

    @Override
    public boolean isGetRequest() {
        return false;
    }

    @Override
    public boolean isPersistable() {
        return false;
    }
}
