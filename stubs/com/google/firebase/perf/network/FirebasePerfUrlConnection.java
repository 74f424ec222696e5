// Stand-in for firebase-perf's FirebasePerfUrlConnection (served only at 22.x, which needs an
// AndroidX set aapt cannot link). Performance tracing is not rebuilt: connections and streams
// are passed through untraced.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
