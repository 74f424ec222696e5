package unnamed;

public enum ReportOperatingSystem {
    ANDROID
}
