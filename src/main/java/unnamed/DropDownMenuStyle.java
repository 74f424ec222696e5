package unnamed;

/**
 * The look of a DropDownMenu's popup: background and divider colours, the icons' colour and size,
 * and the text appearance of the item titles (0 for none).
 */
public class DropDownMenuStyle {

    public int backgroundColor;
    public int dividerColor;
    public int itemIconColor;
    public int itemIconSize;
    public int itemTextAppearance;

    public static Builder builder() {
        return new Builder();
    }

    public int getItemIconSize() {
        return itemIconSize;
    }

    public static class Builder {
        private final DropDownMenuStyle style = new DropDownMenuStyle();

        public Builder setBackgroundColor(int backgroundColor) {
            style.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            style.dividerColor = dividerColor;
            return this;
        }

        public Builder setItemIconColor(int itemIconColor) {
            style.itemIconColor = itemIconColor;
            return this;
        }

        public Builder setItemIconSize(int itemIconSize) {
            style.itemIconSize = itemIconSize;
            return this;
        }

        public Builder setItemTextAppearance(int itemTextAppearance) {
            style.itemTextAppearance = itemTextAppearance;
            return this;
        }

        public DropDownMenuStyle build() {
            return style;
        }
    }
}
