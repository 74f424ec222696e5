package unnamed;

import com.caldario.shaludeh.R;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A choice of who can see a post, with the icon shown for it; two items are equal when they
 * give the same visibility.
 */
public class VisibilityItem implements Serializable {

    @SerializedName("visibility")
    public Visibility2 visibility;
    @SerializedName("icon")
    public int icon;

    public VisibilityItem() {
    }

    public VisibilityItem(Visibility2 visibility, int icon) {
        this.visibility = visibility;
        this.icon = icon;
    }

    public int getIconRes() {
        return icon;
    }

    public Visibility2 getVisibility() {
        return visibility;
    }

    /**
     * The label of the visibility, as a string resource.
     */
    public int getTitleRes() {
        if (visibility == Visibility2.NONE) {
            return R.string.visibility_none;
        }
        return visibility == Visibility2.FOLLOWERS ? R.string.visibility_followers : R.string.visibility_public;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VisibilityItem && ((VisibilityItem) o).visibility == visibility;
    }

    @Override
    public int hashCode() {
        return visibility != null ? visibility.hashCode() : 0;
    }

    public static VisibilityItemBuilder builder() {
        return new VisibilityItemBuilder();
    }

    public static class VisibilityItemBuilder {

        protected final VisibilityItem value;

        public VisibilityItemBuilder() {
            this(new VisibilityItem());
        }

        protected VisibilityItemBuilder(VisibilityItem value) {
            this.value = value;
        }

        public VisibilityItemBuilder visibility(Visibility2 visibility) {
            value.visibility = visibility;
            return this;
        }

        public VisibilityItemBuilder icon(int icon) {
            value.icon = icon;
            return this;
        }

        public VisibilityItem build() {
            return value;
        }
    }
}
