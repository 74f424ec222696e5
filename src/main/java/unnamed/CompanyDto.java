/*
 * A company record whose fields are read from and written to JSON under the keys named in each
 * @SerializedName. The id and created values go to BaseDto through the full constructor, and the
 * rest are stored as given. Instances come from the no-argument constructor, which Gson can use
 * before filling the fields, or from builder(), whose build() passes every builder field into that
 * full constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyDto extends BaseDto implements Serializable {

    /**
     * Fixed so that Java serialization accepts instances written earlier; changing it makes those
     * bytes unreadable.
     */
    public static final long serialVersionUID = -8901026269675402307L;
    @SerializedName("username")
    public String username;

    @SerializedName("name")
    public String name;

    @SerializedName("logo")
    public String logo;

    @SerializedName("wallpaper")
    public String wallpaper;

    /**
     * A boxed Long, so it stays null when the JSON lacks the key.
     */
    @SerializedName("establishDate")
    public Long establishDate;

    @SerializedName("statusText")
    public String statusText;

    /**
     * The list is kept as the reference that was passed in. The setter and the constructor both
     * assign it directly, so later changes made by the caller show up here.
     */
    @SerializedName("admins")
    public List<String> admins;

    @SerializedName("type")
    public String type;

    @SerializedName("industry")
    public Industry industry;

    public CompanyDto() {
    }

    public void setAdmins(List<String> admins) {
        this.admins = admins;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @SuppressWarnings("all")
    public CompanyDto(String id, Long created, String username, String name, String logo, String wallpaper, Long establishDate, String statusText, List<String> admins, String type, Industry industry) {
        super(id, created);
        this.username = username;
        this.name = name;
        this.logo = logo;
        this.wallpaper = wallpaper;
        this.establishDate = establishDate;
        this.statusText = statusText;
        this.admins = admins;
        this.type = type;
        this.industry = industry;
    }

    @SuppressWarnings("all")
    public static class CompanyDtoBuilder {
        public String id;
        public Long created;
        public String username;
        public String name;
        public String logo;
        public String wallpaper;
        public Long establishDate;
        public String statusText;
        public List<String> admins;
        public String type;
        public Industry industry;

        CompanyDtoBuilder() {
        }

        public CompanyDto build() {
            return new CompanyDto(this.id, this.created, this.username, this.name, this.logo, this.wallpaper, this.establishDate, this.statusText, this.admins, this.type, this.industry);
        }

        public CompanyDtoBuilder username(String username) {
            this.username = username;
            return this;
        }

        public CompanyDtoBuilder establishDate(Long establishDate) {
            this.establishDate = establishDate;
            return this;
        }

        public CompanyDtoBuilder industry(Industry industry) {
            this.industry = industry;
            return this;
        }

        public CompanyDtoBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            // Lists every builder field in order, printing null for any value that was never set.
            return "CompanyDTO.CompanyDTOBuilder(id=" + this.id + ", created=" + this.created + ", username=" + this.username + ", name=" + this.name + ", logo=" + this.logo + ", wallpaper=" + this.wallpaper + ", establishDate=" + this.establishDate + ", statusText=" + this.statusText + ", admins=" + this.admins + ", type=" + this.type + ", industry=" + this.industry + ")";
        }
    }

    public static CompanyDto.CompanyDtoBuilder builder() {
        return new CompanyDto.CompanyDtoBuilder();
    }
}
