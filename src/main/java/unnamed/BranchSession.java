package unnamed;

import android.content.Context;

import io.branch.referral.Branch;

/**
 * Sets up the Branch SDK, which the invite links and deep links go through.
 */
public final class BranchSession {

    /** Branch is used in live mode, never its test mode. */
    public static void init() {
        Branch.disableTestMode();
    }

    /** Creates the Branch instance for the app; it then follows activities itself. */
    public static Branch init(Context context) {
        return Branch.getAutoInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
