/*
 * A Gson-mapped autocomplete entry. It adds title, names, username, avatar, usage count and user
 * type to the id and creation time kept by BaseDto. Entries are made either empty through the
 * no-argument constructor or through the nested Builder, whose build() passes every collected
 * value to the full constructor. getInterest turns an entry into an Industry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoCompleteResult extends BaseDto implements Serializable {

    /**
     * Each JSON key matches its field name, so renaming a field in Java leaves the wire format
     * unchanged.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("username")
    public String username;
    @SerializedName("avatar")
    public Avatar avatar;
    @SerializedName("usageCount")
    public Long usageCount;
    @SerializedName("userType")
    public UserType userType;

    public Avatar getAvatar() {
        return avatar;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /** The result as the interest it names (its id and title). */
    public Industry getInterest() {
        // The entry's name field is not used here. Title fills both the Industry name and title,
        // so an entry titled "Design" gives an Industry whose name and title are both "Design".
        return Industry.builder().id(getId()).name(title).title(title).build();
    }

    public UserType getUserType() {
        return userType;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Leaves every field null, so an object can be created first and filled afterwards, for
     * example by a JSON mapper.
     */
    public AutoCompleteResult() {
        super();
    }

    /**
     * id and created go to BaseDto and the rest are stored exactly as passed, nulls included.
     */
    public AutoCompleteResult(String id, Long created, String title, String name, String fullName, String username, Avatar avatar, Long usageCount, UserType userType) {
        super(id, created);
        this.title = title;
        this.name = name;
        this.fullName = fullName;
        this.username = username;
        this.avatar = avatar;
        this.usageCount = usageCount;
        this.userType = userType;
    }

    /**
     * A fixed serial version keeps the serialized form tied to this value rather than to a
     * computed one.
     */
    public static final long serialVersionUID = -8901026269675402307L;


    /**
     * id, name, fullName and title have setters. The other fields are public and set directly.
     * Anything unset reaches build() as null.
     */
    public static class Builder {
        public String id;
        public Long created;
        public String title;
        public String name;
        public String fullName;
        public String username;
        public Avatar avatar;
        public Long usageCount;
        public UserType userType;

        public AutoCompleteResult build() {
            return new AutoCompleteResult(id, created, title, name, fullName, username, avatar, usageCount, userType);
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public String toString() {
            // Prints every pending builder value, including unset ones as null.
            return "GetResultAutoCompleteDTO.GetResultAutoCompleteDTOBuilder(id=" + this.id + ", created=" + this.created + ", title=" + this.title + ", name=" + this.name + ", fullName=" + this.fullName + ", username=" + this.username + ", avatar=" + this.avatar + ", usageCount=" + this.usageCount + ", userType=" + this.userType + ")";
        }

        public Builder setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The short aliases title, id and name delegate to the set-prefixed methods, so both call
         * styles chain on the same builder.
         */
        public Builder title(String title) {
            return setTitle(title);
        }

        public Builder id(String id) {
            return setId(id);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder name(String name) {
            return setName(name);
        }
    }
}
