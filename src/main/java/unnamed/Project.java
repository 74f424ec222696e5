/*
 * Models a project with its media, parties, location, progress figures and reaction counts. Lombok
 * generates the accessors, equality and a builder, and the hand-written builder method adds an
 * alias for setting the name.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so two
 * projects that differ only in the objectId held by BaseModel compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Project extends BaseModel implements Serializable, Identifiable {
    public String name;
    public double rate;
    public List<ProjectImage> images;
    public List<Attachment> attachments;
    public Category category;
    public List<User> admins;
    public Employer employer;
    public Contractor mainContractor;
    public List<Contractor> contractors;
    public Location location;
    public double latitude;
    public double longitude;
    public double financialProgress;
    public double physicalProgress;
    public boolean isVerified;
    public String issuePrivacyId;
    public String logo;
    public AvatarType badgeType;
    public String statusText;
    public int likesCount;
    public int disLikesCount;
    public String description;
    public String dateStr;

    /**
     * Leaves every field at its Java default: null references, 0 numbers, false for isVerified.
     */
    public Project() {
    }

    /**
     * Lombok builds ProjectBuilder from this constructor's parameters, so objectId gets a builder
     * method too and reaches BaseModel through super.
     */
    @Builder
    public Project(String objectId, String name, double rate, List<ProjectImage> images, List<Attachment> attachments, Category category, List<User> admins, Employer employer, Contractor mainContractor, List<Contractor> contractors, Location location, double latitude, double longitude, double financialProgress, double physicalProgress, boolean isVerified, String issuePrivacyId, String logo, AvatarType badgeType, String statusText, int likesCount, int disLikesCount, String description, String dateStr) {
        super(objectId);
        this.name = name;
        this.rate = rate;
        this.images = images;
        this.attachments = attachments;
        this.category = category;
        this.admins = admins;
        this.employer = employer;
        this.mainContractor = mainContractor;
        this.contractors = contractors;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.financialProgress = financialProgress;
        this.physicalProgress = physicalProgress;
        this.isVerified = isVerified;
        this.issuePrivacyId = issuePrivacyId;
        this.logo = logo;
        this.badgeType = badgeType;
        this.statusText = statusText;
        this.likesCount = likesCount;
        this.disLikesCount = disLikesCount;
        this.description = description;
        this.dateStr = dateStr;
    }

    /** The project's details: its description. */
    public String getDetails() {
        return description;
    }

    /** Sample data names the project's name its title. */
    public static class ProjectBuilder {
        /**
         * Lombok adds its generated members to this hand-written class, so name here is the
         * builder's field and title("X") has the same effect as name("X").
         */
        public ProjectBuilder title(String title) {
            this.name = title;
            return this;
        }
    }
}
