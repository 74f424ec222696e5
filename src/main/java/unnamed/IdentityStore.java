package unnamed;

import android.content.SharedPreferences;

import com.google.protobuf.Empty;

/**
 * The analytics identity of the app user for one app id, kept in the SDK's preferences.
 */
public class IdentityStore {
    public final SharedPreferences prefs;
    public final Timestamped idSource;
    public final String appId;
    public final Transport<IdentifyRequest, Empty> identifyTransport;

    public IdentityStore(SharedPreferences prefs, Timestamped idSource, String appId,
                         Transport<IdentifyRequest, Empty> identifyTransport) {
        this.prefs = prefs;
        this.idSource = idSource;
        this.appId = appId;
        this.identifyTransport = identifyTransport;
    }

    public HeapUser.Builder getUserBuilder() {
        return HeapUser.newBuilder()
                .setUserId(SessionData.newBuilder().setValue(UserStore.userId(prefs, idSource)).build());
    }
}
