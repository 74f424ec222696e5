package unnamed;

/**
 * The sizes the CDN serves an image in; name is the path segment of the size
 * (cdn/media/{name}/{file}).
 */
public enum ImageSize {
    ORIGINAL("original"),
    AVATAR_SMALL("avatar-small"),
    AVATAR_MEDIUM("avatar-medium"),
    AVATAR_LARGE("avatar-large"),
    IMAGE_WALLPAPER("wallpaper"),
    IMAGE_SLIDER("slider"),
    POST_THUMBNAIL("post-thumbnail"),
    POST_DETAIL("post-detail"),
    PRODUCT_MEDIUM("product-medium");

    public final String name;

    ImageSize(String name) {
        this.name = name;
    }
}
