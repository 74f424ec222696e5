package unnamed;

/**
 * A search result that is a news item.
 */
public class IssueVariantC extends Issue {
}
