/*
 * Carries the server's update description for the app: version identity, download location,
 * release notes and force-update settings. It is read from JSON through Gson's SerializedName keys
 * and can be passed around as a Serializable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateInfo extends BaseDto implements Serializable {

    /**
     * The UID is fixed so that stored or passed serialized forms stay compatible while the fields
     * are unchanged.
     */
    public static final long serialVersionUID = -8082721147165588041L;


    @SerializedName("version")
    public String version;

    @SerializedName("downloadUrl")
    public String downloadUrl;

    @SerializedName("releaseDate")
    public String releaseDate;

    @SerializedName("releaseNote")
    public String releaseNote;

    /**
     * If a key is missing from the JSON, its field keeps the Java default: null for strings and
     * the channel, false for updateForce, and 0 for the int fields.
     */
    @SerializedName("updateForce")
    public boolean updateForce;

    @SerializedName("customMessage")
    public String customMessage;

    @SerializedName("maxVersionToForceUpdating")
    public int maxVersionToForceUpdating;

    @SerializedName("versionCode")
    public int versionCode;

    @SerializedName("versionName")
    public String versionName;

    /**
     * The channel is mapped from its JSON value to a ReleaseChannel constant by Gson.
     */
    @SerializedName("channel")
    public ReleaseChannel channel;

    @SerializedName("fileSizeMB")
    public String fileSizeMB;

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isUpdateForce() {
        return updateForce;
    }
}
