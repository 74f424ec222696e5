/*
 * Serializable profile settings message read from JSON through Gson field names. It holds section
 * visibilities, the section order, display and follow flags, and website template data. The Lombok
 * builder feeds the constructor, which turns the boxed access flag into a primitive. The builder
 * also gains hideEmptySection, a setter that stores the inverse into showEmptySection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
public class ProfileSetting extends BaseMessage implements Serializable {
    /**
     * Fixed serial version so that instances serialized earlier still deserialize after the class
     * changes.
     */
    public static final long serialVersionUID = -5337367585715662750L;
    
    /**
     * Keyed by profile section; gives each section's visibility.
     */
    @SerializedName("visibilities")
    public Map<ProfileSection, Visibility2> visibilities;
    
    /**
     * The order in which sections appear, as sent by the server.
     */
    @SerializedName("sectionOrder")
    public List<ProfileSection> sectionOrder;
    
    @SerializedName("showEmptySection")
    public boolean showEmptySection;
    
    @SerializedName("followByConfirm")
    public boolean followByConfirm;
    
    @SerializedName("accessToAllResumeTemplates")
    public boolean accessToAllResumeTemplates;
    
    @SerializedName("boughtWebsiteTemplates")
    public List<String> boughtWebsiteTemplates;
    
    @SerializedName("activeWebsiteTemplate")
    public String activeWebsiteTemplate;
    
    @Builder
    public ProfileSetting(String id, Long created, Map<ProfileSection, Visibility2> visibilities,
            List<ProfileSection> sectionOrder, boolean showEmptySection, boolean followByConfirm,
            Boolean accessToAllResumeTemplates, List<String> boughtWebsiteTemplates, String activeWebsiteTemplate) {
        super(id, created);
        this.visibilities = visibilities;
        this.sectionOrder = sectionOrder;
        this.showEmptySection = showEmptySection;
        this.followByConfirm = followByConfirm;
        // A null accessToAllResumeTemplates (a builder that did not set it) counts as no access.
        this.accessToAllResumeTemplates = accessToAllResumeTemplates != null && accessToAllResumeTemplates;
        this.boughtWebsiteTemplates = boughtWebsiteTemplates;
        this.activeWebsiteTemplate = activeWebsiteTemplate;
    }

    /**
     * Lombok names boolean getters with an is prefix, so this method adds a get-prefixed form next
     * to isShowEmptySection.
     */
    public boolean getShowEmptySection() {
        return showEmptySection;
    }

    /**
     * A get-prefixed form next to Lombok's isFollowByConfirm.
     */
    public boolean getFollowByConfirm() {
        return followByConfirm;
    }

    public static class ProfileSettingBuilder {
        /** The inverse of showEmptySection: hiding empty sections means not showing them. */
        public ProfileSettingBuilder hideEmptySection(boolean hideEmptySection) {
            this.showEmptySection = !hideEmptySection;
            return this;
        }

        @Override
        public String toString() {
            // The labels use the ProfileSettingDTO names, not this class's name.
            return "ProfileSettingDTO.ProfileSettingDTOBuilder(id=" + id + ", created=" + created + ", visibilities="
                    + visibilities + ", sectionOrder=" + sectionOrder + ", showEmptySection=" + showEmptySection
                    + ", followByConfirm=" + followByConfirm + ", accessToAllResumeTemplates="
                    + accessToAllResumeTemplates + ", boughtWebsiteTemplates=" + boughtWebsiteTemplates
                    + ", activeWebsiteTemplate=" + activeWebsiteTemplate + ")";
        }
    }
}
