package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A contact in the user's list: name, picture, badge and kind.
 */
public class ContactEntry implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("badge")
    public BadgeType badge;
    @SerializedName("type")
    public ContactType type;

    public ContactEntry() {
    }

    public static ContactEntryBuilder builder() {
        return new ContactEntryBuilder();
    }

    public static class ContactEntryBuilder {

        protected final ContactEntry value;

        public ContactEntryBuilder() {
            this(new ContactEntry());
        }

        protected ContactEntryBuilder(ContactEntry value) {
            this.value = value;
        }

        public ContactEntryBuilder name(String name) {
            value.name = name;
            return this;
        }

        public ContactEntryBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public ContactEntryBuilder badge(BadgeType badge) {
            value.badge = badge;
            return this;
        }

        public ContactEntryBuilder type(ContactType type) {
            value.type = type;
            return this;
        }

        public ContactEntry build() {
            return value;
        }
    }
}
