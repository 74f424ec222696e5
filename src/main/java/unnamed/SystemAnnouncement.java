/*
 * An Announcement that adds a body text and an AnnouncementButton. Lombok generates getters,
 * toString, a no-arg constructor, and equals and hashCode that ignore superclass fields. The
 * builder also takes the shared Announcement fields.
 */
package unnamed;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class SystemAnnouncement extends Announcement implements Serializable {
    public String body;
    public AnnouncementButton button;

    @Builder
    public SystemAnnouncement(String objectId, long created, String title, String subTitle, boolean isRead, String thumbImage, String body, AnnouncementButton button) {
        super(objectId, title, subTitle, isRead, thumbImage, created);
        this.body = body;
        this.button = button;
    }

}
