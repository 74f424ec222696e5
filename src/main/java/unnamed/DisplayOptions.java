package unnamed;

/**
 * The images an ImageCache load shows instead of the picture: while it loads, when the address is
 * empty, and when it fails (drawable resource ids, 0 for none).
 */
public class DisplayOptions {

    public int loadingImage;
    public int emptyImage;
    public int failureImage;

    public static Builder builder() {
        return new Builder();
    }

    public int getLoadingImage() {
        return loadingImage;
    }

    public int getEmptyImage() {
        return emptyImage;
    }

    public int getFailureImage() {
        return failureImage;
    }

    public static class Builder {
        private final DisplayOptions options = new DisplayOptions();

        public Builder setLoadingImage(int resId) {
            options.loadingImage = resId;
            return this;
        }

        public Builder setEmptyImage(int resId) {
            options.emptyImage = resId;
            return this;
        }

        public Builder setFailureImage(int resId) {
            options.failureImage = resId;
            return this;
        }

        public DisplayOptions build() {
            return options;
        }
    }
}
