/*
 * Announcement tied to an Issue; Lombok generates its accessors, equality, toString, a no-argument
 * constructor and a builder over the annotated constructor's parameters.
 */
package unnamed;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class IssueAnnouncement extends Announcement implements Serializable {
    public Issue relatedIssue;

    @Builder
    public IssueAnnouncement(String objectId, long created, String title, String subTitle, boolean isRead,
            String thumbImage, Issue relatedIssue) {
        // created is passed last because the parent constructor's parameter order differs from
        // this one's.
        super(objectId, title, subTitle, isRead, thumbImage, created);
        this.relatedIssue = relatedIssue;
    }
}
