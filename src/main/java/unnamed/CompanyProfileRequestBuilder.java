package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to create or update a company page.
 */
public class CompanyProfileRequestBuilder implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("userName")
    public String userName;
    @SerializedName("details")
    public String details;
    @SerializedName("description")
    public String description;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("industry")
    public Industry industry;
    @SerializedName("industryTitle")
    public String industryTitle;
    @SerializedName("logoId")
    public String logoId;

    public CompanyProfileRequestBuilder() {
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setLogoId(String logoId) {
        this.logoId = logoId;
    }

    public static CompanyProfileRequestBuilderBuilder builder() {
        return new CompanyProfileRequestBuilderBuilder();
    }

    public static class CompanyProfileRequestBuilderBuilder {

        protected final CompanyProfileRequestBuilder value;

        public CompanyProfileRequestBuilderBuilder() {
            this(new CompanyProfileRequestBuilder());
        }

        protected CompanyProfileRequestBuilderBuilder(CompanyProfileRequestBuilder value) {
            this.value = value;
        }

        public CompanyProfileRequestBuilderBuilder id(String id) {
            value.id = id;
            return this;
        }

        public CompanyProfileRequestBuilderBuilder industryTitle(String industryTitle) {
            value.industryTitle = industryTitle;
            return this;
        }

        public CompanyProfileRequestBuilderBuilder industry(Industry industry) {
            value.industry = industry;
            return this;
        }

        public CompanyProfileRequestBuilderBuilder name(String name) {
            value.name = name;
            return this;
        }

        public CompanyProfileRequestBuilderBuilder userName(String userName) {
            value.userName = userName;
            return this;
        }

        public CompanyProfileRequestBuilderBuilder details(String details) {
            value.details = details;
            return this;
        }

        public CompanyProfileRequestBuilder build() {
            return value;
        }
    }
}
