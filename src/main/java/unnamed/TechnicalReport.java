package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A crash or error report sent from the app.
 */
public class TechnicalReport implements Serializable {

    @SerializedName("appVersion")
    public String appVersion;
    @SerializedName("className")
    public String className;
    @SerializedName("deviceModel")
    public String deviceModel;
    @SerializedName("message")
    public String message;
    @SerializedName("operatingSystem")
    public ReportOperatingSystem operatingSystem;
    @SerializedName("platform")
    public ReportPlatform platform;

    public TechnicalReport() {
    }

    public static TechnicalReportBuilder builder() {
        return new TechnicalReportBuilder();
    }

    public static class TechnicalReportBuilder {

        protected final TechnicalReport value;

        public TechnicalReportBuilder() {
            this(new TechnicalReport());
        }

        protected TechnicalReportBuilder(TechnicalReport value) {
            this.value = value;
        }

        public TechnicalReportBuilder platform(ReportPlatform platform) {
            value.platform = platform;
            return this;
        }

        public TechnicalReportBuilder message(String message) {
            value.message = message;
            return this;
        }

        public TechnicalReportBuilder className(String className) {
            value.className = className;
            return this;
        }

        public TechnicalReportBuilder appVersion(String appVersion) {
            value.appVersion = appVersion;
            return this;
        }

        public TechnicalReportBuilder operatingSystem(ReportOperatingSystem operatingSystem) {
            value.operatingSystem = operatingSystem;
            return this;
        }

        public TechnicalReportBuilder deviceModel(String deviceModel) {
            value.deviceModel = deviceModel;
            return this;
        }

        public TechnicalReport build() {
            return value;
        }
    }
}
