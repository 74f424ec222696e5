package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The app settings the server sends.
 */
public class AppSettings implements Serializable {

    @SerializedName("domainUrl")
    public String domainUrl;
    @SerializedName("editable")
    public boolean editable;

    public AppSettings() {
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public boolean isEditable() {
        return editable;
    }

    public static AppSettingsBuilder builder() {
        return new AppSettingsBuilder();
    }

    public static class AppSettingsBuilder {

        protected final AppSettings value;

        public AppSettingsBuilder() {
            this(new AppSettings());
        }

        protected AppSettingsBuilder(AppSettings value) {
            this.value = value;
        }

        public AppSettings build() {
            return value;
        }
    }
}
