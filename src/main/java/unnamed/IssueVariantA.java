package unnamed;

/**
 * A search result that is a post.
 */
public class IssueVariantA extends Issue {
}
