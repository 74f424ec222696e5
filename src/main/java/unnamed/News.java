package unnamed;

import java.io.Serializable;

/**
 * A news item in the feed.
 */
public class News extends FeedContent implements Serializable {

    public News() {
    }

    public void increaseLikes() {
        likesCount = likesCount != null ? likesCount + 1 : 1;
    }

    public void decreaseLikes() {
        if (likesCount != null && likesCount > 0) {
            likesCount--;
        }
    }
}
