package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * What a visitor may see of a profile: whether it is private, which sections show and in
 * which order, and whether they start expanded.
 */
public class ProfileAccess implements Serializable {

    @SerializedName("private")
    public boolean privateProfile;
    @SerializedName("sectionVisibility")
    public Map<ProfileSection,Boolean> sectionVisibility;
    @SerializedName("sectionOrder")
    public List<ProfileSection> sectionOrder;
    @SerializedName("sectionsExpanded")
    public boolean sectionsExpanded;
    @SerializedName("resumeType")
    public boolean resumeType;
    @SerializedName("websiteDomain")
    public String websiteDomain;

    public ProfileAccess() {
    }

    public boolean getResumeType() {
        return resumeType;
    }

    public List<ProfileSection> getSectionOrder() {
        return sectionOrder;
    }

    public Map<ProfileSection,Boolean> getSectionVisibility() {
        return sectionVisibility;
    }

    public String getWebsiteDomain() {
        return websiteDomain;
    }

    public boolean isSectionsExpanded() {
        return sectionsExpanded;
    }

    public boolean isPrivate() {
        return privateProfile;
    }
}
