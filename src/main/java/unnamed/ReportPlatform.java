package unnamed;

public enum ReportPlatform {
    ANDROID
}
