package unnamed;

import android.net.Uri;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@NoArgsConstructor
public class Attachment implements Serializable {
    public String id;
    public String url;
    public String extension;
    public String title;
    public String mdf;
    public FileType fileType;
    public String fileSize;
    @Setter
    public Uri localUri;

    public static AttachmentBuilder builder() {
        return new AttachmentBuilder();
    }

    /**
     * Only url, title and id come from the post; every other field stays null.
     */
    public static Attachment fromPost(Avatar post) {
        return Attachment.builder()
                .setUrl(ImageLoaderUtils.imageUrl(post.getImage(), DefaultAvatar.POST_THUMBNAIL))
                .setTitle(post.getTitle())
                .setId(post.getId()).build();
    }

    @Setter
    @Accessors(chain = true)
    @ToString
    public static class AttachmentBuilder {
        public String id;
        public String url;
        public String extension;
        public String title;
        public String mdf;
        public FileType fileType;
        public String fileSize;
        /**
         * No generated setter; unless the public field is assigned directly, built attachments get
         * a null localUri.
         */
        @Setter(AccessLevel.NONE)
        public Uri localUri;

        public Attachment build() {
            return new Attachment(id, url, extension, title, mdf, fileType, fileSize, localUri);
        }
    }

    public Attachment(String id, String url, String extension, String title, String mdf, FileType fileType, String fileSize, Uri localUri) {
        this.id = id;
        this.url = url;
        this.extension = extension;
        this.title = title;
        this.mdf = mdf;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.localUri = localUri;
    }

    /**
     * Besides localUri's Lombok setter, title is the only field with a setter.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int hashCode() {
        // Hash uses id alone and throws when id is null, as after no-arg construction.
        return id.hashCode();
    }

    public enum FileType {
        IMAGE,
        FILE,
    }
}
