package unnamed;

public enum ImageScaleType {
    CENTER_INSIDE
}
