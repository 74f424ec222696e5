package unnamed;

/**
 * A search result that is a survey.
 */
public class IssueVariantB extends Issue {
}
