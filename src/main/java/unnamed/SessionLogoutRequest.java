package unnamed;

import android.content.Context;

public class SessionLogoutRequest extends ServerRequest {

    public BranchSession.LogoutListener callback;

    public SessionLogoutRequest(String requestPath, BranchConfig branchConfig, Context context) {
        super(requestPath, branchConfig, context);
    }

    @Override
    public void onRequestSucceeded(ServerResponse response, BranchSession branchSession) {

        // If reading any key fails, the remaining preference updates are skipped.
        try {
            prefHelper.setSessionId(response.getObject().getString(BranchKey.SessionID.getKey()));
            prefHelper.setIdentityId(response.getObject().getString(BranchKey.IdentityID.getKey()));
            prefHelper.setUserUrl(response.getObject().getString(BranchKey.Link.getKey()));
            // Install, session and identity values are reset to the "bnc_no_value" placeholder.
            prefHelper.setInstallParams("bnc_no_value");
            prefHelper.setSessionParams("bnc_no_value");
            prefHelper.setIdentity("bnc_no_value");

            prefHelper.clearUserValues();
        } catch (BranchException e) {
            e.printStackTrace();
        } finally {
            // The callback is told of success even when the response could not be read.
            if (callback != null) {
                callback.onLogoutFinished(true, null);
            }
        }
    }

    @Override
    public void onLogoutError(int statusCode, String errorString) {
        if (callback != null) {
            callback.onLogoutFinished(false, new BranchError("Logout error. " + errorString, statusCode));
        }
    }

    @Override
    public void clearCallback() {
        // After this, no logout result is delivered.
        callback = null;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public boolean requiresNetwork() {
        return false;
    }
}
