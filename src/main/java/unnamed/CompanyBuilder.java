package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A company as listed in search results and job offers.
 */
public class CompanyBuilder implements Serializable, Identifiable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("logoUrl")
    public String logoUrl;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("phone")
    public String phone;
    @SerializedName("website")
    public String website;
    @SerializedName("badge")
    public BadgeType badge;
    @SerializedName("industry")
    public Industry industry;
    @SerializedName("address")
    public Address address;

    public CompanyBuilder() {
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logoUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public static CompanyBuilderBuilder builder() {
        return new CompanyBuilderBuilder();
    }

    public static class CompanyBuilderBuilder {

        protected final CompanyBuilder value;

        public CompanyBuilderBuilder() {
            this(new CompanyBuilder());
        }

        protected CompanyBuilderBuilder(CompanyBuilder value) {
            this.value = value;
        }

        public CompanyBuilderBuilder id(String id) {
            value.id = id;
            return this;
        }

        public CompanyBuilderBuilder name(String name) {
            value.name = name;
            return this;
        }

        public CompanyBuilderBuilder description(String description) {
            value.description = description;
            return this;
        }

        public CompanyBuilderBuilder logoUrl(String logoUrl) {
            value.logoUrl = logoUrl;
            return this;
        }

        public CompanyBuilderBuilder email(String email) {
            value.email = email;
            return this;
        }

        public CompanyBuilderBuilder mobile(String mobile) {
            value.mobile = mobile;
            return this;
        }

        public CompanyBuilderBuilder phone(String phone) {
            value.phone = phone;
            return this;
        }

        public CompanyBuilderBuilder website(String website) {
            value.website = website;
            return this;
        }

        public CompanyBuilderBuilder badge(BadgeType badge) {
            value.badge = badge;
            return this;
        }

        public CompanyBuilderBuilder industry(Industry industry) {
            value.industry = industry;
            return this;
        }

        public CompanyBuilderBuilder address(Address address) {
            value.address = address;
            return this;
        }

        public CompanyBuilderBuilder fullName(String name) {
            value.name = name;
            return this;
        }

        public CompanyBuilderBuilder setName(String name) {
            value.name = name;
            return this;
        }

        public CompanyBuilder build() {
            return value;
        }
    }
}
