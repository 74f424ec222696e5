/*
 * Describes a file attached to content, held either as a server address (url) or as a local file
 * (localUri). It is Serializable, and mimeType is transient, so it does not survive serialization.
 * Instances come from AttachmentBuilder, whose many alias setters write the same few fields; build
 * passes them to the eight-argument constructor and sets mimeType afterwards. Lombok generates the
 * getters, the no-arg constructor, the localUri setter and the builder's chained setX methods.
 */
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
    /**
     * Holds the file's hash; setMd5, imageHash, hash and mdf all write it, and getHash reads it.
     */
    public String mdf;
    public FileType fileType;
    public String fileSize;
    @Setter
    public Uri localUri;
    /** The MIME type of a picked local file (not sent). */
    public transient String mimeType;

    public static AttachmentBuilder builder() {
        return new AttachmentBuilder();
    }

    /**
     * The url comes from the post image with the post-thumbnail default; extension, hash, type,
     * size and localUri stay null.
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
        @Setter(AccessLevel.NONE)
        public Uri localUri;
        public String mimeType;

        /** A picked local file: its path is the url that screens read and the localUri that uploads read. */
        public AttachmentBuilder setPath(String path) {
            this.url = path;
            this.localUri = path == null ? null : Uri.fromFile(new java.io.File(path));
            return this;
        }

        public AttachmentBuilder path(String path) {
            return setPath(path);
        }

        /** The file's MD5 is kept as mdf. */
        public AttachmentBuilder setMd5(String md5) {
            this.mdf = md5;
            return this;
        }

        public AttachmentBuilder imageHash(String md5) {
            return setMd5(md5);
        }

        /**
         * Relies on the Lombok-generated setMimeType.
         */
        public AttachmentBuilder mime(String mimeType) {
            return setMimeType(mimeType);
        }

        /**
         * type is overloaded: a FileType sets fileType and a String sets extension, so type(null)
         * does not compile without a cast.
         */
        public AttachmentBuilder type(FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        /** The file name's extension. */
        public AttachmentBuilder type(String extension) {
            this.extension = extension;
            return this;
        }

        public AttachmentBuilder setType(FileType fileType) {
            return type(fileType);
        }

        /**
         * setFileName, name and title all write title.
         */
        public AttachmentBuilder setFileName(String fileName) {
            return name(fileName);
        }

        /** The file name is kept as title. */
        public AttachmentBuilder name(String name) {
            this.title = name;
            return this;
        }

        public AttachmentBuilder id(String id) {
            this.id = id;
            return this;
        }

        public AttachmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public AttachmentBuilder extension(String extension) {
            this.extension = extension;
            return this;
        }

        public AttachmentBuilder title(String title) {
            this.title = title;
            return this;
        }

        public AttachmentBuilder mdf(String mdf) {
            this.mdf = mdf;
            return this;
        }

        public AttachmentBuilder hash(String mdf) {
            this.mdf = mdf;
            return this;
        }

        public AttachmentBuilder fileSize(String fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public AttachmentBuilder size(String fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public AttachmentBuilder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public AttachmentBuilder fileType(FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        public Attachment build() {
            // mimeType is set after construction because the constructor has no parameter for it.
            Attachment attachment = new Attachment(id, url, extension, title, mdf, fileType, fileSize, localUri);
            attachment.mimeType = mimeType;
            return attachment;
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

    public void setTitle(String title) {
        this.title = title;
    }

    /** The local file (picked or downloaded), else the address on the server. */
    public String getPath() {
        // A localUri made by setPath yields the same path that was stored as url.
        return localUri != null ? localUri.getPath() : url;
    }

    /**
     * These are alias getters: name is title, hash is mdf, size is fileSize and type is fileType.
     * Lombok still adds getTitle, getMdf and the rest.
     */
    public String getName() {
        return title;
    }

    public String getHash() {
        return mdf;
    }

    public String getSize() {
        return fileSize;
    }

    public FileType getType() {
        return fileType;
    }

    @Override
    public int hashCode() {
        // Hash uses id alone; a null id, as after no-arg construction, hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public enum FileType {
        IMAGE,
        FILE,
    }
}
