/*
 * Holds one contact's details, mapped to and from JSON by Gson through the SerializedName keys and
 * usable with Java serialization. Values arrive either through Gson filling the public fields or
 * through the Builder, whose build passes its fields to the constructor in order; the id and
 * creation time go to BaseDto. Lombok generates getters for the fields marked Getter, and the
 * remaining accessors are written by hand, some under other names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

public class ContactInfo extends BaseDto implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    public static final long serialVersionUID = -5337367585715662750L;

    /**
     * The JSON key is spelled baseuserId, with a lower-case u, unlike the field name.
     */
    @SerializedName("baseuserId")
    public String baseUserId;
    @SerializedName("contactId")
    public String contactId;
    @SerializedName("title")
    public String title;
    @Getter
    @SerializedName("address")
    public Address2 address;
    @Getter
    @SerializedName("phones")
    public List<String> phones;
    /**
     * Lombok Getter on each marked field generates a getter such as getEmails at compile time.
     */
    @Getter
    @SerializedName("emails")
    public List<String> emails;
    @Getter
    @SerializedName("cellphones")
    public List<String> cellphones;
    @Getter
    @SerializedName("faxNumbers")
    public List<String> faxNumbers;

    /**
     * zipCode is not a constructor parameter, so an instance made by the constructor or the
     * Builder holds null here until Gson or a caller sets it.
     */
    @SerializedName("zipCode")
    public String zipCode;

    public String getZipCode() {
        return zipCode;
    }

    /**
     * The mobile numbers; the same list as cellphones.
     */
    public List<String> getMobiles() {
        return cellphones;
    }

    /**
     * The fax numbers; the same list as faxNumbers.
     */
    public List<String> getFaxes() {
        return faxNumbers;
    }
    /**
     * Boxed Double, so a missing coordinate stays null rather than 0.
     */
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @Getter
    @SerializedName("linkedinId")
    public String linkedinId;
    @Getter
    @SerializedName("telegramId")
    public String telegramId;
    @Getter
    @SerializedName("facebookId")
    public String facebookId;
    @Getter
    @SerializedName("instagramId")
    public String instagramId;
    /**
     * googleId has no getter; it is read through the public field.
     */
    @SerializedName("googleId")
    public String googleId;
    @Getter
    @SerializedName("website")
    public String website;

    /**
     * Returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores each argument as given, lists included by reference, so later changes to a passed
     * list show through this object.
     */
    public ContactInfo(String id, Long createAt, String baseUserId, String contactId, String title, Address2 address, List<String> phones, List<String> emails, List<String> cellphones, List<String> faxNumbers, Double latitude, Double longitude, String linkedinId, String telegramId, String facebookId, String instagramId, String googleId, String website) {
        super(id, createAt);
        this.baseUserId = baseUserId;
        this.contactId = contactId;
        this.title = title;
        this.address = address;
        this.phones = phones;
        this.emails = emails;
        this.cellphones = cellphones;
        this.faxNumbers = faxNumbers;
        this.latitude = latitude;
        this.longitude = longitude;
        this.linkedinId = linkedinId;
        this.telegramId = telegramId;
        this.facebookId = facebookId;
        this.instagramId = instagramId;
        this.googleId = googleId;
        this.website = website;
    }

    /**
     * Fields are public; those without a setter method here (id, created, contactId, title,
     * latitude, longitude, googleId) can only be set by assigning the field directly.
     */
    public static class Builder {

        public String id;
        public Long created;
        public String baseUserId;
        public String contactId;
        public String title;
        public Address2 address;
        public List<String> phones;
        public List<String> emails;
        public List<String> cellphones;
        public List<String> faxNumbers;
        public Double latitude;
        public Double longitude;
        public String linkedinId;
        public String telegramId;
        public String facebookId;
        public String instagramId;
        public String googleId;
        public String website;

        /**
         * Each setter assigns one field and returns this, so calls can be chained before build.
         */
        public Builder baseUserId(String baseUserId) {
            this.baseUserId = baseUserId;
            return this;
        }

        public Builder address(Address2 address) {
            this.address = address;
            return this;
        }

        public Builder phones(List<String> phones) {
            this.phones = phones;
            return this;
        }

        public Builder emails(List<String> emails) {
            this.emails = emails;
            return this;
        }

        public Builder cellphones(List<String> cellphones) {
            this.cellphones = cellphones;
            return this;
        }

        public Builder faxNumbers(List<String> faxNumbers) {
            this.faxNumbers = faxNumbers;
            return this;
        }

        public Builder linkedinId(String linkedinId) {
            this.linkedinId = linkedinId;
            return this;
        }

        public Builder telegramId(String telegramId) {
            this.telegramId = telegramId;
            return this;
        }

        public Builder facebookId(String facebookId) {
            this.facebookId = facebookId;
            return this;
        }

        public Builder instagramId(String instagramId) {
            this.instagramId = instagramId;
            return this;
        }

        public Builder website(String website) {
            this.website = website;
            return this;
        }

        public ContactInfo build() {
            // Argument order must match the constructor's parameter order; created becomes the
            // constructor's createAt and is passed on to BaseDto.
            return new ContactInfo(id, created, baseUserId, contactId, title, address, phones, emails, cellphones, faxNumbers, latitude, longitude, linkedinId, telegramId, facebookId, instagramId, googleId, website);
        }

        @Override
        public String toString() {
            // Every builder field is joined by string concatenation, so null values appear as the
            // text null.
            return "ContactDTO.ContactDTOBuilder(id=" + this.id + ", created=" + this.created + ", baseuserId=" + this.baseUserId + ", contactId=" + this.contactId + ", title=" + this.title + ", address=" + this.address + ", phones=" + this.phones + ", emails=" + this.emails + ", cellphones=" + this.cellphones + ", faxNumbers=" + this.faxNumbers + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", linkedinId=" + this.linkedinId + ", telegramId=" + this.telegramId + ", facebookId=" + this.facebookId + ", instagramId=" + this.instagramId + ", googleId=" + this.googleId + ", website=" + this.website + ")";
        }
    }
}
