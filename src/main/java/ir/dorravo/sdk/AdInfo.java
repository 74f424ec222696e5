package ir.dorravo.sdk;

public class AdInfo {
    public String adId;
    public Boolean trackingEnabled;

    /**
     * Either value may be null. The Boolean lets an unknown tracking state stay distinct from
     * false.
     */
    public AdInfo(String str, Boolean bool) {
        setAdId(str);
        setTrackingEnabled(bool);
    }

    public String getAdId() {
        return this.adId;
    }

    public Boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    public void setAdId(String str) {
        this.adId = str;
    }

    public void setTrackingEnabled(Boolean bool) {
        this.trackingEnabled = bool;
    }
}
