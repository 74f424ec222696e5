/*
 * Wraps a platform MediaSessionManager.RemoteUserInfo so it can serve as the library's
 * RemoteUserInfoImpl. The getters read through to the wrapped value, and equality and hashing
 * depend only on it.
 */
package androidx.media;

import android.media.session.MediaSessionManager;

import androidx.core.util.ObjectsCompat;
import androidx.media.MediaSessionManager.RemoteUserInfoImpl;

public final class MediaSessionUser implements RemoteUserInfoImpl {

    /**
     * Builds a new platform RemoteUserInfo from the package name, pid and uid.
     */
    public MediaSessionUser(String packageName, int pid, int uid) {
        this.remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public MediaSessionUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.remoteUserInfo = remoteUserInfo;
    }

    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    @Override
    public String getPackageName() {
        return remoteUserInfo.getPackageName();
    }

    @Override
    public int getPid() {
        return remoteUserInfo.getPid();
    }

    @Override
    public int getUid() {
        return remoteUserInfo.getUid();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also rejects null, and other RemoteUserInfoImpl types compare
        // unequal even when they hold the same values.
        if (!(object instanceof MediaSessionUser)) {
            return false;
        }
        MediaSessionUser other = (MediaSessionUser) object;
        return remoteUserInfo.equals(other.remoteUserInfo);
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped value, so two wrappers that are equal under equals also share a
        // hash code.
        return ObjectsCompat.hash(remoteUserInfo);
    }
}
