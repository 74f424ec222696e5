/*
 * Data holder for a pending intent result, whose public fields are assigned directly and read
 * through plain getters. The protected constructor passes null to IntentResultBase, so only
 * subclasses or classes in this package can create instances.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class PendingIntentData extends IntentResultBase {
    public int resultCode;
    public Intent intent;
    public int flags;
    public int requestCode;
    public IntentSender sender;
    public Bundle extras;

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getFlags() {
        return flags;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public IntentSender getSender() {
        return sender;
    }

    public Bundle getExtras() {
        return extras;
    }

    protected PendingIntentData() {
        super(null);
    }
}
