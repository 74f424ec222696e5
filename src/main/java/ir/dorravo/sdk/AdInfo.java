/*
 * Mutable holder pairing an advertising id with a tracking flag; InfoRequester treats a null adId
 * as failure.
 */
package ir.dorravo.sdk;

public class AdInfo {
    public String adId;
    /**
     * Boxed, so it may be null besides true or false.
     */
    public Boolean trackingEnabled;

    public AdInfo(String adId, Boolean trackingEnabled) {
        setAdId(adId);
        setTrackingEnabled(trackingEnabled);
    }

    public String getAdId() {
        return this.adId;
    }

    public Boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTrackingEnabled(Boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
