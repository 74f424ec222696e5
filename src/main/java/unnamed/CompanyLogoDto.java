/*
 * Gson-serializable record tying a company id to a media id, built either through its constructors
 * or through a fluent builder whose build() passes its collected fields to the full constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyLogoDto extends BaseDto implements Serializable {

    public static final long serialVersionUID = -8901026269675402307L;

    /**
     * The SerializedName keys fix the JSON field names, so renaming the Java fields does not
     * change the wire format.
     */
    @SerializedName("companyId")
    public String companyId;

    @SerializedName("mediaId")
    public String mediaId;

    public CompanyLogoDto(String id, String companyId, String mediaId) {
        super(id);
        this.companyId = companyId;
        this.mediaId = mediaId;
    }

    /**
     * The no-argument constructor lets Gson create instances before filling in the fields.
     */
    public CompanyLogoDto() {}

    public static CompanyLogoDtoBuilder builder() {
        return new CompanyLogoDtoBuilder();
    }

    /**
     * The builder has fluent setters only for companyId and mediaId. The id is set by assigning
     * its public field, otherwise build() passes null.
     */
    public static class CompanyLogoDtoBuilder {
        public String id;
        public String companyId;
        public String mediaId;

        public CompanyLogoDto build() {
            return new CompanyLogoDto(id, companyId, mediaId);
        }

        public CompanyLogoDtoBuilder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        @Override
        public String toString() {
            return "CompanyLogoDTO.CompanyLogoDTOBuilder(id=" + id + ", companyId=" + companyId + ", mediaId=" + mediaId + ")";
        }

        public CompanyLogoDtoBuilder companyId(String companyId) {
            this.companyId = companyId;
            return this;
        }
    }
}
