package unnamed;

/**
 * Where an image is shown, and so the size it is fetched in.
 */
public enum DefaultAvatar {
    AVATAR_DEFAULT(ImageSize.AVATAR_SMALL),
    AVATAR_MEDIUM(ImageSize.AVATAR_MEDIUM),
    AVATAR_LARGE(ImageSize.AVATAR_LARGE),
    IMAGE_SLIDER_SIZE(ImageSize.IMAGE_SLIDER),
    IMAGE_WALLPAPER(ImageSize.IMAGE_WALLPAPER),
    POST_DEFAULT(ImageSize.ORIGINAL),
    POST_DETAIL(ImageSize.POST_DETAIL),
    POST_THUMBNAIL(ImageSize.POST_THUMBNAIL),
    PRODUCT_SERVICE_DEFAULT(ImageSize.ORIGINAL),
    PRODUCT_SERVICE_MEDIUM(ImageSize.PRODUCT_MEDIUM),
    RESUME_TEMPLATE(ImageSize.POST_DETAIL);

    public final ImageSize imageSize;

    DefaultAvatar(ImageSize imageSize) {
        this.imageSize = imageSize;
    }
}
