package unnamed;

import java.io.Serializable;

/**
 * A search-result issue (post) of a project or company.
 */
public class Issue extends FeedContent implements Serializable {

    public Issue() {
    }

}
