/*
 * Gson-mapped notification holding a type, text, a link, times, a read flag and one field for each
 * kind of user who can act. getActor chooses which user field names the actor, based on the type.
 * getSendTime turns a missing send time into 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Notification2 extends BaseDto implements Serializable {

    /**
     * Fixed serialVersionUID, so Java serialization accepts stored instances as long as the class
     * stays compatible.
     */
    public static final long serialVersionUID = -3422443784567275670L;

    @SerializedName(value = "type")
    public NotificationType type;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "body")
    public String body;

    @SerializedName(value = "attachments")
    public List<Avatar> attachments;

    @SerializedName(value = "link")
    public String link;

    /**
     * The boxed Long time fields are null when their keys are absent.
     */
    @SerializedName(value = "expirationDatetime")
    public Long expirationDatetime;
    @SerializedName("sendTime")
    public Long sendTime;

    @SerializedName(value = "sharer")
    public BaseUser sharer;

    @SerializedName(value = "resharer")
    public BaseUser resharer;

    @SerializedName(value = "commenter")
    public BaseUser commenter;

    @SerializedName(value = "viewer")
    public BaseUser viewer;

    @SerializedName(value = "confirmer")
    public BaseUser confirmer;

    @SerializedName(value = "endorser")
    public BaseUser endorser;

    @SerializedName(value = "follower")
    public BaseUser follower;

    @SerializedName(value = "companyOwner")
    public BaseUser companyOwner;

    @SerializedName(value = "company")
    public CompanyDto company;

    @SerializedName(value = "issue")
    public FeedContent issue;

    /**
     * A primitive, so an absent read key leaves it false.
     */
    @SerializedName(value = "read")
    public boolean read;

    @SerializedName(value = "employer")
    public BaseUser employer;

    public String getBody() {
        return body;
    }

    public BaseUser getCommenter() {
        return commenter;
    }

    public BaseUser getCompanyOwner() {
        return companyOwner;
    }

    public BaseUser getConfirmer() {
        return confirmer;
    }

    public BaseUser getEmployer() {
        return employer;
    }

    public BaseUser getEndorser() {
        return endorser;
    }

    public BaseUser getFollower() {
        return follower;
    }

    public FeedContent getIssue() {
        return issue;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public NotificationType getType() {
        return type;
    }

    public BaseUser getActor() {
        // Returning early on a null type keeps the switch from throwing NullPointerException.
        if (type == null) {
            return null;
        }
        // Only FOLLOW, PROFILE_RATING, CONNECTION_CONFIRM, PROFILE_VIEW and NEW_COMPANY map to a
        // user: follower, endorser, confirmer, viewer and companyOwner. Any other type, or a null
        // matching field, falls through to null, and sharer, resharer, commenter and employer are
        // never returned. Example: PROFILE_VIEW returns viewer even when follower is also set.
        switch (type) {
            case FOLLOW:
                if (follower != null) return follower;
                break;
            case PROFILE_RATING:
                if (endorser != null) return endorser;
                break;
            case CONNECTION_CONFIRM:
                if (confirmer != null) return confirmer;
                break;
            case PROFILE_VIEW:
                if (viewer != null) return viewer;
                break;
            case NEW_COMPANY:
                if (companyOwner != null) return companyOwner;
                break;
        }
        return null;
    }

    public BaseUser getViewer() {
        return viewer;
    }

    public boolean isRead() {
        return read;
    }

    /** When the announcement was sent, in milliseconds; 0 when unknown. */
    public long getSendTime() {
        // The null check prevents a NullPointerException from unboxing.
        return sendTime != null ? sendTime : 0L;
    }
}
